/*
 * Defines every item identifier the game uses, tagging most with an item category and giving each
 * arena entry a list of common and a list of rare item names. Each constant sets only the fields
 * its constructor touches: category constants set mItemType, arena constants set the two name
 * arrays, and the no-argument constants set nothing, so unset fields stay null. getItemTexture
 * turns a constant into an icon lookup key. The key is usually the constant's own name, but the
 * devolver and every tome use a different key.
 */
package dratalor.evocreo.enums.Items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;

import java.io.Serializable;

public enum EItem_ID implements Serializable {
	LINK(EItem_Type.LINK),
	DOMINUS_LINK(EItem_Type.LINK),
	FLUX_LINK(EItem_Type.LINK),
	PORT_LINK(EItem_Type.LINK),
	PYRO_LINK(EItem_Type.LINK),
	HYDRO_LINK(EItem_Type.LINK),
	TERRA_LINK(EItem_Type.LINK),
	ATMO_LINK(EItem_Type.LINK),
	SHOCK_LINK(EItem_Type.LINK),
	PLANTAE_LINK(EItem_Type.LINK),
	PHOTON_LINK(EItem_Type.LINK),
	VOID_LINK(EItem_Type.LINK),
	/**
	 * Built with the no-argument constructor, so mItemType is null here, as it is for PRIME_GEMMA;
	 * code reading the category must allow for null.
	 */
	FIVE_LINKS,

	SHEFFA_DROP(EItem_Type.HEALTH),
	SHEFFA_VIAL(EItem_Type.HEALTH),
	SHEFFA_ORB(EItem_Type.HEALTH),
	SHEFFA_STARK(EItem_Type.HEALTH),
	PHOENIX_DROP(EItem_Type.HEALTH),
	PHOENIX_VIAL(EItem_Type.HEALTH),
	PHOENIX_ORB(EItem_Type.HEALTH),
	PHOENIX_STARK(EItem_Type.HEALTH),
	BOTA_DROP(EItem_Type.HEALTH),
	BOTA_VIAL(EItem_Type.HEALTH),
	BOTA_ORB(EItem_Type.HEALTH),
	BOTA_STARK(EItem_Type.HEALTH),
	NIMAH_DROP(EItem_Type.HEALTH),
	NIMAH_VIAL(EItem_Type.HEALTH),
	NIMAH_ORB(EItem_Type.HEALTH),
	NIMAH_STARK(EItem_Type.HEALTH),
	ATACAR_DROP(EItem_Type.HEALTH),
	ATACAR_VIAL(EItem_Type.HEALTH),
	ATACAR_ORB(EItem_Type.HEALTH),
	ATACAR_STARK(EItem_Type.HEALTH),

	ASCENSIO_STONE(EItem_Type.GENERAL),
	FIRE_GEMMA(EItem_Type.GENERAL),
	WATER_GEMMA(EItem_Type.GENERAL),
	EARTH_GEMMA(EItem_Type.GENERAL),
	AIR_GEMMA(EItem_Type.GENERAL),
	ELECTRIC_GEMMA(EItem_Type.GENERAL),
	NATURE_GEMMA(EItem_Type.GENERAL),
	LIGHT_GEMMA(EItem_Type.GENERAL),
	DARK_GEMMA(EItem_Type.GENERAL),
	SHINY_ROCK(EItem_Type.GENERAL),
	LUMINOUS_ROCK(EItem_Type.GENERAL),
	OAK_LOG(EItem_Type.GENERAL),
	MAHOGANY_LOG(EItem_Type.GENERAL),
	BREAD_CRUMBS(EItem_Type.GENERAL),	

	SONIC_WARD(EItem_Type.KEY),
	CREO_DEVOLVER(EItem_Type.KEY),
	SUPPORT_CUBE(EItem_Type.KEY),
	EXP_CUBE(EItem_Type.KEY),
	ROUH_GEMMA_PIECE(EItem_Type.KEY),
	ROUH_GEMMA_PARTIAL(EItem_Type.KEY),
	ROUH_LINK(EItem_Type.KEY),

	ZENITH_KEY_1(EItem_Type.KEY),
	ZENITH_KEY_2(EItem_Type.KEY),
	ZENITH_KEY_3(EItem_Type.KEY),
	ZENITH_KEY_4(EItem_Type.KEY),
	ZENITH_KEY_5(EItem_Type.KEY),
	ZENITH_KEY_6(EItem_Type.KEY),

	COLMENA_PASS(EItem_Type.KEY),
	ALPHA_KEY(EItem_Type.KEY),
	BETA_KEY(EItem_Type.KEY),
	GAMMA_KEY(EItem_Type.KEY),
	CREO_MEDICINE(EItem_Type.KEY),
	HIVE_KEY(EItem_Type.KEY),

	TOME_OF_FIRE(EItem_Type.TOME),
	TOME_OF_HELLFIRE(EItem_Type.TOME),
	TOME_OF_WATER(EItem_Type.TOME),
	TOME_OF_THE_TSUNAMI(EItem_Type.TOME),
	TOME_OF_AIR(EItem_Type.TOME),
	TOME_OF_GALE(EItem_Type.TOME),
	TOME_OF_EARTH(EItem_Type.TOME),
	TOME_OF_THE_MOUNTAIN(EItem_Type.TOME),
	TOME_OF_NATURE(EItem_Type.TOME),
	TOME_OF_THE_JUNGLE(EItem_Type.TOME),
	TOME_OF_ELECTRICITY(EItem_Type.TOME),
	TOME_OF_THE_STORM(EItem_Type.TOME),
	TOME_OF_LIGHT(EItem_Type.TOME),
	TOME_OF_DIVINITY(EItem_Type.TOME),
	TOME_OF_DARKNESS(EItem_Type.TOME),
	TOME_OF_THE_VOID(EItem_Type.TOME),
	TOME_OF_NORMALITY(EItem_Type.TOME),
	TOME_OF_THE_ORDINARY(EItem_Type.TOME),

	/**
	 * The arena names are plain strings spelled exactly like constants of this enum, so renaming a
	 * constant without editing these arrays leaves a name that matches nothing. These entries
	 * leave mItemType null.
	 */
	ARENA_PLANTAE_ITEMS(new String[]{"SHINY_ROCK", "NATURE_GEMMA", "PLANTAE_LINK"},
	                    new String[]{"NIMAH_VIAL", "PORT_LINK", "TOME_OF_NATURE"}),
	ARENA_CARBON_ITEMS(new String[]{"SHINY_ROCK", "EARTH_GEMMA", "TERRA_LINK"},
	                   new String[]{"NIMAH_VIAL", "PORT_LINK", "TOME_OF_EARTH"}),
	ARENA_ELECTRON_ITEMS(new String[]{"SHINY_ROCK", "ELECTRIC_GEMMA", "SHOCK_LINK"},
	                     new String[]{"NIMAH_VIAL", "PORT_LINK", "TOME_OF_ELECTRICITY"}),
	ARENA_HYDRO_ITEMS(new String[]{"SHINY_ROCK", "WATER_GEMMA", "HYDRO_LINK"},
	                  new String[]{"NIMAH_VIAL", "PORT_LINK", "TOME_OF_WATER"}),
	ARENA_MANTALE_ITEMS(new String[]{"SHINY_ROCK", "FIRE_GEMMA", "PYRO_LINK", "VOID_LINK"},
	                    new String[]{"NIMAH_VIAL", "PORT_LINK", "TOME_OF_FIRE", "TOME_OF_THE_VOID"}),
	ARENA_ATMO_ITEMS(new String[]{"SHINY_ROCK", "AIR_GEMMA", "ATMO_LINK", "PHOTON_LINK"},
	                 new String[]{"NIMAH_VIAL", "PORT_LINK", "TOME_OF_AIR", "TOME_OF_LIGHT"}),
	/**
	 * The common and rare arrays need not match in length: this entry has 4 common names and 10
	 * rare ones, while the first four arenas have 3 of each.
	 */
	ARENA_COLISEUM_ITEMS(new String[]{"LUMINOUS_ROCK", "ASCENSIO_STONE", "PORT_LINK", "FLUX_LINK"},
	                     new String[]{"DOMINUS_LINK", "TOME_OF_THE_ORDINARY", "TOME_OF_GALE", "TOME_OF_THE_MOUNTAIN",
							                     "TOME_OF_THE_JUNGLE", "TOME_OF_THE_STORM", "TOME_OF_DIVINITY", "TOME_OF_THE_VOID",
							                     "TOME_OF_HELLFIRE", "TOME_OF_THE_TSUNAMI"}),

	ELACAT(EItem_Type.CREO),
	SINGLISH(EItem_Type.CREO),
	PEPITA(EItem_Type.CREO),
	MONKOPOD(EItem_Type.CREO),
	FYROEY(EItem_Type.CREO),
	SKALANKA(EItem_Type.CREO),
	DEOR(EItem_Type.CREO),
	FUREN(EItem_Type.CREO),
	REBAS(EItem_Type.CREO),
	NAJA(EItem_Type.CREO),
	ARCUS(EItem_Type.CREO),
	SEADRAKE(EItem_Type.CREO),
	CREO_EGG(EItem_Type.GENERAL),
	ALT_CREO_EGG(EItem_Type.GENERAL),
	GM_CREO_EGG(EItem_Type.GENERAL),
	PRIME_GEMMA,
		;

	/**
	 * Public and non-final, so any caller can reassign it. It is null for arena entries,
	 * FIVE_LINKS and PRIME_GEMMA.
	 */
	public EItem_Type mItemType;
	/**
	 * Set only by the arena constructor and null for every other constant, as is mRareItems.
	 */
	public String[] mCommonItems;
	public String[] mRareItems;

	/**
	 * Arena constructor: mItemType is left at its default null.
	 */
	EItem_ID(String[] commonItems, String[] rareItems)
    {
        mCommonItems = commonItems;
        mRareItems = rareItems;
    }
	/**
	 * The explicit null matches the field default, and both name arrays also stay null.
	 */
	EItem_ID() {
        mItemType = null;
    }
	/**
	 * Category constructor: mCommonItems and mRareItems stay null.
	 */
	EItem_ID(EItem_Type type)
    {
        mItemType = type;
    }

	/**
	 * Builds an icon key string and asks main's icon assets for the region. The key is the
	 * constant name unless a case below overrides it. Enum toString is not overridden here, so it
	 * returns that name.
	 */
	public TextureRegion getItemTexture(EvoCreoMain main)
    {
        TextureRegion textureRegion;
        switch ( this )
        {
	        // The devolver has no icon of its own and reuses the CREO_MEDICINE icon, keyed
	        // "CREO_MEDICINE".
	        case CREO_DEVOLVER:
		        textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture(CREO_MEDICINE.toString());
		        break;
	        // EXCEPTIONS
            case TOME_OF_FIRE:
                // The first tome of each element maps to TOME_<element> and the second to
                // ASCENDED_TOME_<element>. For example, TOME_OF_HELLFIRE looks up
                // "ASCENDED_TOME_FIRE". A new tome added without a case here falls to default and
                // is looked up by its full name, such as "TOME_OF_X".
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("TOME_FIRE");
                break;
            case TOME_OF_HELLFIRE:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("ASCENDED_TOME_FIRE");
                break;
            case TOME_OF_WATER:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("TOME_WATER");
                break;
            case TOME_OF_THE_TSUNAMI:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("ASCENDED_TOME_WATER");
                break;
            case TOME_OF_AIR:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("TOME_AIR");
                break;
            case TOME_OF_GALE:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("ASCENDED_TOME_AIR");
                break;
            case TOME_OF_EARTH:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("TOME_EARTH");
                break;
            case TOME_OF_THE_MOUNTAIN:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("ASCENDED_TOME_EARTH");
                break;
            case TOME_OF_NATURE:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("TOME_NATURE");
                break;
            case TOME_OF_THE_JUNGLE:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("ASCENDED_TOME_NATURE");
                break;
            case TOME_OF_ELECTRICITY:
                // The key uses "ELECTRIC", not the constant's "ELECTRICITY", so this case cannot
                // be dropped in favour of the default.
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("TOME_ELECTRIC");
                break;
            case TOME_OF_THE_STORM:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("ASCENDED_TOME_ELECTRIC");
                break;
            case TOME_OF_LIGHT:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("TOME_LIGHT");
                break;
            case TOME_OF_DIVINITY:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("ASCENDED_TOME_LIGHT");
                break;
            case TOME_OF_DARKNESS:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("TOME_DARK");
                break;
            case TOME_OF_THE_VOID:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("ASCENDED_TOME_DARK");
                break;
            case TOME_OF_NORMALITY:
                // The NORMALITY/ORDINARY pair shortens to "NORMAL" in both keys.
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("TOME_NORMAL");
                break;
            case TOME_OF_THE_ORDINARY:
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture("ASCENDED_TOME_NORMAL");
                break;
            default:
                // The key is the constant's own name, so FIRE_GEMMA looks up "FIRE_GEMMA". Arena
                // constants also reach this branch and are looked up by names like
                // "ARENA_HYDRO_ITEMS".
                textureRegion = main.mAssetManager.mIconAssets.getItemIconTexture(toString());
                break;
        }
        // The lookup result is returned unchanged; what a missing key yields depends on
        // getItemIconTexture.
        return textureRegion;
    }
}
