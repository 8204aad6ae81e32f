/*
 * Declares string keys for localized text as compile-time constants, which other classes read
 * through static field access; the class holds no methods and no other state. Because each
 * initializer is a literal, the compiler copies the value into every class that uses it, so a
 * changed value reaches those classes only when they are recompiled. No initializer refers to
 * another field, so declaration order has no effect on any value. Field names must be unique
 * within a class and each value equals its name, so no two keys share a value.
 */
package dratalor.evocreo.language;

/**
 * String keys for localized text. Each constant holds its own name as its value.
 */
public class LanguageResources {
  /**
   * The Forbidden_ keys follow char-by-char String order, not numeric order, so their suffixes
   * compare as text. "Forbidden_23" precedes "Forbidden_3" because at index 10 the char '2' (0x32)
   * is below '3' (0x33), whatever digits follow. A new key placed by numeric value would break
   * this run, although the compiler accepts any order.
   */
  public final static String Forbidden_23 = "Forbidden_23";
  public final static String Forbidden_24 = "Forbidden_24";
  public final static String Forbidden_25 = "Forbidden_25";
  public final static String Forbidden_26 = "Forbidden_26";
  public final static String Forbidden_27 = "Forbidden_27";
  public final static String Forbidden_28 = "Forbidden_28";
  public final static String Forbidden_29 = "Forbidden_29";
  /**
   * Forbidden_3 comes after Forbidden_29 and before Forbidden_30. It loses to "29" at index 10. It
   * is also a prefix of "Forbidden_30", and a shorter string that is a prefix of a longer one
   * compares as smaller.
   */
  public final static String Forbidden_3 = "Forbidden_3";
  public final static String Forbidden_30 = "Forbidden_30";
  public final static String Forbidden_31 = "Forbidden_31";
  public final static String Forbidden_32 = "Forbidden_32";
  public final static String Forbidden_33 = "Forbidden_33";
  public final static String Forbidden_34 = "Forbidden_34";
  public final static String Forbidden_35 = "Forbidden_35";
  public final static String Forbidden_36 = "Forbidden_36";
  public final static String Forbidden_37 = "Forbidden_37";
  public final static String Forbidden_38 = "Forbidden_38";
  public final static String Forbidden_39 = "Forbidden_39";
  /**
   * The same rule applies for each leading digit: Forbidden_4 follows Forbidden_39 and precedes
   * Forbidden_40. Each single-digit key therefore sits between two two-digit runs rather than at
   * the start.
   */
  public final static String Forbidden_4 = "Forbidden_4";
  public final static String Forbidden_40 = "Forbidden_40";
  public final static String Forbidden_41 = "Forbidden_41";
  public final static String Forbidden_42 = "Forbidden_42";
  public final static String Forbidden_43 = "Forbidden_43";
  public final static String Forbidden_44 = "Forbidden_44";
  public final static String Forbidden_45 = "Forbidden_45";
  public final static String Forbidden_46 = "Forbidden_46";
  public final static String Forbidden_47 = "Forbidden_47";
  public final static String Forbidden_48 = "Forbidden_48";
  public final static String Forbidden_49 = "Forbidden_49";
  public final static String Forbidden_5 = "Forbidden_5";
  public final static String Forbidden_50 = "Forbidden_50";
  public final static String Forbidden_51 = "Forbidden_51";
  public final static String Forbidden_52 = "Forbidden_52";
  public final static String Forbidden_53 = "Forbidden_53";
  public final static String Forbidden_54 = "Forbidden_54";
  public final static String Forbidden_55 = "Forbidden_55";
  public final static String Forbidden_56 = "Forbidden_56";
  public final static String Forbidden_57 = "Forbidden_57";
  public final static String Forbidden_58 = "Forbidden_58";
  public final static String Forbidden_59 = "Forbidden_59";
  public final static String Forbidden_6 = "Forbidden_6";
  public final static String Forbidden_60 = "Forbidden_60";
  public final static String Forbidden_61 = "Forbidden_61";
  public final static String Forbidden_62 = "Forbidden_62";
  public final static String Forbidden_63 = "Forbidden_63";
  public final static String Forbidden_64 = "Forbidden_64";
  public final static String Forbidden_65 = "Forbidden_65";
  public final static String Forbidden_66 = "Forbidden_66";
  public final static String Forbidden_67 = "Forbidden_67";
  public final static String Forbidden_68 = "Forbidden_68";
  public final static String Forbidden_69 = "Forbidden_69";
  public final static String Forbidden_7 = "Forbidden_7";
  public final static String Forbidden_70 = "Forbidden_70";
  public final static String Forbidden_71 = "Forbidden_71";
  public final static String Forbidden_72 = "Forbidden_72";
  public final static String Forbidden_73 = "Forbidden_73";
  public final static String Forbidden_74 = "Forbidden_74";
  public final static String Forbidden_75 = "Forbidden_75";
  public final static String Forbidden_76 = "Forbidden_76";
  public final static String Forbidden_77 = "Forbidden_77";
  public final static String Forbidden_78 = "Forbidden_78";
  public final static String Forbidden_79 = "Forbidden_79";
  public final static String Forbidden_8 = "Forbidden_8";
  public final static String Forbidden_80 = "Forbidden_80";
  public final static String Forbidden_81 = "Forbidden_81";
  public final static String Forbidden_82 = "Forbidden_82";
  public final static String Forbidden_83 = "Forbidden_83";
  public final static String Forbidden_84 = "Forbidden_84";
  public final static String Forbidden_85 = "Forbidden_85";
  public final static String Forbidden_86 = "Forbidden_86";
  public final static String Forbidden_87 = "Forbidden_87";
  public final static String Forbidden_88 = "Forbidden_88";
  /**
   * Forbidden_9 ends the run as the largest text value among these keys. FreeLabel follows because
   * at index 1 'o' (0x6F) is below 'r' (0x72).
   */
  public final static String Forbidden_9 = "Forbidden_9";
  public final static String FreeLabel = "FreeLabel";
  public final static String FreeXPQuery = "FreeXPQuery";
  public final static String FriendBattleLabel = "FriendBattleLabel";
  public final static String FullGameQuery = "FullGameQuery";
  /**
   * Uppercase letters (0x41 to 0x5A) sort below lowercase ones (0x61 to 0x7A), so GAMMA_KEY
   * precedes GAMMA_des: at index 6, 'K' is 0x4B and 'd' is 0x64.
   */
  public final static String GAMMA_KEY = "GAMMA_KEY";
  public final static String GAMMA_des = "GAMMA_des";
  public final static String GEO_POWER_des = "GEO_POWER_des";
  public final static String GERMINATE_des = "GERMINATE_des";
  public final static String GIGA_BLAST_des = "GIGA_BLAST_des";
  public final static String GLACIADON_des = "GLACIADON_des";
  public final static String GLARE_des = "GLARE_des";
  public final static String GLIDE_des = "GLIDE_des";
  /**
   * The same case rule orders the GM keys. GMQuery comes first because 'Q' (0x51) is below 'e'
   * (0x65), and GMerror, GMprep and GMsuccess then follow in lowercase order.
   */
  public final static String GMQuery = "GMQuery";
  public final static String GMerror = "GMerror";
  public final static String GMprep = "GMprep";
  public final static String GMsuccess = "GMsuccess";
  public final static String GOGGLES_des = "GOGGLES_des";
  public final static String GRIPONY_des = "GRIPONY_des";
  public final static String GROUNDED_des = "GROUNDED_des";
  public final static String GULOSOL_des = "GULOSOL_des";
  public final static String GUST_des = "GUST_des";
  /**
   * Keys written in capitals up to a char below 'a' come before the mixed-case keys with the same
   * first letter. GUST_des precedes GeneralError because at index 1 'U' (0x55) is below 'e'
   * (0x65).
   */
  public final static String GeneralError = "GeneralError";
  public final static String GeneralUseError = "GeneralUseError";
  public final static String Give_your_all = "Give_your_all";
  /**
   * Like every field here, Go is a constant variable. It can therefore serve as a case label in a
   * switch on a String and as an annotation element value, which a field set at run time could
   * not.
   */
  public final static String Go = "Go";
  public final static String Google_app_key = "Google_app_key";
  public final static String HAIL_des = "HAIL_des";
  public final static String HALLUCINATE_des = "HALLUCINATE_des";
  public final static String HANDLER_single_des = "HANDLER_single_des";
  /**
   * HARDENED_SHELL and HIGH_AGILITY carry no _des suffix. The suffix is part of the literal, so
   * code that builds or compares a key must use the exact spelling held here; nothing in this
   * class adds or strips a suffix.
   */
  public final static String HARDENED_SHELL = "HARDENED_SHELL";
  /**
   * The underscore is 0x5F, above every uppercase letter, so HARDENED_SHELL precedes
   * HARD_HEAD_des: at index 4, 'E' (0x45) is below '_'.
   */
  public final static String HARD_HEAD_des = "HARD_HEAD_des";
  public final static String HARMONIZE_des = "HARMONIZE_des";
  public final static String HEADBUTT_des = "HEADBUTT_des";
  public final static String HEALING_BREEZE_des = "HEALING_BREEZE_des";
  public final static String HEALING_SPRING_des = "HEALING_SPRING_des";
  public final static String HEATWAVE_des = "HEATWAVE_des";
  public final static String HEMISHADE_des = "HEMISHADE_des";
  public final static String HEMISHIELD_des = "HEMISHIELD_des";
  public final static String HEPTAPUS_des = "HEPTAPUS_des";
  public final static String HIELO_des = "HIELO_des";
  public final static String HIGH_AGILITY = "HIGH_AGILITY";
  public final static String HIGH_METABOLISM_des = "HIGH_METABOLISM_des";
  /**
   * The HINT_ keys form one contiguous run because they share a prefix. Inside it, each
   * HINT_VISIT_ key is placed by the text after that prefix, so ATMOS precedes CARBON, and CARBON
   * precedes COLISEUM because 'A' is below 'O'.
   */
  public final static String HINT_CREO_GOLGO = "HINT_CREO_GOLGO";
  public final static String HINT_DEFEAT_DRACOAD = "HINT_DEFEAT_DRACOAD";
  public final static String HINT_DEFEAT_ELDARE = "HINT_DEFEAT_ELDARE";
  public final static String HINT_DEFEAT_GANZO = "HINT_DEFEAT_GANZO";
  public final static String HINT_DEFEAT_GRAVARE = "HINT_DEFEAT_GRAVARE";
  public final static String HINT_DEFEAT_ODLARE = "HINT_DEFEAT_ODLARE";
  public final static String HINT_DEFEAT_REINA = "HINT_DEFEAT_REINA";
  public final static String HINT_DEFEAT_SALEH = "HINT_DEFEAT_SALEH";
  public final static String HINT_EXPLORE_ISLAND = "HINT_EXPLORE_ISLAND";
  public final static String HINT_FIND_FATHER = "HINT_FIND_FATHER";
  public final static String HINT_FIND_TIAS = "HINT_FIND_TIAS";
  public final static String HINT_FINISHED = "HINT_FINISHED";
  public final static String HINT_MEETING_LANOS = "HINT_MEETING_LANOS";
  public final static String HINT_VISIT_ATMOS_ARENA = "HINT_VISIT_ATMOS_ARENA";
  public final static String HINT_VISIT_ATMOS_LAB = "HINT_VISIT_ATMOS_LAB";
  public final static String HINT_VISIT_CARBON_ARENA = "HINT_VISIT_CARBON_ARENA";
  public final static String HINT_VISIT_CARBON_LAB = "HINT_VISIT_CARBON_LAB";
  public final static String HINT_VISIT_COLISEUM = "HINT_VISIT_COLISEUM";
  public final static String HINT_VISIT_ELECTRON_ARENA = "HINT_VISIT_ELECTRON_ARENA";
  public final static String HINT_VISIT_HYDRO_ARENA = "HINT_VISIT_HYDRO_ARENA";
  public final static String HINT_VISIT_HYDRO_LAB = "HINT_VISIT_HYDRO_LAB";
  public final static String HINT_VISIT_MANTLE_ARENA = "HINT_VISIT_MANTLE_ARENA";
  public final static String HINT_VISIT_MOM = "HINT_VISIT_MOM";
  public final static String HINT_VISIT_PIRATE = "HINT_VISIT_PIRATE";
  public final static String HINT_VISIT_PLANTAE_ARENA = "HINT_VISIT_PLANTAE_ARENA";
  public final static String HINT_VISIT_PLANTAE_VILLAGE = "HINT_VISIT_PLANTAE_VILLAGE";
  public final static String HINT_VISIT_REGINA = "HINT_VISIT_REGINA";
  public final static String HINT_VISIT_SHADOW_HIVE_BASE = "HINT_VISIT_SHADOW_HIVE_BASE";
  public final static String HINT_VISIT_SKYDDA = "HINT_VISIT_SKYDDA";
  public final static String HIPPOKRAB_des = "HIPPOKRAB_des";
  public final static String HIVE_KEY = "HIVE_KEY";
  public final static String HONE_des = "HONE_des";
  public final static String HUNTER_single_des = "HUNTER_single_des";
  public final static String HURRICANE_des = "HURRICANE_des";
  public final static String HYDRAJA_des = "HYDRAJA_des";
  /**
   * The underscore also sorts above letters here. HYDROPLANE_des, HYDROSOL_des and
   * HYDRO_CANNON_des appear in that order because at index 5 'P' (0x50) is below 'S' (0x53), which
   * is below '_' (0x5F).
   */
  public final static String HYDROPLANE_des = "HYDROPLANE_des";
  public final static String HYDROSOL_des = "HYDROSOL_des";
  public final static String HYDRO_CANNON_des = "HYDRO_CANNON_des";
  public final static String HYDRO_CITY_SIGN_HYDRO_CITY = "HYDRO_CITY_SIGN_HYDRO_CITY";
  public final static String HYDRO_LINK = "HYDRO_LINK";
  /**
   * The mixed-case H keys begin after HYDRO_LINK, the last key in capitals, because at index 1 'Y'
   * (0x59) is below 'i' (0x69).
   */
  public final static String HiveKeyError = "HiveKeyError";
  public final static String HoursRemaining = "HoursRemaining";
  public final static String Hp_is = "Hp_is";
  public final static String HydroReturn = "HydroReturn";
  public final static String ICE_PICK_des = "ICE_PICK_des";
  public final static String ICE_PUNCH_des = "ICE_PUNCH_des";
  public final static String IGNISAKHRA_des = "IGNISAKHRA_des";
  public final static String IGNODO_des = "IGNODO_des";
  public final static String ILLUMINATING_CHARGE_des = "ILLUMINATING_CHARGE_des";
  public final static String ILLUSION_des = "ILLUSION_des";
  public final static String ILLUVIAN_des = "ILLUVIAN_des";
  public final static String IMMUNITY_des = "IMMUNITY_des";
  public final static String INDUCTOR_des = "INDUCTOR_des";
  public final static String INFERNO_des = "INFERNO_des";
  public final static String INFO_ERROR = "INFO_ERROR";
  public final static String INNER_PEACE_des = "INNER_PEACE_des";
  public final static String INSTRUCTOR_single_des = "INSTRUCTOR_single_des";
  public final static String INTERVENTION_des = "INTERVENTION_des";
  /**
   * Digits (0x30 to 0x39) sort below both letters and the underscore. The CAVE_1 keys therefore
   * precede CAVE_2, and within CAVE_1 the TB3 key precedes TB4.
   */
  public final static String ISLAND_CAVE_1_QAYEH_TB3 = "ISLAND_CAVE_1_QAYEH_TB3";
  public final static String ISLAND_CAVE_1_QAYEH_TB4 = "ISLAND_CAVE_1_QAYEH_TB4";
  public final static String ISLAND_CAVE_2_QAYEH_TB5 = "ISLAND_CAVE_2_QAYEH_TB5";
  public final static String ISLAND_PLAIN_QAYEH_TB6 = "ISLAND_PLAIN_QAYEH_TB6";
  public final static String IgnoreLabel = "IgnoreLabel";
  public final static String ImportLabel = "ImportLabel";
  public final static String InfoLabel = "InfoLabel";
  public final static String InternetError = "InternetError";
  public final static String InviteLabel = "InviteLabel";
  public final static String InvitesLabel = "InvitesLabel";
  public final static String ItemSceneDefault = "ItemSceneDefault";
  public final static String ItemSceneItemChooseItem = "ItemSceneItemChooseItem";
  public final static String ItemSceneItemLabel = "ItemSceneItemLabel";
  public final static String ItemSceneUseError = "ItemSceneUseError";
  public final static String JAB_des = "JAB_des";
  public final static String JAMAD_des = "JAMAD_des";
  public final static String JETSTREAM_des = "JETSTREAM_des";
  public final static String JUICED_des = "JUICED_des";
  public final static String KAHRUS_des = "KAHRUS_des";
  public final static String KENTROPOD_des = "KENTROPOD_des";
  public final static String KICK_des = "KICK_des";
  public final static String KINDLE_des = "KINDLE_des";
  public final static String KINECTIC_SHOCK_des = "KINECTIC_SHOCK_des";
  public final static String KINETIC_SHOCK_des = "KINETIC_SHOCK_des";
  /**
   * KO precedes KODOCK_des because it is a prefix of that key. It follows KINETIC_SHOCK_des
   * because at index 1 'I' (0x49) is below 'O' (0x4F). Equal string literals in different classes
   * refer to one interned String instance.
   */
  public final static String KO = "KO";
  public final static String KODOCK_des = "KODOCK_des";
  public final static String KORT_BRIDGE_SIGN_KORT_BRIDGE = "KORT_BRIDGE_SIGN_KORT_BRIDGE";
  public final static String KRABEL_des = "KRABEL_des";
  public final static String LACERATE_des = "LACERATE_des";
  public final static String LANCE_des = "LANCE_des";
  public final static String LAND_SLIDE_des = "LAND_SLIDE_des";
  public final static String LAVA_FLOW_des = "LAVA_FLOW_des";
  public final static String LAVA_SURF_des = "LAVA_SURF_des";
  public final static String LEAFDRA_des = "LEAFDRA_des";
  public final static String LEAF_CANNON_des = "LEAF_CANNON_des";
  public final static String LEAF_DART_des = "LEAF_DART_des";
  public final static String LETHARGY_des = "LETHARGY_des";
  public final static String LIFE_des = "LIFE_des";
  /**
   * LIGHTNING_des precedes LIGHT_GEMMA. Both start with "LIGHT", and then 'N' (0x4E) is below '_'
   * (0x5F).
   */
  public final static String LIGHTNING_des = "LIGHTNING_des";
  public final static String LIGHT_GEMMA = "LIGHT_GEMMA";
  public final static String LINK = "LINK";
  public final static String LOBONK_des = "LOBONK_des";
  public final static String LOCK_ON = "LOCK_ON";
  public final static String LUFTDRA_des = "LUFTDRA_des";
  public final static String LUMDRA_des = "LUMDRA_des";
  public final static String LUMIGON_des = "LUMIGON_des";
  public final static String LUMINEAM_des = "LUMINEAM_des";
  public final static String LUMINOUS_ROCK = "LUMINOUS_ROCK";
  public final static String LUPINOUS_des = "LUPINOUS_des";
  /**
   * The Label keys share a prefix and follow the L keys in capitals, because at index 1 'U' (0x55)
   * is below 'a' (0x61). Inside the run, LabelMainmenu precedes LabelMap because at index 7 'i' is
   * below 'p'.
   */
  public final static String LabelAbility = "LabelAbility";
  public final static String LabelAchievement = "LabelAchievement";
  public final static String LabelBag = "LabelBag";
  public final static String LabelBoon = "LabelBoon";
  public final static String LabelCaught = "LabelCaught";
  public final static String LabelClass = "LabelClass";
  public final static String LabelCond = "LabelCond";
  public final static String LabelCost = "LabelCost";
  public final static String LabelCredit = "LabelCredit";
  public final static String LabelCreo = "LabelCreo";
  /**
   * LabelCreoColon follows LabelCreo because it is the longer string with that prefix. It precedes
   * LabelCreopedia because 'C' (0x43) is below 'p' (0x70).
   */
  public final static String LabelCreoColon = "LabelCreoColon";
  public final static String LabelCreopedia = "LabelCreopedia";
  public final static String LabelDuration = "LabelDuration";
  public final static String LabelElement = "LabelElement";
  public final static String LabelExport = "LabelExport";
  public final static String LabelFreeXP = "LabelFreeXP";
  public final static String LabelHP = "LabelHP";
  public final static String LabelLanguage = "LabelLanguage";
  public final static String LabelLeaderBoard = "LabelLeaderBoard";
  public final static String LabelLevel = "LabelLevel";
  public final static String LabelLevelUP = "LabelLevelUP";
  public final static String LabelLoad = "LabelLoad";
  public final static String LabelLoading = "LabelLoading";
  public final static String LabelLocation = "LabelLocation";
  /**
   * LabelLvl follows LabelLocation because at index 6 'o' (0x6F) is below 'v' (0x76). Keys with
   * the same first letters can therefore be several lines apart.
   */
  public final static String LabelLvl = "LabelLvl";
  public final static String LabelMainmenu = "LabelMainmenu";
  public final static String LabelMap = "LabelMap";
  public final static String LabelMapColon = "LabelMapColon";
  public final static String LabelMoney = "LabelMoney";
  public final static String LabelMultiplayer = "LabelMultiplayer";
  public final static String LabelName = "LabelName";
  public final static String LabelNewGame = "LabelNewGame";
  public final static String LabelNews = "LabelNews";
  public final static String LabelOptimization = "LabelOptimization";
  public final static String LabelPlayerBio = "LabelPlayerBio";
  public final static String LabelPoints = "LabelPoints";
  public final static String LabelRecharge = "LabelRecharge";
  public final static String LabelReset = "LabelReset";
  public final static String LabelReward = "LabelReward";
  public final static String LabelSave = "LabelSave";
  public final static String LabelSeen = "LabelSeen";
  public final static String LabelSettings = "LabelSettings";
  public final static String LabelShop = "LabelShop";
  public final static String LabelSkill = "LabelSkill";
  public final static String LabelTime = "LabelTime";
  public final static String LabelTitle = "LabelTitle";
  public final static String LabelTutorial = "LabelTutorial";
  public final static String LabelType = "LabelType";
  public final static String LabelUnlock = "LabelUnlock";
  public final static String LabelUnlocked = "LabelUnlocked";
  public final static String LabelWinLoss = "LabelWinLoss";
  public final static String LabelXP = "LabelXP";
  public final static String LabelZenithKey = "LabelZenithKey";
  /**
   * LanosCutsceneMessage follows every Label key because at index 2 'b' (0x62) is below 'n'
   * (0x6E).
   */
  public final static String LanosCutsceneMessage = "LanosCutsceneMessage";
  public final static String LocalLabel = "LocalLabel";
  public final static String LockToDeviceQuery = "LockToDeviceQuery";
  public final static String LogIn = "LogIn";
  public final static String LogOutLabel = "LogOutLabel";
  /**
   * LoginQuery follows LogOutLabel because at index 3 'O' (0x4F) is below 'i' (0x69). A sort that
   * ignores case would reverse these two, so new keys must be placed by raw char values.
   */
  public final static String LoginQuery = "LoginQuery";
  public final static String MADIREKAT_des = "MADIREKAT_des";
  public final static String MAGMA_FALL_des = "MAGMA_FALL_des";
  public final static String MAGNA_TOWN_SIGN_MAGNA_TOWN = "MAGNA_TOWN_SIGN_MAGNA_TOWN";
  public final static String MAGNETIC_FORCE_des = "MAGNETIC_FORCE_des";
  public final static String MAGNETIC_RUSH_des = "MAGNETIC_RUSH_des";
  public final static String MAHOGANY_LOG = "MAHOGANY_LOG";
  public final static String MAIM_des = "MAIM_des";
  public final static String MASS_GROVE_des = "MASS_GROVE_des";
  public final static String MASTER_EVOKER_single_des = "MASTER_EVOKER_single_des";
  public final static String MATTINUR_des = "MATTINUR_des";
  public final static String MELODY_des = "MELODY_des";
  public final static String METEOR_SHOWER_des = "METEOR_SHOWER_des";
  public final static String METEOR_des = "METEOR_des";
  public final static String MIASMA_des = "MIASMA_des";
  public final static String MIND_POWER_des = "MIND_POWER_des";
  public final static String MIRROR = "MIRROR";
  public final static String MIZAN_des = "MIZAN_des";
  public final static String MONKOPOD_des = "MONKOPOD_des";
  public final static String MOTCEE_des = "MOTCEE_des";
  public final static String MUDRA_des = "MUDRA_des";
  public final static String MUERTE_TOWN_SIGN_ROUH_CEMETERY = "MUERTE_TOWN_SIGN_ROUH_CEMETERY";
  public final static String MUSGORD_des = "MUSGORD_des";
  /**
   * MainBackPrompt begins the mixed-case M keys after MUSGORD_des, because at index 1 'U' (0x55)
   * is below 'a' (0x61).
   */
  public final static String MainBackPrompt = "MainBackPrompt";
  public final static String MainMenuDeleteGame = "MainMenuDeleteGame";
  public final static String MainMenuOverwriteGame = "MainMenuOverwriteGame";
  public final static String Make_room_move = "Make_room_move";
  public final static String Mirrored_dmg = "Mirrored_dmg";
  /**
   * The Multiplayer keys share a prefix and form one run, placed by the word after "Multiplayer".
   * For example, every Battle key precedes Error because 'B' is below 'E'.
   */
  public final static String MultiplayerAlreadyAdded = "MultiplayerAlreadyAdded";
  public final static String MultiplayerBattleError = "MultiplayerBattleError";
  public final static String MultiplayerBattleIntro = "MultiplayerBattleIntro";
  public final static String MultiplayerBattleNoOpponent = "MultiplayerBattleNoOpponent";
  public final static String MultiplayerBattleQuit = "MultiplayerBattleQuit";
  public final static String MultiplayerBattleUserLeft = "MultiplayerBattleUserLeft";
  public final static String MultiplayerError = "MultiplayerError";
  public final static String MultiplayerFriendsRemovedFromList = "MultiplayerFriendsRemovedFromList";
  public final static String MultiplayerImportAdded = "MultiplayerImportAdded";
  /**
   * Each _s variant follows its base key because the base key is its prefix. MultiplayerImporting
   * comes after the Updated pair because at the char after "MultiplayerImport" 'U' (0x55) is below
   * 'i' (0x69).
   */
  public final static String MultiplayerImportAdded_s = "MultiplayerImportAdded_s";
  public final static String MultiplayerImportSuccess = "MultiplayerImportSuccess";
  public final static String MultiplayerImportUpdated = "MultiplayerImportUpdated";
  public final static String MultiplayerImportUpdated_s = "MultiplayerImportUpdated_s";
  public final static String MultiplayerImporting = "MultiplayerImporting";
  public final static String MultiplayerLoggingIn = "MultiplayerLoggingIn";
  public final static String MultiplayerLoginFailed = "MultiplayerLoginFailed";
  public final static String MultiplayerNoUserFound = "MultiplayerNoUserFound";
  public final static String MultiplayerRankedBattleIntro = "MultiplayerRankedBattleIntro";
  public final static String MultiplayerResponseWaiting = "MultiplayerResponseWaiting";
  public final static String MultiplayerSearchingForPlayers = "MultiplayerSearchingForPlayers";
  public final static String MultiplayerSelectUserName = "MultiplayerSelectUserName";
  public final static String MultiplayerSuccessAdded = "MultiplayerSuccessAdded";
  public final static String MultiplayerTradeAccept = "MultiplayerTradeAccept";
  public final static String MultiplayerTradeDecline = "MultiplayerTradeDecline";
  public final static String MultiplayerTradeError = "MultiplayerTradeError";
  public final static String MultiplayerTradeInProgress = "MultiplayerTradeInProgress";
  /**
   * MultiplayerTradeSaveFile ends the sorted block. A key added to this block should keep the same
   * raw char order, so that a reader can find a key by scanning.
   */
  public final static String MultiplayerTradeSaveFile = "MultiplayerTradeSaveFile";

	/**
	 * From here on, the fields are declared as "public static final" with tab indentation.
	 * Modifier order has no effect in Java, so these are the same kind of compile-time constant as
	 * the fields above. Entries here are not in string order (NewGameName comes before
	 * NewGameGender), so a key's position says nothing about where a given key is.
	 */
	public static final String NewGameInitialText = "NewGameInitialText";
	public static final String NewGameName = "NewGameName";
	public static final String NewGameGender = "NewGameGender";
	public static final String NewGameStory1 = "NewGameStory1";
	public static final String NewGameStory2 = "NewGameStory2";
	/**
	 * New_Game sits among the NewGame keys, although in raw char order it would follow
	 * NewGameStory2 and come after the rest of the NewGame run. The compiler accepts this because
	 * no field depends on another.
	 */
	public static final String New_Game = "New_Game";
	public static final String NewGameSelectName = "NewGameSelectName";
	public static final String NewGameSibblingName = "NewGameSibblingName";
	public static final String NewGameSibblingNameMale = "NewGameSibblingNameMale";
	public static final String NewGameSibblingNameFemale = "NewGameSibblingNameFemale";
	public static final String NewGameNameRequired = "NewGameNameRequired";
	public static final String NewGameConfirmAvatarGirl = "NewGameConfirmAvatarGirl";
	public static final String NewGameConfirmAvatarBoy = "NewGameConfirmAvatarBoy";
	public static final String NewGameEnd = "NewGameEnd";
	/**
	 * The capitalised keys NULIFER_des through NUT_CRACKER_des, and later OAK_LOG through
	 * PEPTEIN_des, follow raw char order among themselves, even though the block around them does
	 * not.
	 */
	public static final String NULIFER_des = "NULIFER_des";
	public static final String NULDON_des = "NULDON_des";
	public static final String NULDRA_des = "NULDRA_des";
	public static final String NURISOL_des = "NURISOL_des";
	public static final String NUT_CRACKER_des = "NUT_CRACKER_des";
	/**
	 * NoLabel follows NUT_CRACKER_des, which matches char order because 'U' (0x55) is below 'o'
	 * (0x6F). The NewGame keys above it, however, do not follow that order.
	 */
	public static final String NoLabel = "NoLabel";
	public static final String OAK_LOG = "OAK_LOG";
	public static final String OBSIUS_des = "OBSIUS_des";
	public static final String ODLA_TOWN_SIGN_BETA = "ODLA_TOWN_SIGN_BETA";
	public static final String ODLA_TOWN_SIGN_ODLA_TOWN = "ODLA_TOWN_SIGN_ODLA_TOWN";
	public static final String ODLA_TOWN_SIGN_SILICON_VALLEY = "ODLA_TOWN_SIGN_SILICON_VALLEY";
	public static final String ONGADRA_des = "ONGADRA_des";
	public static final String ORKANDRA_des = "ORKANDRA_des";
	public static final String OXIDIZE_des = "OXIDIZE_des";
	public static final String PACIFY_des = "PACIFY_des";
	public static final String PARALYZED = "PARALYZED";
	public static final String PARAMEDIC_single_des = "PARAMEDIC_single_des";
	public static final String PECK_des = "PECK_des";
	public static final String PEPITA_des = "PEPITA_des";
	public static final String PEPON_des = "PEPON_des";
	public static final String PEPTEIN_des = "PEPTEIN_des";
	/**
	 * The NPC_ keys after PGError would sort before it, since 'N' is below 'P'. This has no
	 * effect, because lookups use the field name, not its position.
	 */
	public static final String PGError = "PGError";
	/**
	 * The NPC_ keys are in raw char order among themselves. For example, a name that differs at
	 * its fifth char is placed by that char, as in "THOM" before "TIAS", since 'H' is below 'I'.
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
	public static final String NPC_TIAS_WT_TIAS_ENCOUNTER_CS20 = "NPC_TIAS_WT_TIAS_ENCOUNTER_CS20";
	public static final String NPC_TIAS_WT_TIAS_INTRO_CS1 = "NPC_TIAS_WT_TIAS_INTRO_CS1";
	public static final String NPC_TIAS_WT_TIAS_INTRO_CS20 = "NPC_TIAS_WT_TIAS_INTRO_CS20";
	public static final String NPC_TIMOTHY_LOSE_BT1 = "NPC_TIMOTHY_LOSE_BT1";
	public static final String NPC_TIMOTHY_LOSE_WT_ST1 = "NPC_TIMOTHY_LOSE_WT_ST1";
	public static final String NPC_TIMOTHY_LOSE_WT_ST2 = "NPC_TIMOTHY_LOSE_WT_ST2";
	/**
	 * Long keys like this one are valid. Java sets no fixed limit on identifier length, and a
	 * string constant may use up to 65535 bytes in the class file's modified UTF-8, far above
	 * these lengths.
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
	 * Within one prefix, a suffix of digits sorts before one of letters, so ST31 and ST32 precede
	 * STY because '3' (0x33) is below 'Y' (0x59).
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
	 * Numbers in these suffixes compare as text. That gives ST70, ST701, ST705, ST706, ST707, ST73
	 * and ST95 in that order, with ST701 before ST73 because at the third char of the suffix '0'
	 * is below '3'.
	 */
	public static final String NPC_TYPE1_WT_ST20 = "NPC_TYPE1_WT_ST20";
	public static final String NPC_TYPE1_WT_ST32 = "NPC_TYPE1_WT_ST32";
	public static final String NPC_TYPE1_WT_ST33 = "NPC_TYPE1_WT_ST33";
	public static final String NPC_TYPE1_WT_ST34 = "NPC_TYPE1_WT_ST34";
	public static final String NPC_TYPE1_WT_ST43 = "NPC_TYPE1_WT_ST43";
	public static final String NPC_TYPE1_WT_ST62 = "NPC_TYPE1_WT_ST62";
	public static final String NPC_TYPE1_WT_ST70 = "NPC_TYPE1_WT_ST70";
	public static final String NPC_TYPE1_WT_ST701 = "NPC_TYPE1_WT_ST701";
	public static final String NPC_TYPE1_WT_ST705 = "NPC_TYPE1_WT_ST705";
	public static final String NPC_TYPE1_WT_ST706 = "NPC_TYPE1_WT_ST706";
	public static final String NPC_TYPE1_WT_ST707 = "NPC_TYPE1_WT_ST707";
	public static final String NPC_TYPE1_WT_ST73 = "NPC_TYPE1_WT_ST73";
	public static final String NPC_TYPE1_WT_ST95 = "NPC_TYPE1_WT_ST95";
	/**
	 * The TYPE2 keys repeat suffixes used under TYPE1. They stay distinct strings because the
	 * digit after TYPE differs, so NPC_TYPE1_WT_ST95 and NPC_TYPE2_WT_ST95 compare unequal.
	 */
	public static final String NPC_TYPE2_WT_ST20 = "NPC_TYPE2_WT_ST20";
	public static final String NPC_TYPE2_WT_ST32 = "NPC_TYPE2_WT_ST32";
	public static final String NPC_TYPE2_WT_ST33 = "NPC_TYPE2_WT_ST33";
	public static final String NPC_TYPE2_WT_ST43 = "NPC_TYPE2_WT_ST43";
	public static final String NPC_TYPE2_WT_ST62 = "NPC_TYPE2_WT_ST62";
	public static final String NPC_TYPE2_WT_ST70 = "NPC_TYPE2_WT_ST70";
	public static final String NPC_TYPE2_WT_ST701 = "NPC_TYPE2_WT_ST701";
	public static final String NPC_TYPE2_WT_ST706 = "NPC_TYPE2_WT_ST706";
	public static final String NPC_TYPE2_WT_ST95 = "NPC_TYPE2_WT_ST95";
	/**
	 * Some suffixes appear under only some TYPE digits. For example, ST95 has keys for TYPE1, 2,
	 * 3, 4, 5, 7 and 8 here, and code that builds a key from a TYPE digit and a suffix can form a
	 * name that none of these fields holds.
	 */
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
	public static final String NPC_TYPE5_WT_ST95 = "NPC_TYPE5_WT_ST95";
	public static final String NPC_TYPE7_WT_ST95 = "NPC_TYPE7_WT_ST95";
	public static final String NPC_TYPE8_WT_ST95 = "NPC_TYPE8_WT_ST95";
	/**
	 * Keys with a common name part come in groups of three here: one ending BT1, followed by the
	 * WT_ST1 and WT_ST2 keys, because 'B' (0x42) is below 'W' (0x57).
	 */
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
	/**
	 * A key ending in BT1 precedes the keys that continue with BT_, because '1' (0x31) is below
	 * '_' (0x5F).
	 */
	public static final String NPC_ZEPHYRINA_BT1 = "NPC_ZEPHYRINA_BT1";
	public static final String NPC_ZEPHYRINA_BT_ARENA_BATTLE1_CS1 = "NPC_ZEPHYRINA_BT_ARENA_BATTLE1_CS1";
	public static final String NPC_ZEPHYRINA_BT_ARENA_BATTLE2_CS1 = "NPC_ZEPHYRINA_BT_ARENA_BATTLE2_CS1";
	public static final String NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS1 = "NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS1";
	public static final String NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS20 = "NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS20";
	public static final String NPC_ZEPHYRINA_WT_ARENA_BATTLE2_CS1 = "NPC_ZEPHYRINA_WT_ARENA_BATTLE2_CS1";
	public static final String NPC_ZEPHYRINA_WT_ARENA_BATTLE2_CS20 = "NPC_ZEPHYRINA_WT_ARENA_BATTLE2_CS20";
	public static final String NPC_ZEPHYRINA_WT_ST1 = "NPC_ZEPHYRINA_WT_ST1";
	public static final String NPC_ZEPHYRINA_WT_ST2 = "NPC_ZEPHYRINA_WT_ST2";
	/**
	 * This key follows every key whose prefix continues past "NPC_ZEPHYR" with "INA". After that
	 * shared part, 'I' (0x49) is below '_' (0x5F).
	 */
	public static final String NPC_ZEPHYR_WOLF_WT_ST1 = "NPC_ZEPHYR_WOLF_WT_ST1";
	public static final String NPC_ZHEN_HAO_BT1 = "NPC_ZHEN_HAO_BT1";
	public static final String NPC_ZHEN_HAO_WT_ST1 = "NPC_ZHEN_HAO_WT_ST1";
	public static final String NPC_ZHEN_HAO_WT_ST2 = "NPC_ZHEN_HAO_WT_ST2";
	/**
	 * The ZOE_WT key precedes the longer ZOE_ names because at the char after "NPC_ZOE_" 'W'
	 * (0x57) is below 'Y' (0x59).
	 */
	public static final String NPC_ZOE_WT_ST34 = "NPC_ZOE_WT_ST34";
	public static final String NPC_ZOE_YEWEN_BT1 = "NPC_ZOE_YEWEN_BT1";
	public static final String NPC_ZOE_YEWEN_WT_ST1 = "NPC_ZOE_YEWEN_WT_ST1";
	public static final String NPC_ZOE_YEWEN_WT_ST2 = "NPC_ZOE_YEWEN_WT_ST2";
	/**
	 * The ZYFIE keys end the NPC_ run because after "NPC_Z" the char 'Y' (0x59) is above every
	 * earlier second letter there: 'E', 'H' and 'O'.
	 */
	public static final String NPC_ZYFIE_WT_ST1 = "NPC_ZYFIE_WT_ST1";
	public static final String NPC_ZYFIE_WT_ST2 = "NPC_ZYFIE_WT_ST2";
}
