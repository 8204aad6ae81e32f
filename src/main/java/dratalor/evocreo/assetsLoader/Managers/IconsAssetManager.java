/*
 * Loads three icon texture atlases (items, battle moves, and boons with conditions) through a
 * shared libGDX AssetManager and turns them into lookup tables. The required call order is:
 * loadAssets to queue the atlases, then let the AssetManager finish loading, then getAssets.
 * getAssets fetches each atlas, fills mTexture with every region named by the four image-resource
 * classes, and then cuts the animated condition, boon and prime icons into frame arrays. Later
 * lookups use the public maps, or the getter methods, which search the atlases directly. dispose
 * empties and nulls the maps, so the same instance cannot build them again afterwards.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.BattleMoveIconsImageResources;
import dratalor.evocreo.assetsLoader.imageResources.BoonsImageResources;
import dratalor.evocreo.assetsLoader.imageResources.ConditionsImageResources;
import dratalor.evocreo.assetsLoader.imageResources.ItemImageResources;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.util.Strings.WordUtil;

import java.lang.reflect.Field;
import java.util.HashMap;

public class IconsAssetManager extends IndividualAssetManager {

	/**
	 * Eight consecutive values from 0 to 7, the same count as the eight frames that TiledTextures
	 * cuts from the PRIME_GEMMA strip.
	 */
	public final static int PRIME_1 = 0;
	public final static int PRIME_5 = 1;
	public final static int PRIME_12 = 2;
	public final static int PRIME_24 = 3;
	public final static int PRIME_30 = 4;
	public final static int PRIME_50 = 5;
	public final static int PRIME_100 = 6;
	public final static int PRIME_FREE = 7;

	protected static final String TAG = IconsAssetManager.class.getSimpleName();

	// Files
	protected static final String ITEM_TXT = "ItemIconsTexturePacker.txt";
	protected static final String BC_TXT = "BoonsAndConditionsTexturePacker.txt";
	protected static final String BATTLE_TXT = "BattleMoveIconsTexturePacker.txt";

	// Directories
	protected static final String ITEM_ICONS_DIR = "SpriteSheets/ItemIcons/";
	/**
	 * Each asset path is one of these directories joined to its matching file name above.
	 * loadAssets, getAssets, unloadAssets and isLoaded all build the same string, so a renamed
	 * file or directory must change in step everywhere.
	 */
	protected static final String BATTLE_ICONS_DIR = "SpriteSheets/BattleMoveIcons/";
	protected static final String BC_ICONS_DIR = "SpriteSheets/BoonsAndConditions/";

	/**
	 * Set only by getAssets and null until then, so getAtlas returns nulls and the icon getters
	 * throw if called earlier.
	 */
	private TextureAtlas mItemAtlas;
	private TextureAtlas mBattleAtlas;
	private TextureAtlas mBCAtlas;

	/* Tiled Texture */
	public HashMap<Integer, TextureRegion[]> mBoonIconTiledTexture;
	/**
	 * Both this map and the boon map above are keyed by the enum's ordinal(), so callers must look
	 * icons up with ordinal() as well; each value is a two-frame array.
	 */
	public HashMap<Integer, TextureRegion[]> mCondIconTiledTexture;

	/**
	 * Holds only the eight-frame PRIME_GEMMA array, while mTexture below maps every resource name
	 * to its single atlas region.
	 */
	public HashMap<String, TextureRegion[]> mTiledTexture;

	/* Static Texture */
	public HashMap<String, TextureRegion> mTexture;
	
	private AssetManager mManager;

	/**
	 * Only stores the shared AssetManager and creates empty maps; no atlas is touched until
	 * loadAssets and getAssets run.
	 */
	public IconsAssetManager(AssetManager aManager) {
		mManager = aManager;
	
		mTiledTexture = new HashMap<>();
		mTexture = new HashMap<>();
		mBoonIconTiledTexture = new HashMap<>();
		mCondIconTiledTexture = new HashMap<>();
	}

	@Override
	public String getName() {
		return TAG;
	}

	@Override
	public TextureAtlas[] getAtlas() {
		return new TextureAtlas[] { mItemAtlas, mBattleAtlas, mBCAtlas };
	}

	@Override
	public void getAssets() {
		// AssetManager.get throws if the atlas has not finished loading, so loadAssets must have
		// been called and the manager's loading completed first.
		mItemAtlas = mManager.get(ITEM_ICONS_DIR + ITEM_TXT, TextureAtlas.class);
		mBattleAtlas = mManager.get(BATTLE_ICONS_DIR + BATTLE_TXT, TextureAtlas.class);
		mBCAtlas = mManager.get(BC_ICONS_DIR + BC_TXT, TextureAtlas.class);

		// getTextures must run first, because TiledTextures reads its source regions out of
		// mTexture and would otherwise pass null to getTiledTexture.
		getTextures();
		TiledTextures(mTiledTexture);

	}

	@Override
	public void loadAssets() {
		// load only queues the atlas, which is read when the AssetManager is updated or told to
		// finish loading, so isLoaded stays false until then; atlases already loaded are not
		// queued again.
		if (!mManager.isLoaded(ITEM_ICONS_DIR + ITEM_TXT)) {
			mManager.load(ITEM_ICONS_DIR + ITEM_TXT, TextureAtlas.class);
		}

		if (!mManager.isLoaded(BATTLE_ICONS_DIR + BATTLE_TXT)) {
			mManager.load(BATTLE_ICONS_DIR + BATTLE_TXT, TextureAtlas.class);
		}
		if (!mManager.isLoaded(BC_ICONS_DIR + BC_TXT)) {
			mManager.load(BC_ICONS_DIR + BC_TXT, TextureAtlas.class);
		}
	}

	@Override
	public void unloadAssets() {
		// Each atlas is released only if it is loaded; the AssetManager disposes it once its
		// reference count reaches zero.
		if (mManager.isLoaded(ITEM_ICONS_DIR + ITEM_TXT)) {
			mManager.unload(ITEM_ICONS_DIR + ITEM_TXT);
		}

		if (mManager.isLoaded(BATTLE_ICONS_DIR + BATTLE_TXT)) {
			mManager.unload(BATTLE_ICONS_DIR + BATTLE_TXT);
		}
		if (mManager.isLoaded(BC_ICONS_DIR + BC_TXT)) {
			mManager.unload(BC_ICONS_DIR + BC_TXT);
		}
	}

	@Override
	public void dispose() {
		// The atlas null check tells whether getAssets ever ran; the maps are nulled either way,
		// so any later lookup through them throws NullPointerException.
		if (mItemAtlas != null) {
			mItemAtlas.dispose();
			mBattleAtlas.dispose();
			mBCAtlas.dispose();
			mTiledTexture.clear();
			mTexture.clear();
		}
		mTexture = null;
		mTiledTexture = null;
	}

	private void getTextures() {
		// Reads every declared field of the resource singleton by reflection and uses its String
		// value as both the map key and the atlas region name. Unreadable fields are skipped, and
		// other failures, such as a field that is not a String, are printed while the loop goes
		// on.
		for (Field field : ItemImageResources.getInstance().getClass().getDeclaredFields()) {
			try {
				String key = (String) field.get(ItemImageResources.getInstance());
				mTexture.put(key, mItemAtlas.findRegion(key));
			} catch (IllegalAccessException e) {
				// Inaccessible fields are skipped
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}

		// All four resource classes share one map, so a name repeated in a later class overwrites
		// the earlier entry and the region that came from the earlier atlas.
		for (Field field : BattleMoveIconsImageResources.getInstance().getClass().getDeclaredFields()) {
			try {
				String key = (String) field.get(BattleMoveIconsImageResources.getInstance());
				mTexture.put(key, mBattleAtlas.findRegion(key));
			} catch (IllegalAccessException e) {
				// Inaccessible fields are skipped
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}

		// Boon and condition names are both looked up in the same combined atlas.
		for (Field field : BoonsImageResources.getInstance().getClass().getDeclaredFields()) {
			try {
				String key = (String) field.get(BoonsImageResources.getInstance());
				mTexture.put(key, mBCAtlas.findRegion(key));
			} catch (IllegalAccessException e) {
				// Inaccessible fields are skipped
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}

		for (Field field : ConditionsImageResources.getInstance().getClass().getDeclaredFields()) {
			try {
				String key = (String) field.get(ConditionsImageResources.getInstance());
				mTexture.put(key, mBCAtlas.findRegion(key));
			} catch (IllegalAccessException e) {
				// Inaccessible fields are skipped
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}

		// A name with no matching region was stored with a null value; this check turns it into an
		// Error during getAssets rather than a null at draw time.
		for (String key : mTexture.keySet()) {
			if (mTexture.get(key) == null) {
				throw new Error("Texture not stored! Key: " + key);
			}
		}
	}

	public TextureRegion getItemIconTexture(String aItemID) {
		for (AtlasRegion ar : mItemAtlas.getRegions()) {
		}
		// findRegion returns null for an unknown name, so an unknown item ID falls back to the
		// LINK item's icon; if that region is missing too, null is returned.
		AtlasRegion TexAtlas = mItemAtlas.findRegion(aItemID);
		if (TexAtlas == null) {
			TexAtlas = mItemAtlas.findRegion(EItem_ID.LINK.toString());
		}
		return TexAtlas;
	}

	public TextureRegion getMoveIconTexture(String aMoveCode) {
		// The move code is reformatted by WordUtil.IDNameCaps before the search, and a code with
		// no matching region gives null.
		String code = WordUtil.IDNameCaps(aMoveCode, false, true);
		return mBattleAtlas.findRegion(code);
	}

	public TextureRegion getSinglePlayerAbilityIconTexture(String aMoveCode) {
		// Ability icons live in the battle-move atlas under the same reformatted code with an
		// ABILITY_ prefix.
		String code = "ABILITY_" + WordUtil.IDNameCaps(aMoveCode, false, true);
		return mBattleAtlas.findRegion(code);
	}

	/**
	 * mTexture.get has the static type TextureRegion, so the TextureRegion overload of
	 * getTiledTexture is chosen. Each condition and boon icon is a strip of two frames side by
	 * side; for example, a 64 by 32 region gives two 32 by 32 frames. A key missing from mTexture
	 * gives null and a NullPointerException inside getTiledTexture.
	 */
	private void TiledTextures(HashMap<String, TextureRegion[]> aMap) {
		/* Battle Map Icons */
		mCondIconTiledTexture.put(EConditions.BURNED.ordinal(), getTiledTexture(mTexture.get("battle_condition_burn"), 2, 1));
		mCondIconTiledTexture.put(EConditions.BADLY_BURNED.ordinal(), getTiledTexture(mTexture.get("battle_condition_bad_burn"), 2, 1));
		mCondIconTiledTexture.put(EConditions.POISONED.ordinal(), getTiledTexture(mTexture.get("battle_condition_poison"), 2, 1));
		mCondIconTiledTexture.put(EConditions.BADLY_POISONED.ordinal(), getTiledTexture(mTexture.get("battle_condition_bad_poison"), 2, 1));
		mCondIconTiledTexture.put(EConditions.BLEEDING.ordinal(), getTiledTexture(mTexture.get("battle_condition_bleed"), 2, 1));
		mCondIconTiledTexture.put(EConditions.BADLY_BLEEDING.ordinal(), getTiledTexture(mTexture.get("battle_condition_bad_bleed"), 2, 1));
		mCondIconTiledTexture.put(EConditions.CONFUSED.ordinal(), getTiledTexture(mTexture.get("battle_condition_confused"), 2, 1));
		mCondIconTiledTexture.put(EConditions.BLINDED.ordinal(), getTiledTexture(mTexture.get("battle_condition_blind"), 2, 1));
		mCondIconTiledTexture.put(EConditions.CHILLED.ordinal(), getTiledTexture(mTexture.get("battle_condition_chill"), 2, 1));
		mCondIconTiledTexture.put(EConditions.FRIGHTENED.ordinal(), getTiledTexture(mTexture.get("battle_condition_fear"), 2, 1));
		mCondIconTiledTexture.put(EConditions.SLEEP.ordinal(), getTiledTexture(mTexture.get("battle_condition_sleep"), 2, 1));
		mCondIconTiledTexture.put(EConditions.PARALYZED.ordinal(), getTiledTexture(mTexture.get("battle_condition_paralyzed"), 2, 1));
		mCondIconTiledTexture.put(EConditions.VULNERABLE.ordinal(), getTiledTexture(mTexture.get("battle_condition_vulnerable"), 2, 1));

		mBoonIconTiledTexture.put(EBoons.AGILITY.ordinal(), getTiledTexture(mTexture.get("battle_boon_agility"), 2, 1));
		mBoonIconTiledTexture.put(EBoons.HIGH_AGILITY.ordinal(), getTiledTexture(mTexture.get("battle_boon_high_agility"), 2, 1));
		mBoonIconTiledTexture.put(EBoons.SHELL.ordinal(), getTiledTexture(mTexture.get("battle_boon_shield"), 2, 1));
		mBoonIconTiledTexture.put(EBoons.HARDENED_SHELL.ordinal(), getTiledTexture(mTexture.get("battle_boon_hardened_shield"), 2, 1));
		mBoonIconTiledTexture.put(EBoons.POWER.ordinal(), getTiledTexture(mTexture.get("battle_boon_power"), 2, 1));
		mBoonIconTiledTexture.put(EBoons.SUPER_POWER.ordinal(), getTiledTexture(mTexture.get("battle_boon_super_power"), 2, 1));
		mBoonIconTiledTexture.put(EBoons.FOCUS.ordinal(), getTiledTexture(mTexture.get("battle_boon_focus"), 2, 1));
		mBoonIconTiledTexture.put(EBoons.DEEP_FOCUS.ordinal(), getTiledTexture(mTexture.get("battle_boon_deep_focus"), 2, 1));
		mBoonIconTiledTexture.put(EBoons.MIRROR.ordinal(), getTiledTexture(mTexture.get("battle_boon_mirror"), 2, 1));
		// LOCK_ON gets the same focus strip as FOCUS, so both show identical frames.
		mBoonIconTiledTexture.put(EBoons.LOCK_ON.ordinal(), getTiledTexture(mTexture.get("battle_boon_focus"), 2, 1));
		mBoonIconTiledTexture.put(EBoons.REGEN.ordinal(), getTiledTexture(mTexture.get("battle_boon_regain"), 2, 1));

		// PRIME_GEMMA is cut into eight frames in one row, so its width must be a multiple of
		// eight or getTiledTexture throws.
		mTiledTexture.put("PRIME_GEMMA", getTiledTexture(mTexture.get("PRIME_GEMMA"), 8, 1));
	}

	/**
	 * True only once all three atlases have finished loading, which is the point at which
	 * getAssets may be called.
	 */
	public boolean isLoaded() {
		return mManager.isLoaded(ITEM_ICONS_DIR + ITEM_TXT) && mManager.isLoaded(BATTLE_ICONS_DIR + BATTLE_TXT)
				&& mManager.isLoaded(BC_ICONS_DIR + BC_TXT);
	}
}
