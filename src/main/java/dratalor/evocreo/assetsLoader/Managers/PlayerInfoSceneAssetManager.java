/*
 * Loads the player-info scene's single texture atlas through a shared AssetManager and exposes its
 * regions by name, plus a few frame strips. loadAssets queues the atlas. getAssets must run after
 * loading has finished: it fetches the atlas, fills mTexture by reflecting over the
 * PlayerInfoSceneImageResources singleton, and then cuts selected entries into mTiledTexture.
 * unloadAssets releases the manager's copy. dispose frees the atlas and nulls both maps, so the
 * instance cannot be reused afterwards.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.PlayerInfoSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class PlayerInfoSceneAssetManager extends IndividualAssetManager {

	protected static final String TAG = PlayerInfoSceneAssetManager.class.getSimpleName();

	protected static final String SCENE_DIR = "SpriteSheets/PlayerInfoScene/";
	protected static final String SCENE_TXT = "PlayerInfoSceneTexturePacker.txt";
	public HashMap<String, TextureRegion[]> mTiledTexture;

	private AssetManager mManager;
	public HashMap<String, TextureRegion> mTexture;

	private TextureAtlas mAtlas;

	public PlayerInfoSceneAssetManager(AssetManager manager) {
		mManager = manager;
		mTiledTexture = new HashMap<>();
		mTexture = new HashMap<>();
	}

	@Override
	public String getName() {
		return TAG;
	}

	@Override
	public TextureAtlas[] getAtlas() {
		return new TextureAtlas[]{
				mAtlas
		};
	}

	@Override
	public void getAssets() {
		mAtlas = mManager.get(SCENE_DIR+SCENE_TXT, TextureAtlas.class);
		getTextures();
		TiledTextures(mTiledTexture);
	}

	@Override
	public void loadAssets() {
		if (!mManager.isLoaded(SCENE_DIR+SCENE_TXT)) {
			mManager.load(SCENE_DIR+SCENE_TXT, TextureAtlas.class);
		}
	}

	@Override
	public void unloadAssets() {
		if (mManager.isLoaded(SCENE_DIR+SCENE_TXT)) {
			mManager.unload(SCENE_DIR+SCENE_TXT);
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
		for (Field field : PlayerInfoSceneImageResources.getInstance().getClass().getDeclaredFields()) {
			try {
				// Inaccessible fields are skipped silently. Non-String values raise
				// ClassCastException, which is printed and skipped.
				String lTextureName = (String) field.get(PlayerInfoSceneImageResources.getInstance());
				// A region missing from the atlas is stored as null, and the loop below then stops
				// with an Error that names the key.
				mTexture.put(lTextureName, mAtlas.findRegion(lTextureName));
			} catch (IllegalAccessException IAE) {
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		for (String lKey : mTexture.keySet()) {
			if (mTexture.get(lKey) == null) {
				throw new Error("Texture not stored! Key: " + lKey);
			}
		}
	}

	private void TiledTextures(HashMap<String, TextureRegion[]> pTiledTexture) {
		// Depends on getTextures having filled mTexture. Each count pair goes to the inherited
		// getTiledTexture: 2 and 1 here and below, 6 and 1 for "ZK RAD".
		mTiledTexture.put("Ability Icon Back", getTiledTexture(mTexture.get("Ability Icon Back"), 2, 1));
		mTiledTexture.put("Unlock button", getTiledTexture(mTexture.get("Unlock button"), 2, 1));
		mTiledTexture.put("ZK RAD", getTiledTexture(mTexture.get("ZK RAD"), 6, 1));
	}
}
