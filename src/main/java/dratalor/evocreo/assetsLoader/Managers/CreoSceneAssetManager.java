/*
 * Loads one texture atlas through the game's shared AssetManager and builds name-keyed lookups of
 * its regions for the Creo scene. loadAssets only queues the atlas. Once the manager has finished
 * loading, getAssets fetches it, fills mTexture from the String fields of the
 * CreoSceneImageResources singleton, and then fills mTiledTexture from four of those regions.
 * unloadAssets releases the manager's copy, and dispose disposes the atlas and leaves both maps
 * null.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class CreoSceneAssetManager extends IndividualAssetManager {
    protected static final String TAG = "CreoSceneAssetManager";

    protected static final String SCENE_TXT = "CreoSceneTexturePacker.txt";
    protected static final String SCENE_DIR = "SpriteSheets/CreoScene/";

    private TextureAtlas mAtlas;
    /*** Reference to the AssetManager of the main Game */
    private AssetManager mManager;

    // *** HashMaps for Tiled and Non Tiled Textures
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    public CreoSceneAssetManager(AssetManager pManager) {
        mManager = pManager;
        mTiledTexture = new HashMap<String, TextureRegion[]>();
        mTexture = new HashMap<String, TextureRegion>();
    }

    @Override
    public TextureAtlas[] getAtlas() {
        TextureAtlas[] atlas = {mAtlas};
        return atlas;
    }

    @Override
    public void getAssets() {
        // The key is the directory plus the file name, the same key loadAssets and unloadAssets
        // use; get throws if the manager has not finished loading it.
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        getTextures();
        // Must run after getTextures, because every tiled entry is built from a region already
        // stored in mTexture.
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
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
        mTexture = null;
        mTiledTexture = null;
    }

    @Override
    public String getName() {
        return TAG;
    }

    private void getTextures() {

        // Every declared field of the resource singleton is visited, including fields that are not
        // Strings; each String value serves both as the map key and as the region name looked up
        // in the atlas.
        Field[] liStore = CreoSceneImageResources.getInstance().getClass().getDeclaredFields();

        for (Field tempField : liStore) {
            // read each resource name from the fields and look up its region
            try {
                // A field that is not a String throws ClassCastException here and is printed by
                // the second catch; two fields holding the same name leave a single map entry.
                String li = (String) tempField.get(CreoSceneImageResources.getInstance());
                mTexture.put(li, mAtlas.findRegion(li));
            } catch (IllegalAccessException ex) {
                // inaccessible field, skip it
            } catch (Exception ex) {
                ex.printStackTrace(System.out);
            }
        }

        // find possible null pointer errors
        for (String key : mTexture.keySet()) {
            // findRegion returns null for a name the atlas lacks, so one missing region stops
            // loading with an Error that names it.
            if (mTexture.get(key) == null) {
                throw new Error("Texture not stored! Key: " + key);
            }
        }
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> liStore) {
        // Each entry passes a plain region and two counts to the inherited getTiledTexture;
        // mTexture keeps the whole region under the same name.
        mTiledTexture.put("Creo indicator", getTiledTexture(mTexture.get("Creo indicator"), 1, 2));
        mTiledTexture.put("creo_storage_holder", getTiledTexture(mTexture.get("creo_storage_holder"), 2, 2));
        mTiledTexture.put("creo_storage_HP", getTiledTexture(mTexture.get("creo_storage_HP"), 1, 3));
        mTiledTexture.put("creo_storage_xp", getTiledTexture(mTexture.get("creo_storage_xp"), 1, 1));
    }


}
