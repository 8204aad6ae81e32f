/*
 * Loads the single item-scene atlas through the shared AssetManager and builds two maps from it.
 * mTexture receives every region named by ItemSceneImageResources, and mTiledTexture receives the
 * scene's buttons and selection marker cut into frames. loadAssets must be followed by completed
 * loading before getAssets, and getAssets fills mTexture before splitting regions out of it. After
 * dispose both maps are null, so the same instance cannot rebuild them.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.ItemSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ItemSceneAssetManager extends IndividualAssetManager {

	protected static final String TAG = "ItemSceneAssetManager";

	// Files
	protected static final String SCENE_TXT = "ItemSceneTexturePacker.txt";

	// Directories
	protected static final String SCENE_DIR = "SpriteSheets/ItemScene/";

	private TextureAtlas mAtlas;
	
	/* Tiled Texture */
	public HashMap<String, TextureRegion[]> mTiledTexture;

	/* Static Texture */
	public HashMap<String, TextureRegion> mTexture;
	
	private AssetManager mManager;
	
	public ItemSceneAssetManager(AssetManager aManager) {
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
		// Throws if the atlas has not finished loading, which is why this must wait for loadAssets
		// and the AssetManager's loading to complete.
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
		// Each readable field of the resource singleton supplies a String used as both key and
		// region name; unreadable fields are skipped, and other failures are printed while the
		// loop continues.
		for (Field field : ItemSceneImageResources.getInstance().getClass().getDeclaredFields()) {
			try {
				String key = (String) field.get(ItemSceneImageResources.getInstance());
				mTexture.put(key, mAtlas.findRegion(key));
			} catch (IllegalAccessException e) {
				// Inaccessible fields are skipped
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}

		// A name with no region in the atlas throws an Error here, during loading, instead of
		// surfacing later as a null texture.
		for (String key : mTexture.keySet()) {
			if (mTexture.get(key) == null) {
				throw new Error("Texture not stored! Key: " + key);
			}
		}
	}

	/**
	 * Buttons are two frames side by side, each half the region's width. Every key must exist in
	 * mTexture, or getTiledTexture receives null.
	 */
	private void TiledTextures(HashMap<String, TextureRegion[]> aMap) {
		/* Item Scenes */
		mTiledTexture.put("Item Scene Health Button", getTiledTexture(mTexture.get("Item Scene Health Button"), 2, 1));
		mTiledTexture.put("Item Scene Link Button", getTiledTexture(mTexture.get("Item Scene Link Button"), 2, 1));
		mTiledTexture.put("Item Scene General Button", getTiledTexture(mTexture.get("Item Scene General Button"), 2, 1));
		mTiledTexture.put("Item Scene Key Button", getTiledTexture(mTexture.get("Item Scene Key Button"), 2, 1));
		mTiledTexture.put("Item Scene Move Button", getTiledTexture(mTexture.get("Item Scene Move Button"), 2, 1));
		mTiledTexture.put("Item Scene Cancel Back", getTiledTexture(mTexture.get("Item Scene Cancel Back"), 2, 1));
		mTiledTexture.put("Item Scene Increment", getTiledTexture(mTexture.get("Item Scene Increment"), 2, 1));
		mTiledTexture.put("Item Scene Decrement", getTiledTexture(mTexture.get("Item Scene Decrement"), 2, 1));
		mTiledTexture.put("Item Scene Return", getTiledTexture(mTexture.get("Item Scene Return"), 2, 1));
		// The selection marker is split the other way, as one column and two rows, so frame 0 is
		// the top half of the region and frame 1 the bottom half.
		mTiledTexture.put("Item Scene Selection", getTiledTexture(mTexture.get("Item Scene Selection"), 1, 2));
	}
}
