/*
 * Loads, fetches and unloads Tiled TMX maps through the shared AssetManager, with paths built from
 * a region folder and a map name. loadMap blocks until loading completes, so getMap can be called
 * right after it for the same region and name. getMap returns null and logs when the map is not
 * available. getTileMap keeps the last map it returned and disposes that map when it fetches a
 * different one.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;

import dratalor.evocreo.main.EvoCreoMain;

public class TMXAssetManager {

	protected static final String TAG = "TMXAssetManager";
	protected static final String TMX_DIR = "tmx/Original_TMX/";
	protected static final String TMX_EXTENTION = ".tmx";

	protected static final String TMX_OPT_DIR = "tmx/Optimized_TMX/";

	private TiledMap mMap;
	private Runnable mLoad;
	AssetManager mManager;

	public TMXAssetManager(AssetManager manager) {
		mManager = manager;
		// Registers a TMX loader for TiledMap so the manager can load these map files from
		// internal storage.
		mManager.setLoader(TiledMap.class, new TmxMapLoader(new InternalFileHandleResolver()));
		mLoad = new Runnable() {

			@Override
			public void run() {
				mManager.finishLoading();
			}

		};
	}

	public String getName() {
		return TAG;
	}

	public TiledMap getTileMap(String pFileName) {
		// The previously returned map is disposed here when a different map is returned, so
		// callers must not keep using it.
		TiledMap lMap = mManager.get(TMX_DIR+pFileName, TiledMap.class);
		if (lMap != mMap) {
			disposeCurrentMap();
		}
		mMap = lMap;
		return mMap;
	}

	public void dispose() {

	}

	public void disposeCurrentMap() {
		if(mMap != null) {
			mMap.dispose();
			mMap = null;
		}
	}

	public TiledMap getMap(String pRegion, String pMapName) {
		try {
			// Example: region "R" and name "M" give "tmx/Original_TMX/R/M.tmx".
			String lMapffDir = TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION;
			return mManager.get(lMapffDir, TiledMap.class);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
		// Reached only when get threw, such as for a map that was never loaded; callers must
		// handle the null.
		EvoCreoMain.context.mFacade.logMessage("MAPID", "getMap returned null! Region: " + pRegion + " pMapName: " + pMapName);
		return null;
	}

	public void loadMap(String pRegion, String pMapName) {
		try {
			if (!mManager.isLoaded(TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION)) {
				mManager.load(TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION, TiledMap.class);
			}
			// finishLoading blocks until every asset queued on the shared manager has loaded, not
			// only this map.
			mManager.finishLoading();
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}

	public void unloadMap(String pRegion, String pMapName) {
		try {
			if (mManager.isLoaded(TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION)) {
				mManager.unload(TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION);
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}
}
