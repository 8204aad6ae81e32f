/*
 * Defines 442 upper-case Java constants, each naming one mixed-case resource string, so callers
 * can refer to every name through a compiler-checked identifier instead of a raw literal. Most
 * name stems get eight constants: four BB values and then four BF values, with suffixes 0000 to
 * 0003. Drifter has only two constants, and Miner and the two Shadowhive Scientist stems leave out
 * the idle segment. One instance is built when the class initializes and is handed out by
 * getInstance, but every constant is static and can be read without it. The class holds no mutable
 * state, and callers need no particular call order.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * The class declares no instance fields, so the object returned by getInstance carries no data of
 * its own. Every name is reached through the static constants. No constructor is declared, so Java
 * supplies the default public no-argument one.
 */
public class NPCBattleImageResources {

    /**
     * Assigned during class initialization, which the JVM runs once per class loader under its own
     * lock, so concurrent first callers of getInstance all see the same object. Reading one of the
     * constants below does not by itself start that initialization, because each is a compile-time
     * constant whose value is copied into the reading class. The field is set only when something
     * such as a call to getInstance actually initializes this class.
     */
    private static NPCBattleImageResources INSTANCE = new NPCBattleImageResources();

    /**
     * Returns the object held in INSTANCE. Nothing in this class assigns that field again, so
     * every call yields the same reference rather than a new object.
     */
    public static NPCBattleImageResources getInstance() {
        return INSTANCE;
    }

    /**
     * Each constant is a compile-time constant, so javac copies its literal into every class that
     * reads it. After a value is edited here, each caller keeps the old text until that caller is
     * recompiled as well. Every identifier is its value with all letters upper-cased:
     * "Alphite_Man_BB_idle0000" becomes ALPHITE_MAN_BB_IDLE0000. Change both together when
     * renaming so the pairing stays exact.
     */
    public static final String ALPHITE_MAN_BB_IDLE0000 = "Alphite_Man_BB_idle0000";
    public static final String ALPHITE_MAN_BB_IDLE0001 = "Alphite_Man_BB_idle0001";
    public static final String ALPHITE_MAN_BB_IDLE0002 = "Alphite_Man_BB_idle0002";
    public static final String ALPHITE_MAN_BB_IDLE0003 = "Alphite_Man_BB_idle0003";
    /**
     * The BF run repeats the BB run with only that segment changed, so the two runs line up index
     * by index. ALPHITE_MAN_BB_IDLE0002 and ALPHITE_MAN_BF_IDLE0002 differ in a single character,
     * B against F.
     */
    public static final String ALPHITE_MAN_BF_IDLE0000 = "Alphite_Man_BF_idle0000";
    public static final String ALPHITE_MAN_BF_IDLE0001 = "Alphite_Man_BF_idle0001";
    public static final String ALPHITE_MAN_BF_IDLE0002 = "Alphite_Man_BF_idle0002";
    public static final String ALPHITE_MAN_BF_IDLE0003 = "Alphite_Man_BF_idle0003";
    /**
     * Suffixes are padded with zeros to four digits, so plain string sorting keeps 0000, 0001,
     * 0002 and 0003 in numeric order. Unpadded, a later "10" would sort before "2". Four digits
     * leave room for indexes up to 9999 before that ordering would break.
     */
    public static final String ALPHITE_WARRIOR_BB_IDLE0000 = "Alphite_Warrior_BB_idle0000";
    public static final String ALPHITE_WARRIOR_BB_IDLE0001 = "Alphite_Warrior_BB_idle0001";
    public static final String ALPHITE_WARRIOR_BB_IDLE0002 = "Alphite_Warrior_BB_idle0002";
    public static final String ALPHITE_WARRIOR_BB_IDLE0003 = "Alphite_Warrior_BB_idle0003";
    public static final String ALPHITE_WARRIOR_BF_IDLE0000 = "Alphite_Warrior_BF_idle0000";
    public static final String ALPHITE_WARRIOR_BF_IDLE0001 = "Alphite_Warrior_BF_idle0001";
    public static final String ALPHITE_WARRIOR_BF_IDLE0002 = "Alphite_Warrior_BF_idle0002";
    public static final String ALPHITE_WARRIOR_BF_IDLE0003 = "Alphite_Warrior_BF_idle0003";
    /**
     * Constants are laid out in ascending order of their string values, compared character by
     * character. Alphite_Man precedes Alphite_Warrior because M (77) is below W (87).
     * Alphite_Warrior precedes Alphite_Woman because, after the shared W, a (97) is below o (111).
     * Placing a new stem at its sorted position keeps the list easy to scan.
     */
    public static final String ALPHITE_WOMAN_BB_IDLE0000 = "Alphite_Woman_BB_idle0000";
    public static final String ALPHITE_WOMAN_BB_IDLE0001 = "Alphite_Woman_BB_idle0001";
    public static final String ALPHITE_WOMAN_BB_IDLE0002 = "Alphite_Woman_BB_idle0002";
    public static final String ALPHITE_WOMAN_BB_IDLE0003 = "Alphite_Woman_BB_idle0003";
    public static final String ALPHITE_WOMAN_BF_IDLE0000 = "Alphite_Woman_BF_idle0000";
    public static final String ALPHITE_WOMAN_BF_IDLE0001 = "Alphite_Woman_BF_idle0001";
    public static final String ALPHITE_WOMAN_BF_IDLE0002 = "Alphite_Woman_BF_idle0002";
    public static final String ALPHITE_WOMAN_BF_IDLE0003 = "Alphite_Woman_BF_idle0003";
    /**
     * Values are case-sensitive. "Archaeologist_BB_idle0000" and "archaeologist_BB_idle0000" are
     * different strings, so any lookup key built from other text must keep exactly this
     * capitalisation.
     */
    public static final String ARCHAEOLOGIST_BB_IDLE0000 = "Archaeologist_BB_idle0000";
    public static final String ARCHAEOLOGIST_BB_IDLE0001 = "Archaeologist_BB_idle0001";
    public static final String ARCHAEOLOGIST_BB_IDLE0002 = "Archaeologist_BB_idle0002";
    public static final String ARCHAEOLOGIST_BB_IDLE0003 = "Archaeologist_BB_idle0003";
    public static final String ARCHAEOLOGIST_BF_IDLE0000 = "Archaeologist_BF_idle0000";
    public static final String ARCHAEOLOGIST_BF_IDLE0001 = "Archaeologist_BF_idle0001";
    public static final String ARCHAEOLOGIST_BF_IDLE0002 = "Archaeologist_BF_idle0002";
    public static final String ARCHAEOLOGIST_BF_IDLE0003 = "Archaeologist_BF_idle0003";
    public static final String ARCON_COX_BB_IDLE0000 = "Arcon_Cox_BB_idle0000";
    public static final String ARCON_COX_BB_IDLE0001 = "Arcon_Cox_BB_idle0001";
    public static final String ARCON_COX_BB_IDLE0002 = "Arcon_Cox_BB_idle0002";
    public static final String ARCON_COX_BB_IDLE0003 = "Arcon_Cox_BB_idle0003";
    public static final String ARCON_COX_BF_IDLE0000 = "Arcon_Cox_BF_idle0000";
    public static final String ARCON_COX_BF_IDLE0001 = "Arcon_Cox_BF_idle0001";
    public static final String ARCON_COX_BF_IDLE0002 = "Arcon_Cox_BF_idle0002";
    public static final String ARCON_COX_BF_IDLE0003 = "Arcon_Cox_BF_idle0003";
    /**
     * A name built as stem + "_" + variant + "_idle" + String.format("%04d", i) gives, for stem
     * "Builder", variant "BB" and i = 1, the string "Builder_BB_idle0001". That equals
     * BUILDER_BB_IDLE0001, and the same recipe matches every stem that follows the common shape.
     */
    public static final String BUILDER_BB_IDLE0000 = "Builder_BB_idle0000";
    public static final String BUILDER_BB_IDLE0001 = "Builder_BB_idle0001";
    public static final String BUILDER_BB_IDLE0002 = "Builder_BB_idle0002";
    public static final String BUILDER_BB_IDLE0003 = "Builder_BB_idle0003";
    public static final String BUILDER_BF_IDLE0000 = "Builder_BF_idle0000";
    public static final String BUILDER_BF_IDLE0001 = "Builder_BF_idle0001";
    public static final String BUILDER_BF_IDLE0002 = "Builder_BF_idle0002";
    public static final String BUILDER_BF_IDLE0003 = "Builder_BF_idle0003";
    /**
     * Businessman sorts after Builder because, after the shared "Bu", s (115) is above i (105).
     * The two Business stems share the prefix "Business", so a prefix match on "Business" returns
     * all sixteen of their constants. A match on "Businessman_", with the underscore, returns only
     * the eight below.
     */
    public static final String BUSINESSMAN_BB_IDLE0000 = "Businessman_BB_idle0000";
    public static final String BUSINESSMAN_BB_IDLE0001 = "Businessman_BB_idle0001";
    public static final String BUSINESSMAN_BB_IDLE0002 = "Businessman_BB_idle0002";
    public static final String BUSINESSMAN_BB_IDLE0003 = "Businessman_BB_idle0003";
    public static final String BUSINESSMAN_BF_IDLE0000 = "Businessman_BF_idle0000";
    public static final String BUSINESSMAN_BF_IDLE0001 = "Businessman_BF_idle0001";
    public static final String BUSINESSMAN_BF_IDLE0002 = "Businessman_BF_idle0002";
    public static final String BUSINESSMAN_BF_IDLE0003 = "Businessman_BF_idle0003";
    /**
     * The prefix "Businesswoman_" cannot match any Businessman value, because the strings first
     * differ at the ninth character, w against m. Including the trailing underscore in a stem
     * match is what keeps one stem from capturing a longer stem that begins the same way.
     */
    public static final String BUSINESSWOMAN_BB_IDLE0000 = "Businesswoman_BB_idle0000";
    public static final String BUSINESSWOMAN_BB_IDLE0001 = "Businesswoman_BB_idle0001";
    public static final String BUSINESSWOMAN_BB_IDLE0002 = "Businesswoman_BB_idle0002";
    public static final String BUSINESSWOMAN_BB_IDLE0003 = "Businesswoman_BB_idle0003";
    public static final String BUSINESSWOMAN_BF_IDLE0000 = "Businesswoman_BF_idle0000";
    public static final String BUSINESSWOMAN_BF_IDLE0001 = "Businesswoman_BF_idle0001";
    public static final String BUSINESSWOMAN_BF_IDLE0002 = "Businesswoman_BF_idle0002";
    public static final String BUSINESSWOMAN_BF_IDLE0003 = "Businesswoman_BF_idle0003";
    /**
     * Java interns every string literal, so a constant and an identical literal in another class
     * share one String object. Still compare names with equals: a string assembled at run time,
     * such as "Creo_Fan_BB_idle" + "0000", is a separate object even when its text matches
     * CREO_FAN_BB_IDLE0000.
     */
    public static final String CREO_FAN_BB_IDLE0000 = "Creo_Fan_BB_idle0000";
    public static final String CREO_FAN_BB_IDLE0001 = "Creo_Fan_BB_idle0001";
    public static final String CREO_FAN_BB_IDLE0002 = "Creo_Fan_BB_idle0002";
    public static final String CREO_FAN_BB_IDLE0003 = "Creo_Fan_BB_idle0003";
    public static final String CREO_FAN_BF_IDLE0000 = "Creo_Fan_BF_idle0000";
    public static final String CREO_FAN_BF_IDLE0001 = "Creo_Fan_BF_idle0001";
    public static final String CREO_FAN_BF_IDLE0002 = "Creo_Fan_BF_idle0002";
    public static final String CREO_FAN_BF_IDLE0003 = "Creo_Fan_BF_idle0003";
    public static final String DEAN_BB_IDLE0000 = "Dean_BB_idle0000";
    public static final String DEAN_BB_IDLE0001 = "Dean_BB_idle0001";
    public static final String DEAN_BB_IDLE0002 = "Dean_BB_idle0002";
    public static final String DEAN_BB_IDLE0003 = "Dean_BB_idle0003";
    public static final String DEAN_BF_IDLE0000 = "Dean_BF_idle0000";
    public static final String DEAN_BF_IDLE0001 = "Dean_BF_idle0001";
    public static final String DEAN_BF_IDLE0002 = "Dean_BF_idle0002";
    public static final String DEAN_BF_IDLE0003 = "Dean_BF_idle0003";
    public static final String DOLDA_BB_IDLE0000 = "Dolda_BB_idle0000";
    public static final String DOLDA_BB_IDLE0001 = "Dolda_BB_idle0001";
    public static final String DOLDA_BB_IDLE0002 = "Dolda_BB_idle0002";
    public static final String DOLDA_BB_IDLE0003 = "Dolda_BB_idle0003";
    public static final String DOLDA_BF_IDLE0000 = "Dolda_BF_idle0000";
    public static final String DOLDA_BF_IDLE0001 = "Dolda_BF_idle0001";
    public static final String DOLDA_BF_IDLE0002 = "Dolda_BF_idle0002";
    public static final String DOLDA_BF_IDLE0003 = "Dolda_BF_idle0003";
    /**
     * Drifter breaks the common shape: one BB value and one BF value, with no idle segment and no
     * numeric suffix. Code that appends "_idle0000" to "_idle0003" to every stem would produce
     * "Drifter_BB_idle0000", which matches no value here. Drifter therefore needs its own branch
     * wherever names are generated.
     */
    public static final String DRIFTER_BB = "Drifter_BB";
    public static final String DRIFTER_BF = "Drifter_BF";
    /**
     * The common eight-value shape resumes here and holds for every stem after Drifter except
     * Miner and the two Shadowhive Scientist stems. Counting the whole list: 55 stems with eight
     * constants each plus Drifter's two gives 442 constants across 56 stems.
     */
    public static final String ELDARE_BB_IDLE0000 = "Eldare_BB_idle0000";
    public static final String ELDARE_BB_IDLE0001 = "Eldare_BB_idle0001";
    public static final String ELDARE_BB_IDLE0002 = "Eldare_BB_idle0002";
    public static final String ELDARE_BB_IDLE0003 = "Eldare_BB_idle0003";
    public static final String ELDARE_BF_IDLE0000 = "Eldare_BF_idle0000";
    public static final String ELDARE_BF_IDLE0001 = "Eldare_BF_idle0001";
    public static final String ELDARE_BF_IDLE0002 = "Eldare_BF_idle0002";
    public static final String ELDARE_BF_IDLE0003 = "Eldare_BF_idle0003";
    /**
     * Electrician follows Eldare because, after the shared "El", e (101) is above d (100).
     * Adjacent stems with long shared openings like these are easy to misplace when inserting new
     * names by eye.
     */
    public static final String ELECTRICIAN_BB_IDLE0000 = "Electrician_BB_idle0000";
    public static final String ELECTRICIAN_BB_IDLE0001 = "Electrician_BB_idle0001";
    public static final String ELECTRICIAN_BB_IDLE0002 = "Electrician_BB_idle0002";
    public static final String ELECTRICIAN_BB_IDLE0003 = "Electrician_BB_idle0003";
    public static final String ELECTRICIAN_BF_IDLE0000 = "Electrician_BF_idle0000";
    public static final String ELECTRICIAN_BF_IDLE0001 = "Electrician_BF_idle0001";
    public static final String ELECTRICIAN_BF_IDLE0002 = "Electrician_BF_idle0002";
    public static final String ELECTRICIAN_BF_IDLE0003 = "Electrician_BF_idle0003";
    /**
     * Evokerman and Evokerwoman have the same relationship as the two Business stems. A prefix
     * match on "Evoker" returns sixteen constants, and only "Evokerman_" or "Evokerwoman_" with
     * the underscore selects a single stem's eight.
     */
    public static final String EVOKERMAN_BB_IDLE0000 = "Evokerman_BB_idle0000";
    public static final String EVOKERMAN_BB_IDLE0001 = "Evokerman_BB_idle0001";
    public static final String EVOKERMAN_BB_IDLE0002 = "Evokerman_BB_idle0002";
    public static final String EVOKERMAN_BB_IDLE0003 = "Evokerman_BB_idle0003";
    public static final String EVOKERMAN_BF_IDLE0000 = "Evokerman_BF_idle0000";
    public static final String EVOKERMAN_BF_IDLE0001 = "Evokerman_BF_idle0001";
    public static final String EVOKERMAN_BF_IDLE0002 = "Evokerman_BF_idle0002";
    public static final String EVOKERMAN_BF_IDLE0003 = "Evokerman_BF_idle0003";
    public static final String EVOKERWOMAN_BB_IDLE0000 = "Evokerwoman_BB_idle0000";
    public static final String EVOKERWOMAN_BB_IDLE0001 = "Evokerwoman_BB_idle0001";
    public static final String EVOKERWOMAN_BB_IDLE0002 = "Evokerwoman_BB_idle0002";
    public static final String EVOKERWOMAN_BB_IDLE0003 = "Evokerwoman_BB_idle0003";
    public static final String EVOKERWOMAN_BF_IDLE0000 = "Evokerwoman_BF_idle0000";
    public static final String EVOKERWOMAN_BF_IDLE0001 = "Evokerwoman_BF_idle0001";
    public static final String EVOKERWOMAN_BF_IDLE0002 = "Evokerwoman_BF_idle0002";
    public static final String EVOKERWOMAN_BF_IDLE0003 = "Evokerwoman_BF_idle0003";
    /**
     * Explorer sorts after both Evoker stems because, at the second character, v (118) is below x
     * (120). All three stems therefore stay together under E.
     */
    public static final String EXPLORER_BB_IDLE0000 = "Explorer_BB_idle0000";
    public static final String EXPLORER_BB_IDLE0001 = "Explorer_BB_idle0001";
    public static final String EXPLORER_BB_IDLE0002 = "Explorer_BB_idle0002";
    public static final String EXPLORER_BB_IDLE0003 = "Explorer_BB_idle0003";
    public static final String EXPLORER_BF_IDLE0000 = "Explorer_BF_idle0000";
    public static final String EXPLORER_BF_IDLE0001 = "Explorer_BF_idle0001";
    public static final String EXPLORER_BF_IDLE0002 = "Explorer_BF_idle0002";
    public static final String EXPLORER_BF_IDLE0003 = "Explorer_BF_idle0003";
    /**
     * Tracing the build recipe for the last value of this stem: "Farmer" + "_" + "BF" + "_idle" +
     * String.format("%04d", 3) gives "Farmer_BF_idle0003", which is FARMER_BF_IDLE0003. Index 3 is
     * the highest suffix present for any stem, so a loop over 0..3 covers a whole run.
     */
    public static final String FARMER_BB_IDLE0000 = "Farmer_BB_idle0000";
    public static final String FARMER_BB_IDLE0001 = "Farmer_BB_idle0001";
    public static final String FARMER_BB_IDLE0002 = "Farmer_BB_idle0002";
    public static final String FARMER_BB_IDLE0003 = "Farmer_BB_idle0003";
    public static final String FARMER_BF_IDLE0000 = "Farmer_BF_idle0000";
    public static final String FARMER_BF_IDLE0001 = "Farmer_BF_idle0001";
    public static final String FARMER_BF_IDLE0002 = "Farmer_BF_idle0002";
    public static final String FARMER_BF_IDLE0003 = "Farmer_BF_idle0003";
    /**
     * Female_Protagonist sorts under F and Male_Protagonist under M, so the two protagonist stems
     * are far apart in this list. Finding both means searching for "_Protagonist_", not looking at
     * neighbouring lines.
     */
    public static final String FEMALE_PROTAGONIST_BB_IDLE0000 = "Female_Protagonist_BB_idle0000";
    public static final String FEMALE_PROTAGONIST_BB_IDLE0001 = "Female_Protagonist_BB_idle0001";
    public static final String FEMALE_PROTAGONIST_BB_IDLE0002 = "Female_Protagonist_BB_idle0002";
    public static final String FEMALE_PROTAGONIST_BB_IDLE0003 = "Female_Protagonist_BB_idle0003";
    public static final String FEMALE_PROTAGONIST_BF_IDLE0000 = "Female_Protagonist_BF_idle0000";
    public static final String FEMALE_PROTAGONIST_BF_IDLE0001 = "Female_Protagonist_BF_idle0001";
    public static final String FEMALE_PROTAGONIST_BF_IDLE0002 = "Female_Protagonist_BF_idle0002";
    public static final String FEMALE_PROTAGONIST_BF_IDLE0003 = "Female_Protagonist_BF_idle0003";
    /**
     * Firebreather precedes Fisherman because, after the shared "Fi", r (114) is below s (115).
     */
    public static final String FIREBREATHER_BB_IDLE0000 = "Firebreather_BB_idle0000";
    public static final String FIREBREATHER_BB_IDLE0001 = "Firebreather_BB_idle0001";
    public static final String FIREBREATHER_BB_IDLE0002 = "Firebreather_BB_idle0002";
    public static final String FIREBREATHER_BB_IDLE0003 = "Firebreather_BB_idle0003";
    public static final String FIREBREATHER_BF_IDLE0000 = "Firebreather_BF_idle0000";
    public static final String FIREBREATHER_BF_IDLE0001 = "Firebreather_BF_idle0001";
    public static final String FIREBREATHER_BF_IDLE0002 = "Firebreather_BF_idle0002";
    public static final String FIREBREATHER_BF_IDLE0003 = "Firebreather_BF_idle0003";
    /**
     * Every value uses only ASCII letters, digits and underscores. No value contains a slash, a
     * dot or a space, so each is a bare name rather than a path or a file name with an extension.
     */
    public static final String FISHERMAN_BB_IDLE0000 = "Fisherman_BB_idle0000";
    public static final String FISHERMAN_BB_IDLE0001 = "Fisherman_BB_idle0001";
    public static final String FISHERMAN_BB_IDLE0002 = "Fisherman_BB_idle0002";
    public static final String FISHERMAN_BB_IDLE0003 = "Fisherman_BB_idle0003";
    public static final String FISHERMAN_BF_IDLE0000 = "Fisherman_BF_idle0000";
    public static final String FISHERMAN_BF_IDLE0001 = "Fisherman_BF_idle0001";
    public static final String FISHERMAN_BF_IDLE0002 = "Fisherman_BF_idle0002";
    public static final String FISHERMAN_BF_IDLE0003 = "Fisherman_BF_idle0003";
    public static final String GANZO_BB_IDLE0000 = "Ganzo_BB_idle0000";
    public static final String GANZO_BB_IDLE0001 = "Ganzo_BB_idle0001";
    public static final String GANZO_BB_IDLE0002 = "Ganzo_BB_idle0002";
    public static final String GANZO_BB_IDLE0003 = "Ganzo_BB_idle0003";
    public static final String GANZO_BF_IDLE0000 = "Ganzo_BF_idle0000";
    public static final String GANZO_BF_IDLE0001 = "Ganzo_BF_idle0001";
    public static final String GANZO_BF_IDLE0002 = "Ganzo_BF_idle0002";
    public static final String GANZO_BF_IDLE0003 = "Ganzo_BF_idle0003";
    /**
     * Gardener follows Ganzo because n (110) sorts below r (114) at the third character. Gravare
     * follows Gardener because r is above a at the second character.
     */
    public static final String GARDENER_BB_IDLE0000 = "Gardener_BB_idle0000";
    public static final String GARDENER_BB_IDLE0001 = "Gardener_BB_idle0001";
    public static final String GARDENER_BB_IDLE0002 = "Gardener_BB_idle0002";
    public static final String GARDENER_BB_IDLE0003 = "Gardener_BB_idle0003";
    public static final String GARDENER_BF_IDLE0000 = "Gardener_BF_idle0000";
    public static final String GARDENER_BF_IDLE0001 = "Gardener_BF_idle0001";
    public static final String GARDENER_BF_IDLE0002 = "Gardener_BF_idle0002";
    public static final String GARDENER_BF_IDLE0003 = "Gardener_BF_idle0003";
    public static final String GRAVARE_BB_IDLE0000 = "Gravare_BB_idle0000";
    public static final String GRAVARE_BB_IDLE0001 = "Gravare_BB_idle0001";
    public static final String GRAVARE_BB_IDLE0002 = "Gravare_BB_idle0002";
    public static final String GRAVARE_BB_IDLE0003 = "Gravare_BB_idle0003";
    public static final String GRAVARE_BF_IDLE0000 = "Gravare_BF_idle0000";
    public static final String GRAVARE_BF_IDLE0001 = "Gravare_BF_idle0001";
    public static final String GRAVARE_BF_IDLE0002 = "Gravare_BF_idle0002";
    public static final String GRAVARE_BF_IDLE0003 = "Gravare_BF_idle0003";
    public static final String HAFEZ_BB_IDLE0000 = "Hafez_BB_idle0000";
    public static final String HAFEZ_BB_IDLE0001 = "Hafez_BB_idle0001";
    public static final String HAFEZ_BB_IDLE0002 = "Hafez_BB_idle0002";
    public static final String HAFEZ_BB_IDLE0003 = "Hafez_BB_idle0003";
    public static final String HAFEZ_BF_IDLE0000 = "Hafez_BF_idle0000";
    public static final String HAFEZ_BF_IDLE0001 = "Hafez_BF_idle0001";
    public static final String HAFEZ_BF_IDLE0002 = "Hafez_BF_idle0002";
    public static final String HAFEZ_BF_IDLE0003 = "Hafez_BF_idle0003";
    public static final String JOEY_BB_IDLE0000 = "Joey_BB_idle0000";
    public static final String JOEY_BB_IDLE0001 = "Joey_BB_idle0001";
    public static final String JOEY_BB_IDLE0002 = "Joey_BB_idle0002";
    public static final String JOEY_BB_IDLE0003 = "Joey_BB_idle0003";
    public static final String JOEY_BF_IDLE0000 = "Joey_BF_idle0000";
    public static final String JOEY_BF_IDLE0001 = "Joey_BF_idle0001";
    public static final String JOEY_BF_IDLE0002 = "Joey_BF_idle0002";
    public static final String JOEY_BF_IDLE0003 = "Joey_BF_idle0003";
    public static final String JSTOVELL_BB_IDLE0000 = "Jstovell_BB_idle0000";
    public static final String JSTOVELL_BB_IDLE0001 = "Jstovell_BB_idle0001";
    public static final String JSTOVELL_BB_IDLE0002 = "Jstovell_BB_idle0002";
    public static final String JSTOVELL_BB_IDLE0003 = "Jstovell_BB_idle0003";
    public static final String JSTOVELL_BF_IDLE0000 = "Jstovell_BF_idle0000";
    public static final String JSTOVELL_BF_IDLE0001 = "Jstovell_BF_idle0001";
    public static final String JSTOVELL_BF_IDLE0002 = "Jstovell_BF_idle0002";
    public static final String JSTOVELL_BF_IDLE0003 = "Jstovell_BF_idle0003";
    public static final String KAZU_COOPER_BB_IDLE0000 = "Kazu_Cooper_BB_idle0000";
    public static final String KAZU_COOPER_BB_IDLE0001 = "Kazu_Cooper_BB_idle0001";
    public static final String KAZU_COOPER_BB_IDLE0002 = "Kazu_Cooper_BB_idle0002";
    public static final String KAZU_COOPER_BB_IDLE0003 = "Kazu_Cooper_BB_idle0003";
    public static final String KAZU_COOPER_BF_IDLE0000 = "Kazu_Cooper_BF_idle0000";
    public static final String KAZU_COOPER_BF_IDLE0001 = "Kazu_Cooper_BF_idle0001";
    public static final String KAZU_COOPER_BF_IDLE0002 = "Kazu_Cooper_BF_idle0002";
    public static final String KAZU_COOPER_BF_IDLE0003 = "Kazu_Cooper_BF_idle0003";
    /**
     * Maestro precedes Male_Protagonist because, after the shared "Ma", e (101) is below l (108).
     */
    public static final String MAESTRO_BB_IDLE0000 = "Maestro_BB_idle0000";
    public static final String MAESTRO_BB_IDLE0001 = "Maestro_BB_idle0001";
    public static final String MAESTRO_BB_IDLE0002 = "Maestro_BB_idle0002";
    public static final String MAESTRO_BB_IDLE0003 = "Maestro_BB_idle0003";
    public static final String MAESTRO_BF_IDLE0000 = "Maestro_BF_idle0000";
    public static final String MAESTRO_BF_IDLE0001 = "Maestro_BF_idle0001";
    public static final String MAESTRO_BF_IDLE0002 = "Maestro_BF_idle0002";
    public static final String MAESTRO_BF_IDLE0003 = "Maestro_BF_idle0003";
    /**
     * The underscore inside this stem gives its values four underscore-separated parts, as in
     * "Male_Protagonist_BB_idle0000". "Maestro_BB_idle0000" has three. Any parser must take the
     * variant and the idle part from the end of the split, not from a fixed index.
     */
    public static final String MALE_PROTAGONIST_BB_IDLE0000 = "Male_Protagonist_BB_idle0000";
    public static final String MALE_PROTAGONIST_BB_IDLE0001 = "Male_Protagonist_BB_idle0001";
    public static final String MALE_PROTAGONIST_BB_IDLE0002 = "Male_Protagonist_BB_idle0002";
    public static final String MALE_PROTAGONIST_BB_IDLE0003 = "Male_Protagonist_BB_idle0003";
    public static final String MALE_PROTAGONIST_BF_IDLE0000 = "Male_Protagonist_BF_idle0000";
    public static final String MALE_PROTAGONIST_BF_IDLE0001 = "Male_Protagonist_BF_idle0001";
    public static final String MALE_PROTAGONIST_BF_IDLE0002 = "Male_Protagonist_BF_idle0002";
    public static final String MALE_PROTAGONIST_BF_IDLE0003 = "Male_Protagonist_BF_idle0003";
    /**
     * Miner leaves out the "_idle" segment, so its values are "Miner_BB0000" to "Miner_BB0003".
     * The common recipe would produce "Miner_BB_idle0000", which matches nothing here. Stems with
     * this shape need the separate form stem + "_" + variant + suffix.
     */
    public static final String MINER_BB0000 = "Miner_BB0000";
    public static final String MINER_BB0001 = "Miner_BB0001";
    public static final String MINER_BB0002 = "Miner_BB0002";
    public static final String MINER_BB0003 = "Miner_BB0003";
    /**
     * The BF run follows the same shortened shape: "Miner" + "_" + "BF" + "0002" gives
     * "Miner_BF0002", which is MINER_BF0002. Only this stem and the two Shadowhive Scientist stems
     * have this form.
     */
    public static final String MINER_BF0000 = "Miner_BF0000";
    public static final String MINER_BF0001 = "Miner_BF0001";
    public static final String MINER_BF0002 = "Miner_BF0002";
    public static final String MINER_BF0003 = "Miner_BF0003";
    public static final String MIO_MORI_BB_IDLE0000 = "Mio_Mori_BB_idle0000";
    public static final String MIO_MORI_BB_IDLE0001 = "Mio_Mori_BB_idle0001";
    public static final String MIO_MORI_BB_IDLE0002 = "Mio_Mori_BB_idle0002";
    public static final String MIO_MORI_BB_IDLE0003 = "Mio_Mori_BB_idle0003";
    public static final String MIO_MORI_BF_IDLE0000 = "Mio_Mori_BF_idle0000";
    public static final String MIO_MORI_BF_IDLE0001 = "Mio_Mori_BF_idle0001";
    public static final String MIO_MORI_BF_IDLE0002 = "Mio_Mori_BF_idle0002";
    public static final String MIO_MORI_BF_IDLE0003 = "Mio_Mori_BF_idle0003";
    public static final String MR_WELDON_BB_IDLE0000 = "Mr_Weldon_BB_idle0000";
    public static final String MR_WELDON_BB_IDLE0001 = "Mr_Weldon_BB_idle0001";
    public static final String MR_WELDON_BB_IDLE0002 = "Mr_Weldon_BB_idle0002";
    public static final String MR_WELDON_BB_IDLE0003 = "Mr_Weldon_BB_idle0003";
    public static final String MR_WELDON_BF_IDLE0000 = "Mr_Weldon_BF_idle0000";
    public static final String MR_WELDON_BF_IDLE0001 = "Mr_Weldon_BF_idle0001";
    public static final String MR_WELDON_BF_IDLE0002 = "Mr_Weldon_BF_idle0002";
    public static final String MR_WELDON_BF_IDLE0003 = "Mr_Weldon_BF_idle0003";
    public static final String ODLARE_BB_IDLE0000 = "Odlare_BB_idle0000";
    public static final String ODLARE_BB_IDLE0001 = "Odlare_BB_idle0001";
    public static final String ODLARE_BB_IDLE0002 = "Odlare_BB_idle0002";
    public static final String ODLARE_BB_IDLE0003 = "Odlare_BB_idle0003";
    public static final String ODLARE_BF_IDLE0000 = "Odlare_BF_idle0000";
    public static final String ODLARE_BF_IDLE0001 = "Odlare_BF_idle0001";
    public static final String ODLARE_BF_IDLE0002 = "Odlare_BF_idle0002";
    public static final String ODLARE_BF_IDLE0003 = "Odlare_BF_idle0003";
    public static final String PIASOLA_BODALE_BB_IDLE0000 = "Piasola_Bodale_BB_idle0000";
    public static final String PIASOLA_BODALE_BB_IDLE0001 = "Piasola_Bodale_BB_idle0001";
    public static final String PIASOLA_BODALE_BB_IDLE0002 = "Piasola_Bodale_BB_idle0002";
    public static final String PIASOLA_BODALE_BB_IDLE0003 = "Piasola_Bodale_BB_idle0003";
    public static final String PIASOLA_BODALE_BF_IDLE0000 = "Piasola_Bodale_BF_idle0000";
    public static final String PIASOLA_BODALE_BF_IDLE0001 = "Piasola_Bodale_BF_idle0001";
    public static final String PIASOLA_BODALE_BF_IDLE0002 = "Piasola_Bodale_BF_idle0002";
    public static final String PIASOLA_BODALE_BF_IDLE0003 = "Piasola_Bodale_BF_idle0003";
    /**
     * These four stems stay in order through their second character: i (105) in Pilot, l (108) in
     * Plumber, o (111) in Policeman and r (114) in Professor.
     */
    public static final String PILOT_BB_IDLE0000 = "Pilot_BB_idle0000";
    public static final String PILOT_BB_IDLE0001 = "Pilot_BB_idle0001";
    public static final String PILOT_BB_IDLE0002 = "Pilot_BB_idle0002";
    public static final String PILOT_BB_IDLE0003 = "Pilot_BB_idle0003";
    public static final String PILOT_BF_IDLE0000 = "Pilot_BF_idle0000";
    public static final String PILOT_BF_IDLE0001 = "Pilot_BF_idle0001";
    public static final String PILOT_BF_IDLE0002 = "Pilot_BF_idle0002";
    public static final String PILOT_BF_IDLE0003 = "Pilot_BF_idle0003";
    public static final String PLUMBER_BB_IDLE0000 = "Plumber_BB_idle0000";
    public static final String PLUMBER_BB_IDLE0001 = "Plumber_BB_idle0001";
    public static final String PLUMBER_BB_IDLE0002 = "Plumber_BB_idle0002";
    public static final String PLUMBER_BB_IDLE0003 = "Plumber_BB_idle0003";
    public static final String PLUMBER_BF_IDLE0000 = "Plumber_BF_idle0000";
    public static final String PLUMBER_BF_IDLE0001 = "Plumber_BF_idle0001";
    public static final String PLUMBER_BF_IDLE0002 = "Plumber_BF_idle0002";
    public static final String PLUMBER_BF_IDLE0003 = "Plumber_BF_idle0003";
    public static final String POLICEMAN_BB_IDLE0000 = "Policeman_BB_idle0000";
    public static final String POLICEMAN_BB_IDLE0001 = "Policeman_BB_idle0001";
    public static final String POLICEMAN_BB_IDLE0002 = "Policeman_BB_idle0002";
    public static final String POLICEMAN_BB_IDLE0003 = "Policeman_BB_idle0003";
    public static final String POLICEMAN_BF_IDLE0000 = "Policeman_BF_idle0000";
    public static final String POLICEMAN_BF_IDLE0001 = "Policeman_BF_idle0001";
    public static final String POLICEMAN_BF_IDLE0002 = "Policeman_BF_idle0002";
    public static final String POLICEMAN_BF_IDLE0003 = "Policeman_BF_idle0003";
    public static final String PROFESSOR_BB_IDLE0000 = "Professor_BB_idle0000";
    public static final String PROFESSOR_BB_IDLE0001 = "Professor_BB_idle0001";
    public static final String PROFESSOR_BB_IDLE0002 = "Professor_BB_idle0002";
    public static final String PROFESSOR_BB_IDLE0003 = "Professor_BB_idle0003";
    public static final String PROFESSOR_BF_IDLE0000 = "Professor_BF_idle0000";
    public static final String PROFESSOR_BF_IDLE0001 = "Professor_BF_idle0001";
    public static final String PROFESSOR_BF_IDLE0002 = "Professor_BF_idle0002";
    public static final String PROFESSOR_BF_IDLE0003 = "Professor_BF_idle0003";
    public static final String REINA_BB_IDLE0000 = "Reina_BB_idle0000";
    public static final String REINA_BB_IDLE0001 = "Reina_BB_idle0001";
    public static final String REINA_BB_IDLE0002 = "Reina_BB_idle0002";
    public static final String REINA_BB_IDLE0003 = "Reina_BB_idle0003";
    public static final String REINA_BF_IDLE0000 = "Reina_BF_idle0000";
    public static final String REINA_BF_IDLE0001 = "Reina_BF_idle0001";
    public static final String REINA_BF_IDLE0002 = "Reina_BF_idle0002";
    public static final String REINA_BF_IDLE0003 = "Reina_BF_idle0003";
    /**
     * Ringmaster follows Reina because e (101) is below i (105) at the second character. That is
     * why the R stems appear in this order.
     */
    public static final String RINGMASTER_BB_IDLE0000 = "Ringmaster_BB_idle0000";
    public static final String RINGMASTER_BB_IDLE0001 = "Ringmaster_BB_idle0001";
    public static final String RINGMASTER_BB_IDLE0002 = "Ringmaster_BB_idle0002";
    public static final String RINGMASTER_BB_IDLE0003 = "Ringmaster_BB_idle0003";
    public static final String RINGMASTER_BF_IDLE0000 = "Ringmaster_BF_idle0000";
    public static final String RINGMASTER_BF_IDLE0001 = "Ringmaster_BF_idle0001";
    public static final String RINGMASTER_BF_IDLE0002 = "Ringmaster_BF_idle0002";
    public static final String RINGMASTER_BF_IDLE0003 = "Ringmaster_BF_idle0003";
    public static final String SALEH_BB_IDLE0000 = "Saleh_BB_idle0000";
    public static final String SALEH_BB_IDLE0001 = "Saleh_BB_idle0001";
    public static final String SALEH_BB_IDLE0002 = "Saleh_BB_idle0002";
    public static final String SALEH_BB_IDLE0003 = "Saleh_BB_idle0003";
    public static final String SALEH_BF_IDLE0000 = "Saleh_BF_idle0000";
    public static final String SALEH_BF_IDLE0001 = "Saleh_BF_idle0001";
    public static final String SALEH_BF_IDLE0002 = "Saleh_BF_idle0002";
    public static final String SALEH_BF_IDLE0003 = "Saleh_BF_idle0003";
    /**
     * School_Boy and School_Girl share the stem opening "School_", so a split on "_" gives
     * "School_Boy_BB_idle0000" four parts, while "Pilot_BB_idle0000" has three and "Miner_BB0000"
     * and "Drifter_BB" have two. The variant is always the second-to-last part only for the
     * idle-form values.
     */
    public static final String SCHOOL_BOY_BB_IDLE0000 = "School_Boy_BB_idle0000";
    public static final String SCHOOL_BOY_BB_IDLE0001 = "School_Boy_BB_idle0001";
    public static final String SCHOOL_BOY_BB_IDLE0002 = "School_Boy_BB_idle0002";
    public static final String SCHOOL_BOY_BB_IDLE0003 = "School_Boy_BB_idle0003";
    public static final String SCHOOL_BOY_BF_IDLE0000 = "School_Boy_BF_idle0000";
    public static final String SCHOOL_BOY_BF_IDLE0001 = "School_Boy_BF_idle0001";
    public static final String SCHOOL_BOY_BF_IDLE0002 = "School_Boy_BF_idle0002";
    public static final String SCHOOL_BOY_BF_IDLE0003 = "School_Boy_BF_idle0003";
    public static final String SCHOOL_GIRL_BB_IDLE0000 = "School_Girl_BB_idle0000";
    public static final String SCHOOL_GIRL_BB_IDLE0001 = "School_Girl_BB_idle0001";
    public static final String SCHOOL_GIRL_BB_IDLE0002 = "School_Girl_BB_idle0002";
    public static final String SCHOOL_GIRL_BB_IDLE0003 = "School_Girl_BB_idle0003";
    public static final String SCHOOL_GIRL_BF_IDLE0000 = "School_Girl_BF_idle0000";
    public static final String SCHOOL_GIRL_BF_IDLE0001 = "School_Girl_BF_idle0001";
    public static final String SCHOOL_GIRL_BF_IDLE0002 = "School_Girl_BF_idle0002";
    public static final String SCHOOL_GIRL_BF_IDLE0003 = "School_Girl_BF_idle0003";
    /**
     * Seven stems begin with "Shadowhive_" and sit together because of the sorting: Boss, Drone,
     * Queen, Scientistf, Scientistm, Soldierf and Soldierm. They do not share one shape. The Boss,
     * Drone, Queen and Soldier stems carry the idle segment, and the Scientist stems do not.
     */
    public static final String SHADOWHIVE_BOSS_BB_IDLE0000 = "Shadowhive_Boss_BB_idle0000";
    public static final String SHADOWHIVE_BOSS_BB_IDLE0001 = "Shadowhive_Boss_BB_idle0001";
    public static final String SHADOWHIVE_BOSS_BB_IDLE0002 = "Shadowhive_Boss_BB_idle0002";
    public static final String SHADOWHIVE_BOSS_BB_IDLE0003 = "Shadowhive_Boss_BB_idle0003";
    public static final String SHADOWHIVE_BOSS_BF_IDLE0000 = "Shadowhive_Boss_BF_idle0000";
    public static final String SHADOWHIVE_BOSS_BF_IDLE0001 = "Shadowhive_Boss_BF_idle0001";
    public static final String SHADOWHIVE_BOSS_BF_IDLE0002 = "Shadowhive_Boss_BF_idle0002";
    public static final String SHADOWHIVE_BOSS_BF_IDLE0003 = "Shadowhive_Boss_BF_idle0003";
    public static final String SHADOWHIVE_DRONE_BB_IDLE0000 = "Shadowhive_Drone_BB_idle0000";
    public static final String SHADOWHIVE_DRONE_BB_IDLE0001 = "Shadowhive_Drone_BB_idle0001";
    public static final String SHADOWHIVE_DRONE_BB_IDLE0002 = "Shadowhive_Drone_BB_idle0002";
    public static final String SHADOWHIVE_DRONE_BB_IDLE0003 = "Shadowhive_Drone_BB_idle0003";
    public static final String SHADOWHIVE_DRONE_BF_IDLE0000 = "Shadowhive_Drone_BF_idle0000";
    public static final String SHADOWHIVE_DRONE_BF_IDLE0001 = "Shadowhive_Drone_BF_idle0001";
    public static final String SHADOWHIVE_DRONE_BF_IDLE0002 = "Shadowhive_Drone_BF_idle0002";
    public static final String SHADOWHIVE_DRONE_BF_IDLE0003 = "Shadowhive_Drone_BF_idle0003";
    public static final String SHADOWHIVE_QUEEN_BB_IDLE0000 = "Shadowhive_Queen_BB_idle0000";
    public static final String SHADOWHIVE_QUEEN_BB_IDLE0001 = "Shadowhive_Queen_BB_idle0001";
    public static final String SHADOWHIVE_QUEEN_BB_IDLE0002 = "Shadowhive_Queen_BB_idle0002";
    public static final String SHADOWHIVE_QUEEN_BB_IDLE0003 = "Shadowhive_Queen_BB_idle0003";
    public static final String SHADOWHIVE_QUEEN_BF_IDLE0000 = "Shadowhive_Queen_BF_idle0000";
    public static final String SHADOWHIVE_QUEEN_BF_IDLE0001 = "Shadowhive_Queen_BF_idle0001";
    public static final String SHADOWHIVE_QUEEN_BF_IDLE0002 = "Shadowhive_Queen_BF_idle0002";
    public static final String SHADOWHIVE_QUEEN_BF_IDLE0003 = "Shadowhive_Queen_BF_idle0003";
    /**
     * Like Miner, this stem leaves out "_idle". "Shadowhive_Scientistf" + "_BB" + "0000" gives
     * SHADOWHIVE_SCIENTISTF_BB0000. The final f of the stem is lower case, and the value must keep
     * it exactly.
     */
    public static final String SHADOWHIVE_SCIENTISTF_BB0000 = "Shadowhive_Scientistf_BB0000";
    public static final String SHADOWHIVE_SCIENTISTF_BB0001 = "Shadowhive_Scientistf_BB0001";
    public static final String SHADOWHIVE_SCIENTISTF_BB0002 = "Shadowhive_Scientistf_BB0002";
    public static final String SHADOWHIVE_SCIENTISTF_BB0003 = "Shadowhive_Scientistf_BB0003";
    public static final String SHADOWHIVE_SCIENTISTF_BF0000 = "Shadowhive_Scientistf_BF0000";
    public static final String SHADOWHIVE_SCIENTISTF_BF0001 = "Shadowhive_Scientistf_BF0001";
    public static final String SHADOWHIVE_SCIENTISTF_BF0002 = "Shadowhive_Scientistf_BF0002";
    public static final String SHADOWHIVE_SCIENTISTF_BF0003 = "Shadowhive_Scientistf_BF0003";
    /**
     * Scientistm sorts after Scientistf because f (102) is below m (109). A match on
     * "Shadowhive_Scientist" covers both stems, sixteen constants, while "Shadowhive_Scientistm_"
     * narrows it to these eight.
     */
    public static final String SHADOWHIVE_SCIENTISTM_BB0000 = "Shadowhive_Scientistm_BB0000";
    public static final String SHADOWHIVE_SCIENTISTM_BB0001 = "Shadowhive_Scientistm_BB0001";
    public static final String SHADOWHIVE_SCIENTISTM_BB0002 = "Shadowhive_Scientistm_BB0002";
    public static final String SHADOWHIVE_SCIENTISTM_BB0003 = "Shadowhive_Scientistm_BB0003";
    public static final String SHADOWHIVE_SCIENTISTM_BF0000 = "Shadowhive_Scientistm_BF0000";
    public static final String SHADOWHIVE_SCIENTISTM_BF0001 = "Shadowhive_Scientistm_BF0001";
    public static final String SHADOWHIVE_SCIENTISTM_BF0002 = "Shadowhive_Scientistm_BF0002";
    public static final String SHADOWHIVE_SCIENTISTM_BF0003 = "Shadowhive_Scientistm_BF0003";
    /**
     * A value cannot be rebuilt from its identifier by title-casing each underscore-separated
     * word. The variant stays all capitals and "idle" stays all lower case: title-casing
     * SHADOWHIVE_SOLDIERF_BB_IDLE0000 gives "Shadowhive_Soldierf_Bb_Idle0000", not the stored
     * value. Read the value field itself rather than deriving it from the name.
     */
    public static final String SHADOWHIVE_SOLDIERF_BB_IDLE0000 = "Shadowhive_Soldierf_BB_idle0000";
    public static final String SHADOWHIVE_SOLDIERF_BB_IDLE0001 = "Shadowhive_Soldierf_BB_idle0001";
    public static final String SHADOWHIVE_SOLDIERF_BB_IDLE0002 = "Shadowhive_Soldierf_BB_idle0002";
    public static final String SHADOWHIVE_SOLDIERF_BB_IDLE0003 = "Shadowhive_Soldierf_BB_idle0003";
    public static final String SHADOWHIVE_SOLDIERF_BF_IDLE0000 = "Shadowhive_Soldierf_BF_idle0000";
    public static final String SHADOWHIVE_SOLDIERF_BF_IDLE0001 = "Shadowhive_Soldierf_BF_idle0001";
    public static final String SHADOWHIVE_SOLDIERF_BF_IDLE0002 = "Shadowhive_Soldierf_BF_idle0002";
    public static final String SHADOWHIVE_SOLDIERF_BF_IDLE0003 = "Shadowhive_Soldierf_BF_idle0003";
    /**
     * Soldierm follows Soldierf by the same f-before-m rule as the Scientist pair. It also closes
     * the "Shadowhive_" block, because "Skydda" sorts after it: k (107) is above h (104) at the
     * second character.
     */
    public static final String SHADOWHIVE_SOLDIERM_BB_IDLE0000 = "Shadowhive_Soldierm_BB_idle0000";
    public static final String SHADOWHIVE_SOLDIERM_BB_IDLE0001 = "Shadowhive_Soldierm_BB_idle0001";
    public static final String SHADOWHIVE_SOLDIERM_BB_IDLE0002 = "Shadowhive_Soldierm_BB_idle0002";
    public static final String SHADOWHIVE_SOLDIERM_BB_IDLE0003 = "Shadowhive_Soldierm_BB_idle0003";
    public static final String SHADOWHIVE_SOLDIERM_BF_IDLE0000 = "Shadowhive_Soldierm_BF_idle0000";
    public static final String SHADOWHIVE_SOLDIERM_BF_IDLE0001 = "Shadowhive_Soldierm_BF_idle0001";
    public static final String SHADOWHIVE_SOLDIERM_BF_IDLE0002 = "Shadowhive_Soldierm_BF_idle0002";
    public static final String SHADOWHIVE_SOLDIERM_BF_IDLE0003 = "Shadowhive_Soldierm_BF_idle0003";
    /**
     * Skydda precedes Socorro because, after the shared S, k (107) is below o (111).
     */
    public static final String SKYDDA_BB_IDLE0000 = "Skydda_BB_idle0000";
    public static final String SKYDDA_BB_IDLE0001 = "Skydda_BB_idle0001";
    public static final String SKYDDA_BB_IDLE0002 = "Skydda_BB_idle0002";
    public static final String SKYDDA_BB_IDLE0003 = "Skydda_BB_idle0003";
    public static final String SKYDDA_BF_IDLE0000 = "Skydda_BF_idle0000";
    public static final String SKYDDA_BF_IDLE0001 = "Skydda_BF_idle0001";
    public static final String SKYDDA_BF_IDLE0002 = "Skydda_BF_idle0002";
    public static final String SKYDDA_BF_IDLE0003 = "Skydda_BF_idle0003";
    public static final String SOCORRO_BB_IDLE0000 = "Socorro_BB_idle0000";
    public static final String SOCORRO_BB_IDLE0001 = "Socorro_BB_idle0001";
    public static final String SOCORRO_BB_IDLE0002 = "Socorro_BB_idle0002";
    public static final String SOCORRO_BB_IDLE0003 = "Socorro_BB_idle0003";
    public static final String SOCORRO_BF_IDLE0000 = "Socorro_BF_idle0000";
    public static final String SOCORRO_BF_IDLE0001 = "Socorro_BF_idle0001";
    public static final String SOCORRO_BF_IDLE0002 = "Socorro_BF_idle0002";
    public static final String SOCORRO_BF_IDLE0003 = "Socorro_BF_idle0003";
    public static final String TAKU_BB_IDLE0000 = "Taku_BB_idle0000";
    public static final String TAKU_BB_IDLE0001 = "Taku_BB_idle0001";
    public static final String TAKU_BB_IDLE0002 = "Taku_BB_idle0002";
    public static final String TAKU_BB_IDLE0003 = "Taku_BB_idle0003";
    public static final String TAKU_BF_IDLE0000 = "Taku_BF_idle0000";
    public static final String TAKU_BF_IDLE0001 = "Taku_BF_idle0001";
    public static final String TAKU_BF_IDLE0002 = "Taku_BF_idle0002";
    public static final String TAKU_BF_IDLE0003 = "Taku_BF_idle0003";
    /**
     * Tias follows Taku because, at the second character, i (105) is above a (97).
     */
    public static final String TIAS_BB_IDLE0000 = "Tias_BB_idle0000";
    public static final String TIAS_BB_IDLE0001 = "Tias_BB_idle0001";
    public static final String TIAS_BB_IDLE0002 = "Tias_BB_idle0002";
    public static final String TIAS_BB_IDLE0003 = "Tias_BB_idle0003";
    public static final String TIAS_BF_IDLE0000 = "Tias_BF_idle0000";
    public static final String TIAS_BF_IDLE0001 = "Tias_BF_idle0001";
    public static final String TIAS_BF_IDLE0002 = "Tias_BF_idle0002";
    public static final String TIAS_BF_IDLE0003 = "Tias_BF_idle0003";
    /**
     * Zephyrina is the last stem in sort order, so a new value sorting after
     * "Zephyrina_BF_idle0003" belongs after this run. Each of its eight values follows the common
     * idle-form recipe, with suffixes 0000 to 0003.
     */
    public static final String ZEPHYRINA_BB_IDLE0000 = "Zephyrina_BB_idle0000";
    public static final String ZEPHYRINA_BB_IDLE0001 = "Zephyrina_BB_idle0001";
    public static final String ZEPHYRINA_BB_IDLE0002 = "Zephyrina_BB_idle0002";
    public static final String ZEPHYRINA_BB_IDLE0003 = "Zephyrina_BB_idle0003";
    public static final String ZEPHYRINA_BF_IDLE0000 = "Zephyrina_BF_idle0000";
    public static final String ZEPHYRINA_BF_IDLE0001 = "Zephyrina_BF_idle0001";
    public static final String ZEPHYRINA_BF_IDLE0002 = "Zephyrina_BF_idle0002";
    public static final String ZEPHYRINA_BF_IDLE0003 = "Zephyrina_BF_idle0003";
}
