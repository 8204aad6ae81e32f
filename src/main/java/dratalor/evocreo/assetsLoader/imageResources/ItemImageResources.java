/*
 * Supplies one region-name constant per item icon, each spelled exactly as its field name, so the
 * field ZENITH_KEY_3 names the region "ZENITH_KEY_3". A single instance is built when the class
 * initializes and handed out by getInstance, though the constants are static and need no instance.
 * The values fall into families that share a prefix or suffix, all in uppercase joined by
 * underscores. No value repeats, so every texture-map key stays distinct; the condition names read
 * by the same manager are lowercase and start with battle_condition_, so none of them can equal a
 * value here.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the item icon atlas, one icon per item name, read by IconsAssetManager. Every
 * declared String field is read by reflection and used as both the atlas region name and the key of
 * the manager's texture map, so each value must match its region character for character.
 */
public class ItemImageResources {
    /**
     * Created eagerly during class initialization rather than on first request, so getInstance
     * needs no null check or locking; nothing in the class assigns it again.
     */
    private static ItemImageResources INSTANCE = new ItemImageResources();

    /**
     * Returns the same object on every call; since all region names are static fields, a caller
     * gets identical values whether it reads them through this object or through the class.
     */
    public static ItemImageResources getInstance() {
        return INSTANCE;
    }

    /**
     * LINK stands alone, followed by eleven variants made of a prefix plus _LINK; ROUH_LINK
     * further down has the same suffix but sits outside this run.
     */
    public static final String LINK = "LINK";
    public static final String DOMINUS_LINK = "DOMINUS_LINK";
    public static final String FLUX_LINK = "FLUX_LINK";
    public static final String PORT_LINK = "PORT_LINK";
    public static final String PYRO_LINK = "PYRO_LINK";
    public static final String HYDRO_LINK = "HYDRO_LINK";
    public static final String TERRA_LINK = "TERRA_LINK";
    public static final String ATMO_LINK = "ATMO_LINK";
    public static final String SHOCK_LINK = "SHOCK_LINK";
    public static final String PLANTAE_LINK = "PLANTAE_LINK";
    public static final String PHOTON_LINK = "PHOTON_LINK";
    public static final String VOID_LINK = "VOID_LINK";
    /**
     * Ends in _LINKS rather than _LINK, so a suffix match on "_LINK" does not include it.
     */
    public static final String FIVE_LINKS = "FIVE_LINKS";
    /**
     * Five families follow, each with the same four suffixes in the same order, _DROP, _VIAL,
     * _ORB, _STARK; for example, SHEFFA_DROP through SHEFFA_STARK take four consecutive fields.
     */
    public static final String SHEFFA_DROP = "SHEFFA_DROP";
    public static final String SHEFFA_VIAL = "SHEFFA_VIAL";
    public static final String SHEFFA_ORB = "SHEFFA_ORB";
    public static final String SHEFFA_STARK = "SHEFFA_STARK";
    public static final String PHOENIX_DROP = "PHOENIX_DROP";
    public static final String PHOENIX_VIAL = "PHOENIX_VIAL";
    public static final String PHOENIX_ORB = "PHOENIX_ORB";
    public static final String PHOENIX_STARK = "PHOENIX_STARK";
    public static final String BOTA_DROP = "BOTA_DROP";
    public static final String BOTA_VIAL = "BOTA_VIAL";
    public static final String BOTA_ORB = "BOTA_ORB";
    public static final String BOTA_STARK = "BOTA_STARK";
    public static final String NIMAH_DROP = "NIMAH_DROP";
    public static final String NIMAH_VIAL = "NIMAH_VIAL";
    public static final String NIMAH_ORB = "NIMAH_ORB";
    public static final String NIMAH_STARK = "NIMAH_STARK";
    public static final String ATACAR_DROP = "ATACAR_DROP";
    public static final String ATACAR_VIAL = "ATACAR_VIAL";
    public static final String ATACAR_ORB = "ATACAR_ORB";
    public static final String ATACAR_STARK = "ATACAR_STARK";
    public static final String ASCENSIO_STONE = "ASCENSIO_STONE";
    /**
     * Eight names of the form <ELEMENT>_GEMMA; the same eight elements reappear in the tome pairs
     * below, where TOME_NORMAL adds a ninth.
     */
    public static final String FIRE_GEMMA = "FIRE_GEMMA";
    public static final String WATER_GEMMA = "WATER_GEMMA";
    public static final String EARTH_GEMMA = "EARTH_GEMMA";
    public static final String AIR_GEMMA = "AIR_GEMMA";
    public static final String ELECTRIC_GEMMA = "ELECTRIC_GEMMA";
    public static final String NATURE_GEMMA = "NATURE_GEMMA";
    public static final String LIGHT_GEMMA = "LIGHT_GEMMA";
    public static final String DARK_GEMMA = "DARK_GEMMA";
    public static final String SHINY_ROCK = "SHINY_ROCK";
    public static final String LUMINOUS_ROCK = "LUMINOUS_ROCK";
    public static final String OAK_LOG = "OAK_LOG";
    public static final String MAHOGANY_LOG = "MAHOGANY_LOG";
    public static final String BREAD_CRUMBS = "BREAD_CRUMBS";
    public static final String SONIC_WARD = "SONIC_WARD";
    public static final String SUPPORT_CUBE = "SUPPORT_CUBE";
    public static final String EXP_CUBE = "EXP_CUBE";
    public static final String ROUH_GEMMA_PIECE = "ROUH_GEMMA_PIECE";
    public static final String ROUH_GEMMA_PARTIAL = "ROUH_GEMMA_PARTIAL";
    public static final String ROUH_LINK = "ROUH_LINK";
    /**
     * Six numbered keys, 1 to 6; the digit is part of the region name, so ZENITH_KEY_4 resolves
     * only the region spelled "ZENITH_KEY_4".
     */
    public static final String ZENITH_KEY_1 = "ZENITH_KEY_1";
    public static final String ZENITH_KEY_2 = "ZENITH_KEY_2";
    public static final String ZENITH_KEY_3 = "ZENITH_KEY_3";
    public static final String ZENITH_KEY_4 = "ZENITH_KEY_4";
    public static final String ZENITH_KEY_5 = "ZENITH_KEY_5";
    public static final String ZENITH_KEY_6 = "ZENITH_KEY_6";
    public static final String COLMENA_PASS = "COLMENA_PASS";
    public static final String ALPHA_KEY = "ALPHA_KEY";
    public static final String BETA_KEY = "BETA_KEY";
    public static final String GAMMA_KEY = "GAMMA_KEY";
    public static final String CREO_MEDICINE = "CREO_MEDICINE";
    public static final String HIVE_KEY = "HIVE_KEY";
    /**
     * Nine tome names, each directly followed by its ascended form, which is the base value with
     * "ASCENDED_" in front, e.g. TOME_FIRE and ASCENDED_TOME_FIRE.
     */
    public static final String TOME_FIRE = "TOME_FIRE";
    public static final String ASCENDED_TOME_FIRE = "ASCENDED_TOME_FIRE";
    public static final String TOME_WATER = "TOME_WATER";
    public static final String ASCENDED_TOME_WATER = "ASCENDED_TOME_WATER";
    public static final String TOME_AIR = "TOME_AIR";
    public static final String ASCENDED_TOME_AIR = "ASCENDED_TOME_AIR";
    public static final String TOME_EARTH = "TOME_EARTH";
    public static final String ASCENDED_TOME_EARTH = "ASCENDED_TOME_EARTH";
    public static final String TOME_NATURE = "TOME_NATURE";
    public static final String ASCENDED_TOME_NATURE = "ASCENDED_TOME_NATURE";
    public static final String TOME_ELECTRIC = "TOME_ELECTRIC";
    public static final String ASCENDED_TOME_ELECTRIC = "ASCENDED_TOME_ELECTRIC";
    public static final String TOME_LIGHT = "TOME_LIGHT";
    public static final String ASCENDED_TOME_LIGHT = "ASCENDED_TOME_LIGHT";
    public static final String TOME_DARK = "TOME_DARK";
    public static final String ASCENDED_TOME_DARK = "ASCENDED_TOME_DARK";
    public static final String TOME_NORMAL = "TOME_NORMAL";
    public static final String ASCENDED_TOME_NORMAL = "ASCENDED_TOME_NORMAL";
    /**
     * Seven names built as ARENA_ plus a word plus _ITEMS, e.g. ARENA_HYDRO_ITEMS.
     */
    public static final String ARENA_PLANTAE_ITEMS = "ARENA_PLANTAE_ITEMS";
    public static final String ARENA_CARBON_ITEMS = "ARENA_CARBON_ITEMS";
    public static final String ARENA_ELECTRON_ITEMS = "ARENA_ELECTRON_ITEMS";
    public static final String ARENA_HYDRO_ITEMS = "ARENA_HYDRO_ITEMS";
    public static final String ARENA_MANTALE_ITEMS = "ARENA_MANTALE_ITEMS";
    public static final String ARENA_ATMO_ITEMS = "ARENA_ATMO_ITEMS";
    public static final String ARENA_COLISEUM_ITEMS = "ARENA_COLISEUM_ITEMS";
    /**
     * The next twelve values, through SEADRAKE, are single words with no underscore, unlike most
     * of the class.
     */
    public static final String ELACAT = "ELACAT";
    public static final String SINGLISH = "SINGLISH";
    public static final String PEPITA = "PEPITA";
    public static final String MONKOPOD = "MONKOPOD";
    public static final String FYROEY = "FYROEY";
    public static final String SKALANKA = "SKALANKA";
    public static final String DEOR = "DEOR";
    public static final String FUREN = "FUREN";
    public static final String REBAS = "REBAS";
    public static final String NAJA = "NAJA";
    public static final String ARCUS = "ARCUS";
    public static final String SEADRAKE = "SEADRAKE";
    public static final String CREO_EGG = "CREO_EGG";
    public static final String ALT_CREO_EGG = "ALT_CREO_EGG";
    public static final String GM_CREO_EGG = "GM_CREO_EGG";
    /**
     * UtilImageResources declares ICON_PRIME_GEMMA with the value "ICON_PRIME_GEMMA", which
     * differs from this value, so the two are separate region names.
     */
    public static final String PRIME_GEMMA = "PRIME_GEMMA";
}
