/*
 * Fetches news feeds over HTTP, merges the parsed articles into an id-to-article map plus an
 * ordered id list, and shows them one at a time as images inside a box on the notification scene.
 * The constructor builds the box and cancel button in create(), which sends both feed requests
 * last. Each response is parsed and merged on its own through handleHttpResponse. showNews or
 * showNewsWorld opens the overlay at index 0 and schedules autoShowTask. showNext moves the shared
 * currentNewsIndex forward, wrapping to the start. dispose cancels the task and drops every
 * reference.
 */
package dratalor.evocreo.main.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.news.News;
import dratalor.evocreo.news.NewsPullParser;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.SpriteBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

import unnamed.NewsButton;
import unnamed.NewsRefreshTask;
import unnamed.NewsManagerFinishListener;
import unnamed.NewsManagerClickListener;

/**
 * Every request sends this instance as its listener, so both feeds report back to the same merged
 * state.
 */
public class NewsManager implements Net.HttpResponseListener {
    private MenuButtonGroup mMenuGroup;
    private EvoCreoMain mContext;
    private MenuTextButton cancelButton;
    private NotificationScene notificationScene;
    private ClickListener clickListener;
    private SpriteBox newsBox;
    private Image newsImage;
    private TimerTask autoShowTask;
    private EMap_ID lastMapId;
    /**
     * Maps on which showNewsWorld may open the news; the constructor fills it with six city maps.
     */
    private ArrayList<EMap_ID> newsMapIds;
    /**
     * Position in mNewsArray of the article on screen; showNews resets it to 0 and showNext moves
     * it forward.
     */
    private int currentNewsIndex;

    /**
     * Map of news article ids to the news articles themselves
     */
    public HashMap<String, News> mNews;
    /**
     * Article ids in display order. Later feeds only append ids, so earlier positions keep their
     * articles. It is null until the first feed is parsed.
     */
    public ArrayList<String> mNewsArray;

    /**
     * Auto show flag, reported by getAutoShow
     */
    private boolean autoShow = true;
    /**
     * Set by each showNews call; when false, articles with a positive reward amount are skipped
     * while cycling.
     */
    private boolean includeRewardNews;


    /**
     * queryNews runs last in create(), so a failure earlier sends no request; dispose() then
     * releases whatever had been built.
     */
    public NewsManager(EvoCreoMain aContext) {
        mContext = aContext;

        mMenuGroup = new MenuButtonGroup(mContext);
        newsMapIds = new ArrayList<>();
        newsMapIds.add(EMap_ID.CARBON_CITY);
        newsMapIds.add(EMap_ID.ELECTRON_METRO);
        newsMapIds.add(EMap_ID.HYDRO_CITY);
        newsMapIds.add(EMap_ID.MANTLE_BOROUGH);
        newsMapIds.add(EMap_ID.ATMOS_CITY);
        newsMapIds.add(EMap_ID.FORTUNA_CITY);
        try {
            create();
        } catch (Exception e) {
            e.printStackTrace();
            dispose();
        }
    }

    /**
     * These static accessors take the manager as an argument and expose its private fields to
     * other classes.
     */
    public static EvoCreoMain getContext(NewsManager manager) {
        return manager.mContext;
    }

    public static NotificationScene getNotificationScene(NewsManager manager) {
        return manager.notificationScene;
    }

    public static ClickListener getClickListener(NewsManager manager) {
        return manager.clickListener;
    }

    /**
     * Handles the HTTP response and parses the news feed
     *
     * @param h HTTP response
     */
    @Override
    public void handleHttpResponse(Net.HttpResponse h) {
        // Check the HTTP response was sent okay
        if (h.getStatus().getStatusCode() == 200) {
            // Parse the XML data
            parseNewsFeed(h.getResultAsString());
        }
    }

    /**
     * Transport failures are only printed; the other feed request goes on, and articles already
     * merged stay in place.
     */
    @Override
    public void failed(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void cancelled() {
    }

    /**
     * Holds only the most recent request; after queryNews it refers to the second of the two.
     */
    private Net.HttpRequest httpRequest;

    private void sendRequest(String url) {
        // Create an HTTP request
        httpRequest = new Net.HttpRequest(Net.HttpMethods.GET);
        httpRequest.setUrl(EvoCreoMain.serverUrl(url));

        // Send the HTTP request
        try {
            // The libGDX send is asynchronous; the result comes back later through
            // handleHttpResponse or failed.
            Gdx.net.sendHttpRequest(httpRequest, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets whether or not news can now be shown to player
     *
     * @return Can show players news?
     */
    public boolean getAutoShow() {
        return autoShow;
    }

    /**
     * Online request for news articles from the news feeds
     */
    public void queryNews() {
        // Two independent requests; each feed is merged when its own response arrives, so the id
        // list grows in arrival order.
        sendRequest(mContext.mFacade.getNewsUrl());
        sendRequest("http://feed.example/news/news2.plist");
    }

    public void create() {
        notificationScene = mContext.mSceneManager.mNotificationScene;
        TextureRegion t1 = mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back");
        newsBox = new SpriteBox(0, 0, t1, notificationScene, mContext);
        // Centres the box on x 120, e.g. a region 200 wide gives x = 120 - 100 = 20.
        float x = (120 - ((float) t1.getRegionWidth() / 2));
        newsBox.setPosition(x, 2);
        // Stays hidden until showNews finds at least one usable article.
        newsBox.setVisible(false);
        notificationScene.mCameraEntity.addActor(newsBox);
        //LABEL
        ShiftLabel newsLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelNews"), mContext.whiteLabelStyle, mContext);
        // The label is centred horizontally and placed 1 unit below the top edge of the box.
        newsLabel.setPosition((int) ((newsBox.getWidth() / 2) - (newsLabel.getWidth() / 2)), newsBox.getHeight() - newsLabel.getHeight() - 1);
        newsBox.addActor(newsLabel);

        //Cancel
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        // Index 0 of the tiled texture is the released look and index 1 the pressed look.
        TextureRegion[] tButtons = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        buttonStyle.up = new TextureRegionDrawable(tButtons[0]);
        buttonStyle.down = new TextureRegionDrawable(tButtons[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        cancelButton = new NewsButton(this, mContext.mLanguageManager.getString("CancelLabel"), buttonStyle, mContext);
        cancelButton.setPosition((int) ((newsBox.getWidth() / 2) - (cancelButton.getWidth() / 2)), 2);
        newsBox.addActor(cancelButton);
        mMenuGroup.add(cancelButton);
        // The task is only created here; it is first scheduled when news is shown.
        autoShowTask = new NewsRefreshTask(this);
        // Sent after every actor that the response handling and showNews rely on is in place.
        queryNews();
    }

    public static void hideNewsWithCallback(NewsManager manager) {
        manager.closeNews();
    }

    /**
     * hideNews calls the finish listener right after hiding the box.
     */
    private void closeNews() {
        hideNews(new NewsManagerFinishListener(this));
    }

    /**
     * Builds the background drawable and cancel style again from the current assets, the same way
     * create() does, without recreating actors or moving them.
     */
    public void updateTextures() {
        //Background
        TextureRegion t1 = mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back");
        newsBox.getSpriteBox().mImage.setDrawable(new TextureRegionDrawable(t1));
        //Cancel
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        TextureRegion[] tButtons = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        buttonStyle.up = new TextureRegionDrawable(tButtons[0]);
        buttonStyle.down = new TextureRegionDrawable(tButtons[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        cancelButton.setStyle(buttonStyle);
    }

    /**
     * Every member is null-checked because dispose can run after a partial create(). hideNews and
     * updateTextures need newsBox, so they must not be called afterwards.
     */
    public void dispose() {
        if (cancelButton != null) {
            cancelButton.delete();
        }
        if (newsBox != null) {
            newsBox.clear();
        }
        if (mNews != null) {
            mNews.clear();
        }
        if (mNewsArray != null) {
            mNewsArray.clear();
        }
        if (autoShowTask != null) {
            // A cancelled TimerTask can't be scheduled again.
            autoShowTask.cancel();
        }
        notificationScene = null;
        newsBox = null;
        cancelButton = null;
        httpRequest = null;
        mNews = null;
        mNewsArray = null;
        autoShowTask = null;
    }

    public void showNewsWorld() {
        // When the setting is OFF nothing runs, not even the lastMapId update.
        if (!mContext.mSaveManager.NEWS_WORLD_ENABLED.equals(SettingsMenuSprite.ESwitch.OFF)) {
            if (newsMapIds.contains(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex())) {
                // News opens only on arrival from a known map that is not indoors. On the first
                // call lastMapId is null, so nothing shows.
                if (lastMapId != null && !lastMapId.isIndoors()) {
                    showNews(true);
                }
            }
            // Recorded after the check, so the next call compares against the map entered now.
            lastMapId = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
        }
    }

    public void showNews(boolean aShowReward) {
        includeRewardNews = aShowReward;
        if (mNewsArray != null) {
            int newsSize = mNewsArray.size();
            if (mNewsArray != null && newsSize > 0) {
                // Counts ids whose article is missing, did not succeed or, with rewards excluded,
                // carries a reward; if all of them fail, e.g. 3 of 3, the overlay is not opened.
                int falseCount = 0;
                for (int i = 0; i < newsSize; i++) {
                    if (mNews.get(mNewsArray.get(i)) != null) {
                        if (!mNews.get(mNewsArray.get(i)).didSucceed() || (!includeRewardNews && mNews.get(mNewsArray.get(i)).getRewardAmount() > 0)) {
                            falseCount++;
                        }
                    } else {
                        falseCount++;
                    }
                }
                if (falseCount == newsSize) {
                    return;
                }
                //TRUE SHOW
                //OVERLAY
                notificationScene.enableTouch();
                notificationScene.setVisible(true);
                notificationScene.setPosition(0, 0);
                newsBox.setVisible(true);
                mContext.mSceneManager.getCurrentScene().setOverlayScreen(notificationScene, false);
                //BUTTON
                clickListener = new NewsManagerClickListener(this);
                notificationScene.setTouchable(Touchable.enabled);
                notificationScene.addListener(clickListener);
                // Always restarts at the first id. If that article is missing or failed,
                // showNewsItem draws nothing until the next advance.
                currentNewsIndex = 0;
                showNewsItem(mNewsArray.get(currentNewsIndex));
                scheduleAutoShow();
            }
        }

    }

    /**
     * Hands off to the platform facade; any exception is printed and reported through
     * sendExceptionMessage instead of being thrown.
     */
    public void showNonRewardNews() {
        try {
            mContext.mFacade.showNews();
        }
        /**
         * Fail gracefully if TapJoy is broken
         */
        catch (Exception e) {
            e.printStackTrace();
            mContext.mFacade.sendExceptionMessage("NewsManager", "Tapjoy news is broken", e);
        }
    }

    /**
     * Hides the box and stops its auto-show timer (a cancelled task can't be scheduled again, so
     * the next showNews gets a new one); the overlay, touch state and listener that showNews set
     * up are left as they are.
     */
    public void hideNews(OnStatusUpdateListener listener) {
        newsBox.setVisible(false);
        autoShowTask.cancel();
        autoShowTask = new NewsRefreshTask(this);
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void scheduleAutoShow() {
        try {
            // Uses entry 6 of mAsyncThread with a 6000 first delay and a 6000 period. Any
            // exception is swallowed, including one from scheduling a task that is already
            // scheduled or cancelled.
            mContext.mAsyncThread[6].schedule(autoShowTask, 6000, 6000);
        } catch (Exception e) {
        }
    }

    public static void triggerShowNext(NewsManager manager) {
        manager.showNext();
    }

    private void showNext() {
        if (mNews != null && !mNewsArray.isEmpty()) {
            // Wraps around: at or past the last index of mNewsArray (a taken reward shortens it)
            // it drops to -1 so the increment lands on 0, e.g. with 4 articles index 3 becomes 0.
            if (currentNewsIndex >= mNewsArray.size() - 1) {
                currentNewsIndex = -1;
            }
            currentNewsIndex++;
            // Reward articles are skipped by recursing, so when rewards are excluded, at least one
            // non-reward article must be in the list.
            if (!includeRewardNews && mNews.get(mNewsArray.get(currentNewsIndex)) != null && mNews.get(mNewsArray.get(currentNewsIndex)).getRewardAmount() > 0) {
                showNext();
            } else {
                showNewsItem(mNewsArray.get(currentNewsIndex));
            }
        }
    }


    /**
     * Ids whose article is missing or failed are ignored, which leaves the previous image on
     * screen.
     */
    private void showNewsItem(String newsID) {
        if (mNews.get(newsID) != null && mNews.get(newsID).didSucceed()) {
            // The old image is removed first, so the box holds one image at a time.
            if (newsImage != null) {
                newsImage.remove();
            }
            try {
                if (!includeRewardNews && mNews.get(newsID).getRewardAmount() > 0) {
                    showNext();
                } else {
                    newsImage = mNews.get(newsID).getImage();
                    // Stretched to 10 units narrower than the box and 105 high, then centred
                    // horizontally at y 25.
                    newsImage.setSize(newsBox.getWidth() - 10, 105);
                    newsImage.setPosition((int) ((newsBox.getWidth() / 2) - (newsImage.getWidth() / 2)), 25);
                    newsBox.addActor(newsImage);
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
                mContext.mFacade.logMessage("NewsManager", "News box: " + newsBox);
                mContext.mFacade.logMessage("NewsManager", "Stored news image: " + mContext.mSaveManager.NEWS_IMAGES.get(newsID));
                mContext.mFacade.sendExceptionMessage("NewsManager", "News image issue! mNewsImage: " + newsImage, e);
                // After logging, any failure also clears the stored NEWS_IMAGES map.
                mContext.mSaveManager.NEWS_IMAGES.clear();
            }

        }
    }

    /**
     * Parse the XML news feed
     *
     * @param News XML text of the news feed
     */
    private void parseNewsFeed(String News) {
        // XML variables
        XmlReader xml = new XmlReader();
        XmlReader.Element root = xml.parse(News);

        // Parse News feed
        NewsPullParser parser = new NewsPullParser(root, mContext);
        parser.parse();

        // The merge runs on the render thread, where the map and the id list are read and
        // changed, so two feeds answering at once can't race. The first parsed feed becomes the
        // map directly, and the id list takes its keys in map iteration order. Later feeds are
        // merged in: articles with an existing id are replaced, and only ids not yet listed are
        // appended.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (mNews == null) {
                    mNews = parser.getNews();
                    mNewsArray = new ArrayList<>(mNews.keySet());
                } else {
                    mNews.putAll(parser.getNews());
                    for (String newsArt : mNews.keySet()) {
                        if (!mNewsArray.contains(newsArt)) {
                            mNewsArray.add(newsArt);
                        }
                    }
                }
            }
        });
    }
}
