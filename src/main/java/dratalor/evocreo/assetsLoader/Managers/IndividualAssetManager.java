/*
 * Base type for the per-screen asset managers. Each manager queues its atlases with loadAssets,
 * reads them and builds its texture maps in getAssets, and releases them through unloadAssets and
 * dispose. The shared getTiledTexture overloads cut an animation strip or sheet into frames for
 * those maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public abstract class IndividualAssetManager {
	public abstract String getName();

	public abstract TextureAtlas[] getAtlas();

	public abstract void getAssets();

	public abstract void loadAssets();

	public abstract void unloadAssets();

	public abstract void dispose();

	/**
	 * Queues an audio file by its bare name: music from mfx/ and sounds from sfx/, as .ogg. A file
	 * already loaded, or one the build does not ship, is not queued, so its slot stays empty.
	 */
	protected void loadAudio(String aName, Class<?> aType, AssetManager aManager) {
		String path = (aType == Music.class ? "mfx/" : "sfx/") + aName + ".ogg";
		if (!aManager.isLoaded(path) && aManager.getFileHandleResolver().resolve(path).exists()) {
			aManager.load(path, aType);
		}
	}

	/**
	 * Splits an atlas region into equally sized frames, row by row.
	 * 
	 * @param aTextureRegion
	 * @param aColumns
	 * @param aRows
	 * @return
	 */
	protected TextureRegion[] getTiledTexture(AtlasRegion aTextureRegion, int aColumns, int aRows) {
		// The region must divide evenly by both counts, and a zero count makes % throw
		// ArithmeticException. For example, a 96 by 32 region with 3 columns and 1 row gives 32 by
		// 32 frames, while a region 100 wide is reported as 1 off.
		TextureRegion[] result = new TextureRegion[aColumns * aRows];

		if (aTextureRegion.getRegionWidth() % aColumns != 0) {
			throw new IllegalStateException(
					aTextureRegion.name + " is " + aTextureRegion.getRegionWidth() % aColumns + " off. Cannot have uneven animation texture files!");
		} else {
			int width = aTextureRegion.getRegionWidth() / aColumns;

			if (aTextureRegion.getRegionHeight() % aRows != 0) {
				throw new IllegalStateException(
						aTextureRegion.name + " is " + aTextureRegion.getRegionHeight() % aRows + " off. Cannot have uneven animation texture files!");
			} else {
				int height = aTextureRegion.getRegionHeight() / aRows;
				// split returns frames as [row][column], and they are copied row by row, so a
				// frame's index is r * aColumns + c; row 1, column 0 of a 2-column sheet lands at
				// index 2.
				TextureRegion textures[][] = aTextureRegion.split(width, height);

				for (int r = 0; r < aRows; r++) {
					for (int c = 0; c < aColumns; c++) {
						result[r * aColumns + c] = textures[r][c];
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns the regions of the atlas in order, in an array of aColumns * aRows entries.
	 * 
	 * @param aTexture
	 * @param aColumns
	 * @param aRows
	 * @return
	 */
	protected TextureRegion[] getTiledTexture(TextureAtlas aTexture, int aColumns, int aRows) {
		TextureRegion[] result = new TextureRegion[aColumns * aRows];
		// The grid size only sets the array length: regions are copied in atlas order, spare slots
		// stay null, and an atlas with more than aColumns * aRows regions overruns the array.
		Array<AtlasRegion> atlasRegions = aTexture.getRegions();
		for (int i = 0; i < atlasRegions.size; i++) {
			result[i] = atlasRegions.get(i);
		}
		return result;
	}

	/**
	 * Does the same splitting and checks as the AtlasRegion overload for values typed as plain
	 * TextureRegion; the error message uses the region's toString instead of its name.
	 */
	protected TextureRegion[] getTiledTexture(TextureRegion aTexture, int aColumns, int aRows) {

		TextureRegion[] result = new TextureRegion[aColumns * aRows];

		if (aTexture.getRegionWidth() % aColumns != 0) {
			throw new IllegalStateException(
					aTexture + " is " + aTexture.getRegionWidth() % aColumns + " off. Cannot have uneven animation texture files!");
		} else {
			int width = aTexture.getRegionWidth() / aColumns;

			if (aTexture.getRegionHeight() % aRows != 0) {
				throw new IllegalStateException(
						aTexture + " is " + aTexture.getRegionHeight() % aRows + " off. Cannot have uneven animation texture files!");
			} else {
				int height = aTexture.getRegionHeight() / aRows;
				TextureRegion textures[][] = aTexture.split(width, height);

				for (int r = 0; r < aRows; r++) {
					for (int c = 0; c < aColumns; c++) {
						result[r * aColumns + c] = textures[r][c];
					}
				}
			}
		}
		return result;
	}

}
