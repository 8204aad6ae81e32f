/*
 * Loads the overworld sprite atlases, two for Creo and one for NPCs, through a shared AssetManager
 * and slices named regions into animation frames. loadAssets queues the atlases. getAssets must
 * follow once loading has finished: it fetches them by index-numbered file names and fills
 * mOverworldTexture from the CreoWorldImageResources and NPCWorldImageResources singletons. The
 * getOverworldTexture overloads build a lookup key from a name plus a colour suffix and split the
 * region into frames. getCreoTexture and getNPCTexture wrap that lookup and fall back to a fixed
 * default sprite when it throws.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoWorldImageResources;
import dratalor.evocreo.assetsLoader.imageResources.NPCWorldImageResources;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.HashMap;

public class OverWorldAssetManager extends IndividualAssetManager {

	protected static final String TAG = "overWorldAssetManager";

	/**
	 * Every frame row is 40 pixels tall; the column width is derived per sprite in
	 * getOverworldTexture.
	 */
	private static final int FRAME_HEIGHT = 40;
	private static final int FRAME_WIDTH = 32;

	protected static final String CREO_DIR = "SpriteSheets/CreoWorld/";
	protected static final String NPC_DIR = "SpriteSheets/NPCWorld/";

	public HashMap<String, TextureRegion> mOverworldTexture;
	private AssetManager mManager;

	/**
	 * Array lengths decide how many packer files are loaded, fetched and unloaded, with file index
	 * i mapped to entry i.
	 */
	public TextureAtlas[] mCreoAtlas = new TextureAtlas[2];
	public TextureAtlas[] mNPCAtlas = new TextureAtlas[1];

	public OverWorldAssetManager(AssetManager manager) {
		mManager = manager;
		mOverworldTexture = new HashMap<String, TextureRegion>();
	}

	@Override
	public String getName() {
		return TAG;
	}

	@Override
	public TextureAtlas[] getAtlas() {
		// Entries stay null until getAssets has run.
		return new TextureAtlas[]{
				mCreoAtlas[0],
				mCreoAtlas[1],
				mNPCAtlas[0]
		};
	}

	@Override
	public void getAssets() {
		for (int i = 0; i < mCreoAtlas.length; i++) {
			mCreoAtlas[i] = mManager.get(CREO_DIR+"CreoWorldTexturePacker"+i+".txt", TextureAtlas.class);
		}
		for (int j = 0; j < mNPCAtlas.length; j++) {
			mNPCAtlas[j] = mManager.get(NPC_DIR+"NPCWorldTexturePacker"+j+".txt", TextureAtlas.class);
		}

		getTextures();
	}

	@Override
	public void loadAssets() {
		for (int i = 0; i < mCreoAtlas.length; i++) {
			if (!mManager.isLoaded(CREO_DIR+"CreoWorldTexturePacker"+i+".txt")) {
				mManager.load(CREO_DIR+"CreoWorldTexturePacker"+i+".txt", TextureAtlas.class);
			}
		}
		for (int j = 0; j < mNPCAtlas.length; j++) {
			if (!mManager.isLoaded(NPC_DIR+"NPCWorldTexturePacker"+j+".txt")) {
				mManager.load(NPC_DIR+"NPCWorldTexturePacker"+j+".txt", TextureAtlas.class);
			}
		}
	}

	@Override
	public void unloadAssets() {
		for (int i = 0; i < mCreoAtlas.length; i++) {
			if (mManager.isLoaded(CREO_DIR+"CreoWorldTexturePacker"+i+".txt")) {
				mManager.unload(CREO_DIR+"CreoWorldTexturePacker"+i+".txt");
			}
		}
		for (int j = 0; j < mNPCAtlas.length; j++) {
			if (mManager.isLoaded(NPC_DIR+"NPCWorldTexturePacker"+j+".txt")) {
				mManager.unload(NPC_DIR+"NPCWorldTexturePacker"+j+".txt");
			}
		}
	}

	@Override
	public void dispose() {
		// If getAssets never ran, the atlas entries are null and the NullPointerException is
		// swallowed here, so the map is not cleared but is still nulled below.
		try {
			if (mCreoAtlas != null) {
				for (int i = 0; i < mCreoAtlas.length; i++) {
					mCreoAtlas[i].dispose();
				}
				for (int j = 0; j < mNPCAtlas.length; j++) {
					mNPCAtlas[j].dispose();
				}
				mOverworldTexture.clear();
			}
		} catch (Exception e) {
		}
		mOverworldTexture = null;
	}

	private void getTextures() {
		for (java.lang.reflect.Field field : CreoWorldImageResources.getInstance().getClass().getDeclaredFields()) {
			try {
				try {

					String lTextureName = (String) field.get(CreoWorldImageResources.getInstance());
					for (int i = 0; i < mCreoAtlas.length; i++) {
						// Atlases are searched in order and the first one holding the name wins. A
						// name found in no atlas is never stored, so the null check below only
						// guards values that were stored.
						if (mCreoAtlas[i].findRegion(lTextureName) != null) {
							mOverworldTexture.put(lTextureName, mCreoAtlas[i].findRegion(lTextureName));
							break;
						}
					}
				} catch (IllegalAccessException IAE) {
				}
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		for (java.lang.reflect.Field field : NPCWorldImageResources.getInstance().getClass().getDeclaredFields()) {
			try {
				try {
					String lTextureName = (String) field.get(NPCWorldImageResources.getInstance());
					for (int i = 0; i < mNPCAtlas.length; i++) {
						if (mNPCAtlas[i].findRegion(lTextureName) != null) {
							mOverworldTexture.put(lTextureName, mNPCAtlas[i].findRegion(lTextureName));
							break;
						}
					}
				} catch (IllegalAccessException IAE) {
				}
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		for (String lKey : mOverworldTexture.keySet()) {
			if (mOverworldTexture.get(lKey) == null) {
				throw new Error("Texture not stored! Key: " + lKey);
			}
		}
	}

	public TextureRegion[] getOverworldTexture(String pTextureName, String pAltColor) {
		return getOverworldTexture(pTextureName, pAltColor, false);
	}

	public TextureRegion[] getOverworldTexture(String pTextureName, String pAltColor, boolean isCreo) {
		TextureRegion lCreoSprite[][];
		// The key is the converted name plus a suffix such as "_O", "_O2" or "_O3". A key with no
		// stored region makes the split line throw NullPointerException.
		String lCreoID = WordUtil.IDName(pTextureName, false, false) + pAltColor;
		// NPC sheets are cut into three columns and Creo sheets into two.
		int lWidthOffset = 3;
		if (isCreo) {
			lWidthOffset = 2;
		}
		// Example: a 96x80 NPC region gives 96/3 = 32-pixel columns and 80/40 = 2 rows, which is 6
		// frames.
		lCreoSprite = mOverworldTexture.get(lCreoID).split(mOverworldTexture.get(lCreoID).getRegionWidth() / lWidthOffset, FRAME_HEIGHT);
		// Sized from the first row's length, which holds because split yields equal-length rows.
		TextureRegion[] lComboregions = new TextureRegion[lCreoSprite[0].length * lCreoSprite.length];
		for (int i = 0; i < lCreoSprite.length; i++) {
			for (int j = 0; j < lCreoSprite[i].length; j++) {
				// Row-major flattening: in the 3-column example, frame (1,2) lands at index 1*3+2
				// = 5.
				lComboregions[i * lCreoSprite[i].length + j] = lCreoSprite[i][j];
			}
		}
		return lComboregions;
	}

	/**
	 * A true flag selects the "_O2" sheet and false selects "_O".
	 */
	public TextureRegion[] getOverworldTexture(String pTextureName, boolean isFemale) {
		return getOverworldTexture(pTextureName, isFemale ? "_O2" : "_O");
	}

	public TextureRegion[] getCreoTexture(String pCreoName, BattleSpriteAssetManager.EAltColor pAltColor) {
		try {
			String lAltColor ="_O";
			// A null pAltColor makes the switch throw, which the catch below handles like a
			// missing sprite.
			switch (pAltColor) {
				case HIVE:
					lAltColor = "_O3";
					break;
				case ALT:
					lAltColor = "_O2";
					break;
				default:
					break;
			}
			return getOverworldTexture(pCreoName, lAltColor,true);
		} catch(Exception e) {
		}
		// The fallback uses the default "_O" Creo sheet and is not guarded, so it throws if
		// the FYROEY sprite is missing too.
		return getOverworldTexture(ECreo_ID.FYROEY.toString(),"_O",true);
	}

	public TextureRegion[] getNPCTexture(String pNPCName) {
		try {
			return getOverworldTexture(pNPCName,false);
		} catch(Exception e) {
		}
		// Also unguarded: a missing BUSINESSMAN sprite propagates the exception to the caller.
		return getOverworldTexture(ENPC_Type.BUSINESSMAN.toString(),false);
	}
}
