/*
 * Loads the on-screen keyboard atlas through the shared AssetManager and builds a map of every
 * region named by KeyboardImageResources. It also cuts the keyboard's buttons and keys into
 * two-frame arrays. The required order is loadAssets, completed loading, then getAssets, which
 * fills mTexture before splitting from it; dispose leaves both maps null.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.KeyboardImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class KeyboardAssetManager extends IndividualAssetManager {

	protected static final String TAG = KeyboardAssetManager.class.getSimpleName();

	// Files
	protected static final String SCENE_TXT = "KeyboardSceneTexturePacker.txt";

	// Directories
	protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";

	private TextureAtlas mAtlas;

	/* Tiled Texture */
	public HashMap<String, TextureRegion[]> mTiledTexture;

	/* Static Texture */
	public HashMap<String, TextureRegion> mTexture;
	
	private AssetManager mManager;

	public KeyboardAssetManager(AssetManager aManager) {
		mManager = aManager;
		
		mTiledTexture = new HashMap<>();
		mTexture = new HashMap<>();
	}

	@Override
	public String getName() {
		return TAG;
	}

	@Override
	public TextureAtlas[] getAtlas() {
		return new TextureAtlas[] { mAtlas };
	}

	@Override
	public void getAssets() {
		// AssetManager.get throws unless the atlas has finished loading.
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
		if (mAtlas != null) {
			mAtlas.dispose();
			mTiledTexture.clear();
			mTexture.clear();
		}
		mTexture = null;
		mTiledTexture = null;
	}

	private void getTextures() {
		// Uses each readable field's String value as the key and the region name; unreadable
		// fields are skipped and other failures are printed.
		for (Field field : KeyboardImageResources.getInstance().getClass().getDeclaredFields()) {
			try {
				String key = (String) field.get(KeyboardImageResources.getInstance());
				mTexture.put(key, mAtlas.findRegion(key));
			} catch (IllegalAccessException e) {
				// Inaccessible fields are skipped
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}

		// Stops loading with an Error as soon as any resource name has no region in the atlas.
		for (String key : mTexture.keySet()) {
			if (mTexture.get(key) == null) {
				throw new Error("Texture not stored! Key: " + key);
			}
		}
	}

	/**
	 * Every entry is a strip of two frames side by side, so each source region's width must be
	 * even or getTiledTexture throws; a key missing from mTexture reaches getTiledTexture as null.
	 */
	private void TiledTextures(HashMap<String, TextureRegion[]> aMap) {
		mTiledTexture.put("keyboard_delete_button", getTiledTexture(mTexture.get("keyboard_delete_button"), 2, 1));
		mTiledTexture.put("keyboard_keys", getTiledTexture(mTexture.get("keyboard_keys"), 2, 1));
		mTiledTexture.put("keyboard_okay_button", getTiledTexture(mTexture.get("keyboard_okay_button"), 2, 1));
		mTiledTexture.put("keyboard_spacebar_button", getTiledTexture(mTexture.get("keyboard_spacebar_button"), 2, 1));
		mTiledTexture.put("keyboard_uppercase_button", getTiledTexture(mTexture.get("keyboard_uppercase_button"), 2, 1));

	}
}
