/*
 * Fetches the general atlas from the MiscScene folder through the game's shared AssetManager and
 * exposes its regions by name. The flow is loadAssets to queue the file, then the manager
 * finishing its load, then getAssets. getAssets fills mTexture by reflecting over the
 * GeneralImageResources singleton, then fills mTiledTexture with six entries derived from those
 * regions. getName returns the TAG string as this manager's identifier.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.GeneralImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class GeneralAssetManager extends IndividualAssetManager {
    protected static final String TAG = "GeneralAssetManager";

    protected static final String SCENE_TXT = "GeneralSceneTexturePacker.txt";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";

    private TextureAtlas mAtlas;
    /*** Reference to the AssetManager of the main Game */
    private AssetManager mManager;

    // *** HashMaps for Tiled and Non Tiled Textures
    public HashMap<String, TextureRegion[]> mTiledTexture;
    /**
     * Keyed by the String values of the resource fields; every value is non-null once getAssets
     * returns normally.
     */
    public HashMap<String, TextureRegion> mTexture;

    public GeneralAssetManager(AssetManager pManager) {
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
        // The key is the directory plus the file name, matching the key used in loadAssets and
        // unloadAssets.
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        getTextures();
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        // Skipping the call when the atlas is already held avoids queueing the file again.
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
        // The maps are nulled even when no atlas was ever fetched, so getAssets cannot be called
        // on this instance again.
        mTexture = null;
        mTiledTexture = null;
    }

    @Override
    public String getName() {
        return TAG;
    }

    private void getTextures() {

        Field[] liStore = GeneralImageResources.getInstance().getClass().getDeclaredFields();

        for (Field tempField : liStore) {
            // read each resource name from the fields and look up its region
            try {
                // The singleton is fetched again for each field; each String value must equal a
                // region name in the atlas exactly, spaces and case included, because names such
                // as "change button" are matched literally.
                String li = (String) tempField.get(GeneralImageResources.getInstance());
                mTexture.put(li, mAtlas.findRegion(li));
            } catch (IllegalAccessException ex) {
                // inaccessible field, skip it
            } catch (Exception ex) {
                ex.printStackTrace(System.out);
            }
        }

        // find possible null pointer errors
        for (String key : mTexture.keySet()) {
            // Any field value that the atlas lacks halts loading here with an Error naming the
            // key.
            if (mTexture.get(key) == null) {
                throw new Error("Texture not stored! Key: " + key);
            }
        }
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> liStore) {
        // Five entries pass the counts 2 and 1, and the small rank star passes 5 and 1; each name
        // must also be a resource field value, or a null region is passed on.
        mTiledTexture.put("general_back_button_big", getTiledTexture(mTexture.get("general_back_button_big"), 2, 1));
        mTiledTexture.put("AutoBattle_Button", getTiledTexture(mTexture.get("AutoBattle_Button"), 2, 1));
        mTiledTexture.put("GeneralScene Back Button", getTiledTexture(mTexture.get("GeneralScene Back Button"), 2, 1));
        mTiledTexture.put("change button", getTiledTexture(mTexture.get("change button"), 2, 1));
        mTiledTexture.put("Selection item", getTiledTexture(mTexture.get("Selection item"), 2, 1));
        mTiledTexture.put("Rank star small", getTiledTexture(mTexture.get("Rank star small"), 5, 1));
    }
}
