/*
 * Loads the Creopedia atlas from the MiscScene sprite folder through the game's shared
 * AssetManager and maps each region name listed in the CreoPediaImageResources singleton to its
 * region. loadAssets only queues the atlas; getAssets must follow once loading is finished.
 * getAssets fills only mTexture, so mTiledTexture stays empty here. unloadAssets releases the
 * manager's copy, and dispose disposes the atlas and leaves both maps null.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoPediaImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class CreopediaAssetManager extends IndividualAssetManager{
    protected static final String TAG = "CreopediaAssetManager";

    protected static final String SCENE_TXT = "CreoPediaSceneTexturePacker.txt";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";

    private TextureAtlas mAtlas;
    /*** Reference to the AssetManager of the main Game */
    private AssetManager mManager;

    // *** HashMaps for Tiled and Non Tiled Textures
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    public CreopediaAssetManager(AssetManager pManager) {
        mManager = pManager;
        mTiledTexture = new HashMap<String, TextureRegion[]>();
        mTexture = new HashMap<String, TextureRegion>();
    }

    @Override
    public TextureAtlas[] getAtlas() {
        // Returns a one-element array whose element is null until getAssets has run.
        TextureAtlas[] atlas = {mAtlas};
        return atlas;
    }

    @Override
    public void getAssets() {
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        getTextures();
    }

    @Override
    public void loadAssets() {
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        }
    }

    @Override
    public void unloadAssets() {
        // The isLoaded guard turns unloading into a no-op when the atlas was never loaded or has
        // already been released.
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.unload(SCENE_DIR + SCENE_TXT);
        }
    }

    @Override
    public void dispose() {
        // The maps are cleared only when an atlas was fetched, but they are nulled either way, so
        // this instance cannot be refilled afterwards.
        if (mAtlas != null) {
            mAtlas.dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }
        mTexture = null;
        mTiledTexture = null;
    }

    @Override
    public String getName() {
        return TAG;
    }

    private void getTextures() {

        Field[] liStore = CreoPediaImageResources.getInstance().getClass().getDeclaredFields();

        for (Field tempField : liStore) {
            // read each resource name from the fields and look up its region
            try {
                // Fields that cannot be read as Strings are skipped: access failures silently,
                // other failures with a printed stack trace.
                String li = (String) tempField.get(CreoPediaImageResources.getInstance());
                mTexture.put(li, mAtlas.findRegion(li));
            } catch (IllegalAccessException ex) {
                // inaccessible field, skip it
            } catch (Exception ex) {
                ex.printStackTrace(System.out);
            }
        }

        // find possible null pointer errors
        for (String key : mTexture.keySet()) {
            // A null value means the atlas lacks that name; the Error is thrown outside the try,
            // so the catches above do not stop it.
            if (mTexture.get(key) == null) {
                throw new Error("Texture not stored! Key: " + key);
            }
        }
    }
}
