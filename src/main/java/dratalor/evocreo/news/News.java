/*
 * One news article of the feed: an image, a link opened on click, and an optional reward in
 * premium currency for following the link once. The image is taken from the image cache
 * (SaveManager.NEWS_IMAGES) when the article was seen before this session, else from the file
 * cache, else downloaded and written to the file cache; loading always happens on the render
 * thread. didSucceed reports whether an image is ready. A link containing SHOP opens the shop
 * instead and gives no reward.
 */
package dratalor.evocreo.news;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.main.EvoCreoMain;

import unnamed.NewsClickListener;
import unnamed.NewsRewardRunnable;
import unnamed.NewsRewardUpdateListener;
import unnamed.NewsWriteRunnable;

public class News implements Net.HttpResponseListener {
    /** A link containing this opens the in-game shop. */
    public static final String SHOP = "evocreo_shop";
    private static final String CACHE_DIR = "EvoCreo_Cache/News/";

    private final String mID;
    private final String mNewsUrl;
    private final String mImageUrl;
    private final float mRewardAmount;
    private final EvoCreoMain mGame;
    private boolean mNewsLoaded;
    private boolean mSucceeded;
    private Texture mTexture;

    public News(String pID, String pNewsUrl, String pImageUrl, float pRewardAmount, EvoCreoMain pGame) {
        mID = pID;
        mNewsUrl = pNewsUrl;
        mImageUrl = pImageUrl;
        mRewardAmount = pRewardAmount;
        mGame = pGame;
        if (EvoCreoMain.isNewsImageStored(mID)) {
            Gdx.app.postRunnable(new NewsRewardRunnable(this, mID));
        } else if (getNewsFile().exists()) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    setNewsLoaded(News.this, true);
                    loadNews(News.this, getNewsFile());
                }
            });
        } else if (mImageUrl != null) {
            Net.HttpRequest request = new Net.HttpRequest(Net.HttpMethods.GET);
            request.setUrl(mImageUrl);
            Gdx.net.sendHttpRequest(request, this);
        }
    }

    @Override
    public void handleHttpResponse(Net.HttpResponse pResponse) {
        if (pResponse.getStatus().getStatusCode() == 200) {
            Gdx.app.postRunnable(new NewsWriteRunnable(this, pResponse.getResult()));
        }
    }

    /** A failed download leaves the article without an image, so it is never shown. */
    @Override
    public void failed(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void cancelled() {
    }

    /**
     * Credits the reward for following the link, once per article: an article without a reward,
     * or one already rewarded, gives nothing.
     */
    public void awardReward(String pRewardID) {
        if (mRewardAmount <= 0 || (mGame.mSaveManager.NEWS_REWARDS != null && mGame.mSaveManager.NEWS_REWARDS.contains(pRewardID))) {
            return;
        }
        mGame.mFacade.addCurrency((int) mRewardAmount, new NewsRewardUpdateListener(this, pRewardID));
    }

    public boolean didSucceed() {
        return mSucceeded;
    }

    /** A new image actor of the article that opens its link when clicked. */
    public Image getImage() {
        Image image = new Image(mTexture);
        image.addListener(new NewsClickListener(this, mID));
        return image;
    }

    public float getRewardAmount() {
        return mRewardAmount;
    }

    public static String getNewsUrl(News pNews) {
        return pNews.mNewsUrl;
    }

    public static EvoCreoMain getGame(News pNews) {
        return pNews.mGame;
    }

    public static FileHandle getNewsFile(News pNews) {
        return pNews.getNewsFile();
    }

    private FileHandle getNewsFile() {
        return Gdx.files.local(CACHE_DIR + mID);
    }

    public static void writeNews(News pNews, FileHandle pFile, byte[] pData) {
        pFile.writeBytes(pData, false);
    }

    public static void setNewsLoaded(News pNews, boolean pLoaded) {
        pNews.mNewsLoaded = pLoaded;
    }

    /** Loads the image cached under the key in SaveManager.NEWS_IMAGES. */
    public static void loadNews(News pNews, String pKey) {
        pNews.setImage(pNews.mGame.mSaveManager.NEWS_IMAGES.get(pKey));
    }

    /** Loads the image from the file and caches it in SaveManager.NEWS_IMAGES. */
    public static void loadNews(News pNews, FileHandle pFile) {
        try {
            Pixmap pixmap = new Pixmap(pFile);
            pNews.mGame.mSaveManager.NEWS_IMAGES.put(pNews.mID, pixmap);
            pNews.setImage(pixmap);
        } catch (Exception e) {
            e.printStackTrace();
            pNews.mSucceeded = false;
        }
    }

    private void setImage(Pixmap pPixmap) {
        if (pPixmap == null || !mNewsLoaded) {
            mSucceeded = false;
            return;
        }
        mTexture = new Texture(pPixmap);
        mSucceeded = true;
    }
}
