/*
 * Loads, fetches and releases the four tutorial scene texture atlases through a shared libGDX
 * AssetManager, then indexes their named regions for lookup. The calls must come in order: first
 * loadAssets, then the AssetManager must finish loading, then getAssets, because get fails on an
 * atlas that is still only queued. getAssets fills mAtlas and then builds mTexture. To do so it
 * reads every String field of the TutorialImageResources singleton as a region name and searches
 * all four atlases for it. unloadAssets and dispose release the atlases, and dispose also drops
 * both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.TutorialImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;

public class TutorialAssetManager extends IndividualAssetManager {
    protected static final String TAG = "TutorialAssetManager";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    protected static final String SCENE_TXT = "TutorialSceneTexturePacker";
    protected static final String TXT = ".txt";
    /**
     * Holds the atlases in numbered order: slot i is the file built with suffix i, and getTextures
     * searches them in this order.
     */
    private TextureAtlas[] mAtlas;
    private AssetManager mManager;
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    public TutorialAssetManager(AssetManager assetManager) {
        mAtlas = new TextureAtlas[4];
        mManager = assetManager;
        mTiledTexture = new HashMap<>();
        mTexture = new HashMap<>();
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public TextureAtlas[] getAtlas() {
        return mAtlas;
    }

    @Override
    public void getAssets() {
        // Example: the path for index 0 is SpriteSheets/MiscScene/TutorialSceneTexturePacker0.txt,
        // which is the same string that loadAssets queued.
        mAtlas[0] = mManager.get(SCENE_DIR + SCENE_TXT + 0 + TXT, TextureAtlas.class);
        mAtlas[1] = mManager.get(SCENE_DIR + SCENE_TXT + 1 + TXT, TextureAtlas.class);
        mAtlas[2] = mManager.get(SCENE_DIR + SCENE_TXT + 2 + TXT, TextureAtlas.class);
        mAtlas[3] = mManager.get(SCENE_DIR + SCENE_TXT + 3 + TXT, TextureAtlas.class);

        getTextures();
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        // The isLoaded checks make repeat calls harmless, because a path the manager already holds
        // is not queued a second time.
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT + 0 + TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT + 0 + TXT, TextureAtlas.class);
        }
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT + 1 + TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT + 1 + TXT, TextureAtlas.class);
        }
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT + 2 + TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT + 2 + TXT, TextureAtlas.class);
        }
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT + 3 + TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT + 3 + TXT, TextureAtlas.class);
        }

    }

    @Override
    public void unloadAssets() {
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT + 0 + TXT)) {
            mManager.unload(SCENE_DIR + SCENE_TXT + 0 + TXT);
        }
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT + 1 + TXT)) {
            mManager.unload(SCENE_DIR + SCENE_TXT + 1 + TXT);
        }
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT + 2 + TXT)) {
            mManager.unload(SCENE_DIR + SCENE_TXT + 2 + TXT);
        }
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT + 3 + TXT)) {
            mManager.unload(SCENE_DIR + SCENE_TXT + 3 + TXT);
        }
    }

    @Override
    public void dispose() {
        if (mAtlas != null) {
            if (mAtlas[0] != null)
                mAtlas[0].dispose();
            if (mAtlas[1] != null)
                mAtlas[1].dispose();
            if (mAtlas[2] != null)
                mAtlas[2].dispose();
            if (mAtlas[3] != null)
                mAtlas[3].dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }
        // Both maps are null after this, so getAssets must not run again on this instance.
        mTexture = null;
        mTiledTexture = null;
    }

    private void getTextures() {
        for (Field sceneTexture : TutorialImageResources.getInstance().getClass().getDeclaredFields()) {
            try {
                try {
                    // A field whose value is not a String throws ClassCastException, which the
                    // outer catch prints before moving on to the next field. An
                    // IllegalAccessException is dropped with no output.
                    String filePath = (String) sceneTexture.get(TutorialImageResources.getInstance());

                    for (int i = 0; i < mAtlas.length; i++) {
                        // All four atlases are searched with no break. If a name is found in
                        // atlases 1 and 3, the region from atlas 3 overwrites the earlier one and
                        // is the one kept.
                        if (mAtlas[i].findRegion(filePath) != null)
                            mTexture.put(filePath, mAtlas[i].findRegion(filePath));
                    }
                } catch (IllegalAccessException e) {
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        Iterator it = mTexture.keySet().iterator();
        while (it.hasNext()) {
            String mapString = (String) it.next();
            if (mTexture.get(mapString) == null) {
                throw new Error("Texture not stored! Key: " + mapString);
            }
        }
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> spriteProps) {

    }
}
