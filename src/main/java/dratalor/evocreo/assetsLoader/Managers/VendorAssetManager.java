/*
 * Loads, fetches and releases the single vendor scene atlas through a shared libGDX AssetManager
 * and indexes its regions by name. getAssets must run only after the atlas has finished loading.
 * It reads the atlas, maps every String field of the VendorSceneImageResources singleton to its
 * region, and then passes three of those regions to getTiledTexture to fill mTiledTexture.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.VendorSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;

public class VendorAssetManager extends IndividualAssetManager {
    protected static final String TAG = "VendorAssetManager";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    protected static final String SCENE_TXT = "VendorSceneTexturePacker.txt";
    private TextureAtlas mAtlas;
    private AssetManager mManager;
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    public VendorAssetManager(AssetManager assetManager) {
        mManager = assetManager;
        mTiledTexture = new HashMap<String, TextureRegion[]>();
        mTexture = new HashMap<String, TextureRegion>();
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public TextureAtlas[] getAtlas() {
        return new TextureAtlas[]{mAtlas};
    }

    @Override
    public void getAssets() {
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        getTextures();
        TiledTextures(mTiledTexture);

    }

    @Override
    public void loadAssets() {
        // Queues the atlas only when the manager doesn't already hold it, so repeated calls don't
        // queue it twice.
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        }
    }

    @Override
    public void unloadAssets() {
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.unload(SCENE_DIR + SCENE_TXT);
        }
    }

    @Override
    public void dispose() {
        if (mAtlas != null) {
            mAtlas.dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }
        // Both maps are null afterwards, so getAssets cannot be run again on this instance.
        mTexture = null;
        mTiledTexture = null;
    }

    private void getTextures() {
        for (Field sceneTexture : VendorSceneImageResources.getInstance().getClass().getDeclaredFields()) {
            try {
                String filePath = null;
                try {
                    filePath = (String) sceneTexture.get(VendorSceneImageResources.getInstance());
                    // The region is stored even when findRegion returns null, so the check below
                    // throws an Error naming any resource whose region is missing from the atlas.
                    mTexture.put(filePath, mAtlas.findRegion(filePath));
                } catch (IllegalAccessException e) {
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        // HashMap iteration order is unspecified, so when several keys are missing, which one the
        // Error names can vary.
        Iterator it = mTexture.keySet().iterator();
        while (it.hasNext()) {
            String mapString = (String) it.next();
            if (mTexture.get(mapString) == null) {
                throw new Error("Texture not stored! Key: " + mapString);
            }
        }
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> spriteProps) {
        // Writes to mTiledTexture directly; each call passes the stored region with the counts 2
        // and 1 to the inherited getTiledTexture.
        mTiledTexture.put("vendor_down", getTiledTexture(mTexture.get("vendor_down"), 2, 1));
        mTiledTexture.put("vendor_up", getTiledTexture(mTexture.get("vendor_up"), 2, 1));
        mTiledTexture.put("buy_and_sell_button", getTiledTexture(mTexture.get("buy_and_sell_button"), 2, 1));
    }
}
