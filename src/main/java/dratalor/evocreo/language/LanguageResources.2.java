package dratalor.evocreo.language;

/**
 * Public string constants that serve as language resource keys.
 */
public class LanguageResources {

	/**
	 * Every constant holds a string equal to its own field name. The string value, not the field
	 * name, is the lookup key. A rename that keeps the value changes nothing at runtime. Editing
	 * the value changes which text is found.
	 */
	public static final String NewGameInitialText = "NewGameInitialText";
	public static final String NewGameName = "NewGameName";
	public static final String NewGameGender = "NewGameGender";
	public static final String NewGameStory1 = "NewGameStory1";
	public static final String NewGameStory2 = "NewGameStory2";
	/**
	 * This field uses underscore spelling, unlike its camel-case neighbours. Its value keeps that
	 * same spelling, so the key differs from any camel-case form of the name.
	 */
	public static final String New_Game = "New_Game";
	public static final String NewGameSelectName = "NewGameSelectName";
	/**
	 * Field name and value share the spelling "Sibbling". Correcting only one of them would make
	 * the field name and the key disagree.
	 */
	public static final String NewGameSibblingName = "NewGameSibblingName";
	public static final String NewGameSibblingNameMale = "NewGameSibblingNameMale";
	public static final String NewGameSibblingNameFemale = "NewGameSibblingNameFemale";
	public static final String NewGameNameRequired = "NewGameNameRequired";
	public static final String NewGameConfirmAvatarGirl = "NewGameConfirmAvatarGirl";
	public static final String NewGameConfirmAvatarBoy = "NewGameConfirmAvatarBoy";
	public static final String NewGameEnd = "NewGameEnd";
	/**
	 * These fields are compile-time constants, so javac copies their values into every class that
	 * reads them. Changing a value here needs a rebuild of those classes as well, or they keep
	 * using the old key.
	 */
	public static final String NULIFER_des = "NULIFER_des";
	public static final String NULDON_des = "NULDON_des";
	public static final String NULDRA_des = "NULDRA_des";
	public static final String NURISOL_des = "NURISOL_des";
	public static final String NUT_CRACKER_des = "NUT_CRACKER_des";
	/**
	 * Field order in this class has no effect on lookups or on behaviour.
	 */
	public static final String NoLabel = "NoLabel";
	public static final String OAK_LOG = "OAK_LOG";
	public static final String OBSIUS_des = "OBSIUS_des";
	/**
	 * The three sign keys share one prefix and differ only in the last part. Each is a separate
	 * key, and none is built from the others at runtime.
	 */
	public static final String ODLA_TOWN_SIGN_BETA = "ODLA_TOWN_SIGN_BETA";
	public static final String ODLA_TOWN_SIGN_ODLA_TOWN = "ODLA_TOWN_SIGN_ODLA_TOWN";
	public static final String ODLA_TOWN_SIGN_SILICON_VALLEY = "ODLA_TOWN_SIGN_SILICON_VALLEY";
	public static final String ONGADRA_des = "ONGADRA_des";
	public static final String ORKANDRA_des = "ORKANDRA_des";
	public static final String OXIDIZE_des = "OXIDIZE_des";
	public static final String PACIFY_des = "PACIFY_des";
	/**
	 * This key has no "_des" suffix, unlike most of the surrounding keys. The suffix is part of
	 * the string, so it must match exactly where this text is looked up.
	 */
	public static final String PARALYZED = "PARALYZED";
	public static final String PARAMEDIC_single_des = "PARAMEDIC_single_des";
	public static final String PECK_des = "PECK_des";
	public static final String PEPITA_des = "PEPITA_des";
	public static final String PEPON_des = "PEPON_des";
	public static final String PEPTEIN_des = "PEPTEIN_des";
	/**
	 * This is the only mixed-case key in this stretch. Lookups by string compare case exactly, so
	 * its spelling must be kept as written.
	 */
	public static final String PGError = "PGError";
	/**
	 * From here on, each key is a whole literal, even where the names look numbered. No code here
	 * joins a prefix with a counter, so every suffix in use needs its own field.
	 */
	public static final String NPC_THOM_PRATT_WT_ST1 = "NPC_THOM_PRATT_WT_ST1";
	public static final String NPC_TIAS_BT_TIAS_ENCOUNTER_CS1 = "NPC_TIAS_BT_TIAS_ENCOUNTER_CS1";
	public static final String NPC_TIAS_BT_TIAS_INTRO_CS1 = "NPC_TIAS_BT_TIAS_INTRO_CS1";
	public static final String NPC_TIAS_WT_ST64 = "NPC_TIAS_WT_ST64";
	public static final String NPC_TIAS_WT_TIAS_CONCLUSION_CS1 = "NPC_TIAS_WT_TIAS_CONCLUSION_CS1";
	public static final String NPC_TIAS_WT_TIAS_CONCLUSION_CS2 = "NPC_TIAS_WT_TIAS_CONCLUSION_CS2";
	public static final String NPC_TIAS_WT_TIAS_CONCLUSION_CS3 = "NPC_TIAS_WT_TIAS_CONCLUSION_CS3";
	public static final String NPC_TIAS_WT_TIAS_CONCLUSION_CS4 = "NPC_TIAS_WT_TIAS_CONCLUSION_CS4";
	public static final String NPC_TIAS_WT_TIAS_CONCLUSION_CS5 = "NPC_TIAS_WT_TIAS_CONCLUSION_CS5";
	public static final String NPC_TIAS_WT_TIAS_CONCLUSION_CS6 = "NPC_TIAS_WT_TIAS_CONCLUSION_CS6";
	public static final String NPC_TIAS_WT_TIAS_ENCOUNTER_CS1 = "NPC_TIAS_WT_TIAS_ENCOUNTER_CS1";
	/**
	 * The numbering is not continuous. This name jumps from 1 to 20 with nothing between. A key
	 * with a missing number, such as 2, has no constant here.
	 */
	public static final String NPC_TIAS_WT_TIAS_ENCOUNTER_CS20 = "NPC_TIAS_WT_TIAS_ENCOUNTER_CS20";
	public static final String NPC_TIAS_WT_TIAS_INTRO_CS1 = "NPC_TIAS_WT_TIAS_INTRO_CS1";
	public static final String NPC_TIAS_WT_TIAS_INTRO_CS20 = "NPC_TIAS_WT_TIAS_INTRO_CS20";
	public static final String NPC_TIMOTHY_LOSE_BT1 = "NPC_TIMOTHY_LOSE_BT1";
	public static final String NPC_TIMOTHY_LOSE_WT_ST1 = "NPC_TIMOTHY_LOSE_WT_ST1";
	public static final String NPC_TIMOTHY_LOSE_WT_ST2 = "NPC_TIMOTHY_LOSE_WT_ST2";
	/**
	 * The same "ARENA_BATTLE" part appears under several prefixes below. Each prefix is its own
	 * separate key; none is shared.
	 */
	public static final String NPC_TINGLE_MOJANGLEBUN_BT_ARENA_BATTLE1_CS1 = "NPC_TINGLE_MOJANGLEBUN_BT_ARENA_BATTLE1_CS1";
	public static final String NPC_TINGLE_MOJANGLEBUN_WT_ARENA_BATTLE1_CS1 = "NPC_TINGLE_MOJANGLEBUN_WT_ARENA_BATTLE1_CS1";
	public static final String NPC_TINGLE_MOJANGLEBUN_WT_ARENA_BATTLE1_CS20 = "NPC_TINGLE_MOJANGLEBUN_WT_ARENA_BATTLE1_CS20";
	public static final String NPC_TOMARE_UTSU_ZO_BT1 = "NPC_TOMARE_UTSU_ZO_BT1";
	public static final String NPC_TOMARE_UTSU_ZO_WT_ST1 = "NPC_TOMARE_UTSU_ZO_WT_ST1";
	public static final String NPC_TOMARE_UTSU_ZO_WT_ST2 = "NPC_TOMARE_UTSU_ZO_WT_ST2";
	public static final String NPC_TOMOHA_KASAI_BT1 = "NPC_TOMOHA_KASAI_BT1";
	public static final String NPC_TOMOHA_KASAI_WT_ST1 = "NPC_TOMOHA_KASAI_WT_ST1";
	public static final String NPC_TOMOHA_KASAI_WT_ST2 = "NPC_TOMOHA_KASAI_WT_ST2";
	public static final String NPC_TOM_DALE_BT_ARENA_BATTLE2_CS1 = "NPC_TOM_DALE_BT_ARENA_BATTLE2_CS1";
	public static final String NPC_TOM_DALE_WT_ARENA_BATTLE2_CS1 = "NPC_TOM_DALE_WT_ARENA_BATTLE2_CS1";
	public static final String NPC_TOM_DALE_WT_ARENA_BATTLE2_CS20 = "NPC_TOM_DALE_WT_ARENA_BATTLE2_CS20";
	public static final String NPC_TOM_DALE_WT_ST1 = "NPC_TOM_DALE_WT_ST1";
	public static final String NPC_TONY_STECK_WT_ST1 = "NPC_TONY_STECK_WT_ST1";
	public static final String NPC_TORBEN_BACH_BT1 = "NPC_TORBEN_BACH_BT1";
	public static final String NPC_TORBEN_BACH_WT_ST1 = "NPC_TORBEN_BACH_WT_ST1";
	public static final String NPC_TORBEN_BACH_WT_ST2 = "NPC_TORBEN_BACH_WT_ST2";
	public static final String NPC_TOVA_ISMAIL_BT1 = "NPC_TOVA_ISMAIL_BT1";
	public static final String NPC_TOVA_ISMAIL_WT_ST1 = "NPC_TOVA_ISMAIL_WT_ST1";
	public static final String NPC_TOVA_ISMAIL_WT_ST2 = "NPC_TOVA_ISMAIL_WT_ST2";
	public static final String NPC_TRENT_WT_ST1 = "NPC_TRENT_WT_ST1";
	public static final String NPC_TURI_GYURKA_BT1 = "NPC_TURI_GYURKA_BT1";
	public static final String NPC_TURI_GYURKA_WT_ST1 = "NPC_TURI_GYURKA_WT_ST1";
	public static final String NPC_TURI_GYURKA_WT_ST2 = "NPC_TURI_GYURKA_WT_ST2";
	/**
	 * These numbers are not in sequence. This name has 31 and 32 next to "STY", which has a letter
	 * suffix. Suffixes are copied exactly and are not worked out from a pattern.
	 */
	public static final String NPC_TUTOR_WT_ST31 = "NPC_TUTOR_WT_ST31";
	public static final String NPC_TUTOR_WT_ST32 = "NPC_TUTOR_WT_ST32";
	public static final String NPC_TUTOR_WT_STY = "NPC_TUTOR_WT_STY";
	public static final String NPC_TUULIA_LINDBERG_BT1 = "NPC_TUULIA_LINDBERG_BT1";
	public static final String NPC_TUULIA_LINDBERG_WT_ST1 = "NPC_TUULIA_LINDBERG_WT_ST1";
	public static final String NPC_TUULIA_LINDBERG_WT_ST2 = "NPC_TUULIA_LINDBERG_WT_ST2";
	public static final String NPC_TYLER_FOX_WT_ST1 = "NPC_TYLER_FOX_WT_ST1";
	public static final String NPC_TYLER_FOX_WT_ST2 = "NPC_TYLER_FOX_WT_ST2";
	/**
	 * The TYPE1 to TYPE8 groups do not all use the same suffixes. TYPE2 has 20 and 95 but no 34,
	 * and there is no TYPE6 at all. Any key not listed here has no constant.
	 */
	public static final String NPC_TYPE1_WT_ST20 = "NPC_TYPE1_WT_ST20";
	public static final String NPC_TYPE1_WT_ST32 = "NPC_TYPE1_WT_ST32";
	public static final String NPC_TYPE1_WT_ST33 = "NPC_TYPE1_WT_ST33";
	public static final String NPC_TYPE1_WT_ST34 = "NPC_TYPE1_WT_ST34";
	public static final String NPC_TYPE1_WT_ST43 = "NPC_TYPE1_WT_ST43";
	public static final String NPC_TYPE1_WT_ST62 = "NPC_TYPE1_WT_ST62";
	public static final String NPC_TYPE1_WT_ST70 = "NPC_TYPE1_WT_ST70";
	/**
	 * As strings, "ST701" follows "ST70" and comes before "ST73", which explains the order of
	 * these lines. No number is parsed from them.
	 */
	public static final String NPC_TYPE1_WT_ST701 = "NPC_TYPE1_WT_ST701";
	public static final String NPC_TYPE1_WT_ST705 = "NPC_TYPE1_WT_ST705";
	public static final String NPC_TYPE1_WT_ST706 = "NPC_TYPE1_WT_ST706";
	public static final String NPC_TYPE1_WT_ST707 = "NPC_TYPE1_WT_ST707";
	public static final String NPC_TYPE1_WT_ST73 = "NPC_TYPE1_WT_ST73";
	public static final String NPC_TYPE1_WT_ST95 = "NPC_TYPE1_WT_ST95";
	public static final String NPC_TYPE2_WT_ST20 = "NPC_TYPE2_WT_ST20";
	public static final String NPC_TYPE2_WT_ST32 = "NPC_TYPE2_WT_ST32";
	public static final String NPC_TYPE2_WT_ST33 = "NPC_TYPE2_WT_ST33";
	public static final String NPC_TYPE2_WT_ST43 = "NPC_TYPE2_WT_ST43";
	public static final String NPC_TYPE2_WT_ST62 = "NPC_TYPE2_WT_ST62";
	public static final String NPC_TYPE2_WT_ST70 = "NPC_TYPE2_WT_ST70";
	public static final String NPC_TYPE2_WT_ST701 = "NPC_TYPE2_WT_ST701";
	public static final String NPC_TYPE2_WT_ST706 = "NPC_TYPE2_WT_ST706";
	public static final String NPC_TYPE2_WT_ST95 = "NPC_TYPE2_WT_ST95";
	public static final String NPC_TYPE3_WT_ST32 = "NPC_TYPE3_WT_ST32";
	public static final String NPC_TYPE3_WT_ST33 = "NPC_TYPE3_WT_ST33";
	public static final String NPC_TYPE3_WT_ST43 = "NPC_TYPE3_WT_ST43";
	public static final String NPC_TYPE3_WT_ST62 = "NPC_TYPE3_WT_ST62";
	public static final String NPC_TYPE3_WT_ST701 = "NPC_TYPE3_WT_ST701";
	public static final String NPC_TYPE3_WT_ST706 = "NPC_TYPE3_WT_ST706";
	public static final String NPC_TYPE3_WT_ST95 = "NPC_TYPE3_WT_ST95";
	public static final String NPC_TYPE4_WT_ST32 = "NPC_TYPE4_WT_ST32";
	public static final String NPC_TYPE4_WT_ST33 = "NPC_TYPE4_WT_ST33";
	public static final String NPC_TYPE4_WT_ST95 = "NPC_TYPE4_WT_ST95";
	/**
	 * TYPE5, TYPE7 and TYPE8 each have only the ST95 suffix.
	 */
	public static final String NPC_TYPE5_WT_ST95 = "NPC_TYPE5_WT_ST95";
	public static final String NPC_TYPE7_WT_ST95 = "NPC_TYPE7_WT_ST95";
	public static final String NPC_TYPE8_WT_ST95 = "NPC_TYPE8_WT_ST95";
	public static final String NPC_TYSON_BARKMAN_BT1 = "NPC_TYSON_BARKMAN_BT1";
	public static final String NPC_TYSON_BARKMAN_WT_ST1 = "NPC_TYSON_BARKMAN_WT_ST1";
	public static final String NPC_TYSON_BARKMAN_WT_ST2 = "NPC_TYSON_BARKMAN_WT_ST2";
	public static final String NPC_URSULA_NADEL_BT1 = "NPC_URSULA_NADEL_BT1";
	public static final String NPC_URSULA_NADEL_WT_ST1 = "NPC_URSULA_NADEL_WT_ST1";
	public static final String NPC_URSULA_NADEL_WT_ST2 = "NPC_URSULA_NADEL_WT_ST2";
	public static final String NPC_UTAKO_KAWAI_BT1 = "NPC_UTAKO_KAWAI_BT1";
	public static final String NPC_UTAKO_KAWAI_WT_ST1 = "NPC_UTAKO_KAWAI_WT_ST1";
	public static final String NPC_UTAKO_KAWAI_WT_ST2 = "NPC_UTAKO_KAWAI_WT_ST2";
	public static final String NPC_VICTOR_GLINDAS_BT_ARENA_BATTLE3_CS1 = "NPC_VICTOR_GLINDAS_BT_ARENA_BATTLE3_CS1";
	public static final String NPC_VICTOR_GLINDAS_WT_ARENA_BATTLE3_CS1 = "NPC_VICTOR_GLINDAS_WT_ARENA_BATTLE3_CS1";
	public static final String NPC_VICTOR_GLINDAS_WT_ARENA_BATTLE3_CS20 = "NPC_VICTOR_GLINDAS_WT_ARENA_BATTLE3_CS20";
	public static final String NPC_VICTOR_GLINDAS_WT_ST1 = "NPC_VICTOR_GLINDAS_WT_ST1";
	public static final String NPC_VIKING_WALLIN_BT1 = "NPC_VIKING_WALLIN_BT1";
	public static final String NPC_VIKING_WALLIN_WT_ST1 = "NPC_VIKING_WALLIN_WT_ST1";
	public static final String NPC_VIKING_WALLIN_WT_ST2 = "NPC_VIKING_WALLIN_WT_ST2";
	public static final String NPC_VIOLETTA_GAMEZ_BT1 = "NPC_VIOLETTA_GAMEZ_BT1";
	public static final String NPC_VIOLETTA_GAMEZ_WT_ST1 = "NPC_VIOLETTA_GAMEZ_WT_ST1";
	public static final String NPC_VIOLETTA_GAMEZ_WT_ST2 = "NPC_VIOLETTA_GAMEZ_WT_ST2";
	public static final String NPC_VLADISLAV_OZEROV_BT1 = "NPC_VLADISLAV_OZEROV_BT1";
	public static final String NPC_VLADISLAV_OZEROV_WT_ST1 = "NPC_VLADISLAV_OZEROV_WT_ST1";
	public static final String NPC_VLADISLAV_OZEROV_WT_ST2 = "NPC_VLADISLAV_OZEROV_WT_ST2";
	public static final String NPC_WAKIKO_OZAWA_BT1 = "NPC_WAKIKO_OZAWA_BT1";
	public static final String NPC_WAKIKO_OZAWA_WT_ST1 = "NPC_WAKIKO_OZAWA_WT_ST1";
	public static final String NPC_WAKIKO_OZAWA_WT_ST2 = "NPC_WAKIKO_OZAWA_WT_ST2";
	public static final String NPC_WU_TUNG_BT1 = "NPC_WU_TUNG_BT1";
	public static final String NPC_WU_TUNG_WT_ST1 = "NPC_WU_TUNG_WT_ST1";
	public static final String NPC_WU_TUNG_WT_ST2 = "NPC_WU_TUNG_WT_ST2";
	public static final String NPC_XANATAR_BT1 = "NPC_XANATAR_BT1";
	public static final String NPC_XANATAR_WT_ST1 = "NPC_XANATAR_WT_ST1";
	public static final String NPC_XANATAR_WT_ST2 = "NPC_XANATAR_WT_ST2";
	public static final String NPC_XAVIER_SIMPSON_BT1 = "NPC_XAVIER_SIMPSON_BT1";
	public static final String NPC_XAVIER_SIMPSON_WT_ST1 = "NPC_XAVIER_SIMPSON_WT_ST1";
	public static final String NPC_XAVIER_SIMPSON_WT_ST2 = "NPC_XAVIER_SIMPSON_WT_ST2";
	public static final String NPC_XIU_SU_BT1 = "NPC_XIU_SU_BT1";
	public static final String NPC_XIU_SU_WT_ST1 = "NPC_XIU_SU_WT_ST1";
	public static final String NPC_XIU_SU_WT_ST2 = "NPC_XIU_SU_WT_ST2";
	public static final String NPC_YOU_LEI_BT1 = "NPC_YOU_LEI_BT1";
	public static final String NPC_YOU_LEI_WT_ST1 = "NPC_YOU_LEI_WT_ST1";
	public static final String NPC_YOU_LEI_WT_ST2 = "NPC_YOU_LEI_WT_ST2";
	public static final String NPC_YUUTO_CHIKUDA_BT1 = "NPC_YUUTO_CHIKUDA_BT1";
	public static final String NPC_YUUTO_CHIKUDA_WT_ST1 = "NPC_YUUTO_CHIKUDA_WT_ST1";
	public static final String NPC_YUUTO_CHIKUDA_WT_ST2 = "NPC_YUUTO_CHIKUDA_WT_ST2";
	public static final String NPC_ZAIN_SINCLAIR_BT1 = "NPC_ZAIN_SINCLAIR_BT1";
	public static final String NPC_ZAIN_SINCLAIR_WT_ST1 = "NPC_ZAIN_SINCLAIR_WT_ST1";
	public static final String NPC_ZAIN_SINCLAIR_WT_ST2 = "NPC_ZAIN_SINCLAIR_WT_ST2";
	public static final String NPC_ZARA_CRAWFORD_BT1 = "NPC_ZARA_CRAWFORD_BT1";
	public static final String NPC_ZARA_CRAWFORD_WT_ST1 = "NPC_ZARA_CRAWFORD_WT_ST1";
	public static final String NPC_ZARA_CRAWFORD_WT_ST2 = "NPC_ZARA_CRAWFORD_WT_ST2";
	public static final String NPC_ZARA_SHARLAND_BT1 = "NPC_ZARA_SHARLAND_BT1";
	public static final String NPC_ZARA_SHARLAND_WT_ST1 = "NPC_ZARA_SHARLAND_WT_ST1";
	public static final String NPC_ZARA_SHARLAND_WT_ST2 = "NPC_ZARA_SHARLAND_WT_ST2";
	public static final String NPC_ZEENA_ALI_BT1 = "NPC_ZEENA_ALI_BT1";
	public static final String NPC_ZEENA_ALI_WT_ST1 = "NPC_ZEENA_ALI_WT_ST1";
	public static final String NPC_ZEENA_ALI_WT_ST2 = "NPC_ZEENA_ALI_WT_ST2";
	public static final String NPC_ZEPHYRINA_BT1 = "NPC_ZEPHYRINA_BT1";
	/**
	 * This prefix has a plain "BT1" key and also arena keys for BATTLE1 and BATTLE2. These are all
	 * separate keys. Changing one does not change the others.
	 */
	public static final String NPC_ZEPHYRINA_BT_ARENA_BATTLE1_CS1 = "NPC_ZEPHYRINA_BT_ARENA_BATTLE1_CS1";
	public static final String NPC_ZEPHYRINA_BT_ARENA_BATTLE2_CS1 = "NPC_ZEPHYRINA_BT_ARENA_BATTLE2_CS1";
	public static final String NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS1 = "NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS1";
	public static final String NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS20 = "NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS20";
	public static final String NPC_ZEPHYRINA_WT_ARENA_BATTLE2_CS1 = "NPC_ZEPHYRINA_WT_ARENA_BATTLE2_CS1";
	public static final String NPC_ZEPHYRINA_WT_ARENA_BATTLE2_CS20 = "NPC_ZEPHYRINA_WT_ARENA_BATTLE2_CS20";
	public static final String NPC_ZEPHYRINA_WT_ST1 = "NPC_ZEPHYRINA_WT_ST1";
	public static final String NPC_ZEPHYRINA_WT_ST2 = "NPC_ZEPHYRINA_WT_ST2";
	public static final String NPC_ZEPHYR_WOLF_WT_ST1 = "NPC_ZEPHYR_WOLF_WT_ST1";
	public static final String NPC_ZHEN_HAO_BT1 = "NPC_ZHEN_HAO_BT1";
	public static final String NPC_ZHEN_HAO_WT_ST1 = "NPC_ZHEN_HAO_WT_ST1";
	public static final String NPC_ZHEN_HAO_WT_ST2 = "NPC_ZHEN_HAO_WT_ST2";
	/**
	 * This key and the three after it share the first word but have different prefixes. Each is
	 * its own separate key.
	 */
	public static final String NPC_ZOE_WT_ST34 = "NPC_ZOE_WT_ST34";
	public static final String NPC_ZOE_YEWEN_BT1 = "NPC_ZOE_YEWEN_BT1";
	public static final String NPC_ZOE_YEWEN_WT_ST1 = "NPC_ZOE_YEWEN_WT_ST1";
	public static final String NPC_ZOE_YEWEN_WT_ST2 = "NPC_ZOE_YEWEN_WT_ST2";
	public static final String NPC_ZYFIE_WT_ST1 = "NPC_ZYFIE_WT_ST1";
	public static final String NPC_ZYFIE_WT_ST2 = "NPC_ZYFIE_WT_ST2";
}
