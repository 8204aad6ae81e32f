/*
 * Prepares the Creo portal's regions from one MiscScene atlas held by the game's shared
 * AssetManager. loadAssets queues the atlas. Once loading is finished, getAssets fetches it, maps
 * each name held in the CreoPortalImageResources singleton to its region in mTexture, and then
 * builds four entries in mTiledTexture from regions of those names. Failures while building the
 * tiled entries are reported through EvoCreoMain.traceError and do not propagate to the caller.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoPortalImageResources;
import dratalor.evocreo.main.EvoCreoMain;

import java.lang.reflect.Field;
import java.util.HashMap;

public class CreoportalAssetManager extends IndividualAssetManager {
    protected static final String TAG = "CreoportalAssetManager";

    protected static final String SCENE_TXT = "CreoPortalSceneTexturePacker.txt";
    /**
     * Shares its folder with other managers in this package, so only the file name tells this
     * atlas apart.
     */
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";

    private TextureAtlas mAtlas;
    /*** Reference to the AssetManager of the main Game */
    private AssetManager mManager;

    // *** HashMaps for Tiled and Non Tiled Textures
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    public CreoportalAssetManager(AssetManager pManager) {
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
        // Throws if the atlas has not finished loading, so loadAssets and the manager's loading
        // must complete first.
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        getTextures();
        // Runs after getTextures, whose null check guarantees a region for every name it stored; a
        // tiled name that no resource field holds still reaches getTiledTexture as null.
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

        // getDeclaredFields returns private and static fields too; each field's value is read from
        // the singleton instance.
        Field[] liStore = CreoPortalImageResources.getInstance().getClass().getDeclaredFields();

        for (Field tempField : liStore) {
            // read each resource name from the fields and look up its region
            try {
                String li = (String) tempField.get(CreoPortalImageResources.getInstance());
                mTexture.put(li, mAtlas.findRegion(li));
            } catch (IllegalAccessException ex) {
                // inaccessible field, skip it
            } catch (Exception ex) {
                ex.printStackTrace(System.out);
            }
        }

        // find possible null pointer errors
        for (String key : mTexture.keySet()) {
            if (mTexture.get(key) == null) {
                // Runs only after all fields have been read, so the Error reports the first
                // missing name in the map's iteration order, not in field order.
                throw new Error("Texture not stored! Key: " + key);
            }
        }
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> liStore) {
        // Once one put throws, the remaining puts in this block are skipped, so the later tiled
        // entries are absent from the map.
        try {
            mTiledTexture.put("creoportal_sort_buttons", getTiledTexture(mTexture.get("creoportal_sort_buttons"), 2, 4));
            mTiledTexture.put("creoportal_left_button", getTiledTexture(mTexture.get("creoportal_left_button"), 2, 1));
            mTiledTexture.put("creoportal_right_button", getTiledTexture(mTexture.get("creoportal_right_button"), 2, 1));
            // Like the other three, this passes the region and two counts to the inherited
            // getTiledTexture and stores the result under the region's own name.
            mTiledTexture.put("creoportal_storage_buttons", getTiledTexture(mTexture.get("creoportal_storage_buttons"), 3, 1));
        } catch (Exception ex) {
            EvoCreoMain.traceError(ex);
        }
    }
}
