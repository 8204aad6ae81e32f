/*
 * Loads one scene atlas through a shared libGDX AssetManager and exposes its regions by name in
 * mTexture, plus split versions of eight of them in mTiledTexture. loadAssets only queues the
 * atlas, and getAssets must run after the AssetManager has finished loading it. getAssets fills
 * mTexture before building mTiledTexture from it. Region names come from the declared String
 * fields of CreoInfoSceneImageResources.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoInfoSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class CreoInfoSceneAssetManager extends IndividualAssetManager {
    protected static final String TAG = "CreoInfoSceneAssetManager";
    protected static final String SCENE_TXT = "CreoInfoSceneTexturePacker.txt";
    protected static final String SCENE_DIR = "SpriteSheets/CreoInfoScene/";
    
    private TextureAtlas mAtlas;
    private AssetManager mManager;
    /**
     * Keys are the region names listed in TiledTextures, each mapped to what getTiledTexture
     * returns for that region.
     */
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;
    
    public CreoInfoSceneAssetManager(AssetManager assetManager) {
        mManager = assetManager;
        mTiledTexture = new HashMap<>();
        mTexture = new HashMap<>();
    }
    
    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Returns the scene atlas
     */
    @Override
    public TextureAtlas[] getAtlas() {
        // A one-element array whose element is null until getAssets has run.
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
        // The maps are cleared only when an atlas was fetched, but both are set to null either
        // way, so nothing may read them after dispose.
        if (mAtlas != null) {
            mAtlas.dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }
        mTexture = null;
        mTiledTexture = null;
    }
    
    private void getTextures() {
        Field[] field = CreoInfoSceneImageResources.getInstance().getClass().getDeclaredFields();
        String tempName;
        for (Field tuplefield : field) {
            try {
                // Each field value is both the region name and the map key; inaccessible fields
                // are skipped, and other failures are printed.
                tempName = (String) tuplefield.get(CreoInfoSceneImageResources.getInstance());
                mTexture.put(tempName, mAtlas.findRegion(tempName));
            } catch (IllegalAccessException ignored) {
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        // HashMap keeps null values, so a name with no region in the atlas is stored as null and
        // this check ends with an Error naming it.
        for (String key : mTexture.keySet()) {
            if (mTexture.get(key) == null) {
                throw new Error("Texture not stored! Key: " + key);
            }
        }
    }
    
    /**
     * The parameter is the mTiledTexture field itself, passed from getAssets; each key must match
     * a name that getTextures has already put into mTexture.
     */
    private void TiledTextures(HashMap<String, TextureRegion[]> mTiledTexture) {
        mTiledTexture.put("Evolution Toggle", getTiledTexture(mTexture.get("Evolution Toggle"), 1, 2));
        mTiledTexture.put("Trait Ability Tag", getTiledTexture(mTexture.get("Trait Ability Tag"), 1, 2));
        mTiledTexture.put("Move info Stat Bars", getTiledTexture(mTexture.get("Move info Stat Bars"), 1, 3));
        mTiledTexture.put("Creo info Switch Button", getTiledTexture(mTexture.get("Creo info Switch Button"), 2, 1));
        mTiledTexture.put("Loyalty bar", getTiledTexture(mTexture.get("Loyalty bar"), 1, 2));
        mTiledTexture.put("Creo info Skill Back", getTiledTexture(mTexture.get("Creo info Skill Back"), 3, 1));
        mTiledTexture.put("Creo info OLD Skill Back", getTiledTexture(mTexture.get("Creo info OLD Skill Back"), 3, 1));
        mTiledTexture.put("Creo indicator", getTiledTexture(mTexture.get("Creo indicator"), 1, 2));
    }
}
