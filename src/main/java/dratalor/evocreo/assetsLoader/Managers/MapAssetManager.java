/*
 * Loads, exposes and releases the single map-scene atlas through the shared libGDX AssetManager.
 * loadAssets queues the atlas file, and once it is loaded getAssets reads it and fills mTexture,
 * using every String field of the MapImageResources singleton as a region name. getAssets then
 * builds the two tiled button entries in mTiledTexture from those regions. unloadAssets drops the
 * file from the manager, and dispose frees the atlas and nulls both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.MapImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class MapAssetManager extends IndividualAssetManager {
    protected static final String TAG          = "MapAssetManager";

    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    protected static final String SCENE_TXT = "MapSceneTexturePacker.txt";

    private TextureAtlas mAtlas;
    private AssetManager mManager;

    public HashMap<String, TextureRegion> mTexture;
    public HashMap<String, TextureRegion[] > mTiledTexture;


    public MapAssetManager(AssetManager manager) {
        mManager = manager;

        mTiledTexture = new HashMap<>();
        mTexture = new HashMap<>();
    }
    @Override
    public TextureAtlas[] getAtlas() {
        TextureAtlas[] lResultAtlasArray = new TextureAtlas[] {
                mAtlas
        };
        return lResultAtlasArray;
    }

    /**
     * Get all assets related to this
     */
    @Override
    public void getAssets() {
        // get throws unless the manager has finished loading the queued file. getTextures must run
        // before TiledTextures, because the latter reads mTexture.
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        getTextures();
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        }
    }

    /**
     * Release All assets used
     */
    @Override
    public void unloadAssets() {
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.unload(SCENE_DIR + SCENE_TXT);
        }
    }

    @Override
    public void dispose(){
        // The null check lets dispose run even if getAssets never did; the maps are nulled in
        // either case.
        if(mAtlas != null) {
            mAtlas.dispose();

            mTiledTexture.clear();
            mTexture.clear();
        }
        mTexture = null;
        mTiledTexture = null;


    }

    private void getTextures() {

        Field[] lFields = MapImageResources.getInstance().getClass().getDeclaredFields();

        for(Field lField : lFields) {
            String lString;
            try {
                lString = (String) lField.get(MapImageResources.getInstance());
                // findRegion's null for a missing name is stored as is, and the check below turns
                // it into an Error.
                mTexture.put(lString, mAtlas.findRegion(lString));
            } catch (IllegalAccessException e){

            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        //Check if all textures are stored
        for (String lString2 : mTexture.keySet()) {
            if (mTexture.get(lString2) == null) {

                throw new Error("Texture not stored! Key: "  + lString2);
            }
        }
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> aAssetHashMap) {
        // Both button regions are passed with counts 2 and 1, so both names must be present in
        // mTexture.
        mTiledTexture.put("map_button_left", getTiledTexture(mTexture.get("map_button_left"), 2, 1));
        mTiledTexture.put("map_button_right", getTiledTexture(mTexture.get("map_button_right"), 2, 1));
    }
    @Override
    public String getName() {
        return TAG;
    }
}
