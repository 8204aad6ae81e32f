/*
 * Declares one static region-name constant per overworld NPC sprite sheet, plus an eagerly built
 * instance returned by getInstance. Every value comes from its field name by one rule: keep the
 * underscores, capitalize only the first letter of each word, and end with _O, so
 * SHADOWHIVE_SCIENTISTF_O becomes "Shadowhive_Scientistf_O". Entries are in alphabetical order of
 * value, and no value repeats.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the overworld NPC sprite sheets, one per NPC type, read by OverWorldAssetManager.
 * Every declared String field is read by reflection and used as both the atlas region name and the
 * key of the manager's texture map, so each value must match its region character for character.
 */
public class NPCWorldImageResources {
    /**
     * Created when the class initializes; getInstance returns this one object on every call.
     */
    private static NPCWorldImageResources INSTANCE = new NPCWorldImageResources();

    public static NPCWorldImageResources getInstance() {
        return INSTANCE;
    }

    /**
     * Worked example of the naming rule: ALPHITE_MAN_O splits into ALPHITE, MAN and O, which
     * become Alphite, Man and O and rejoin as "Alphite_Man_O"; a value written any other way, such
     * as all in capitals, would name a different region.
     */
    public static final String ALPHITE_MAN_O = "Alphite_Man_O";
    public static final String ALPHITE_WARRIOR_O = "Alphite_Warrior_O";
    public static final String ALPHITE_WOMAN_O = "Alphite_Woman_O";
    public static final String ARCHAEOLOGIST_O = "Archaeologist_O";
    public static final String ARCON_COX_O = "Arcon_Cox_O";
    public static final String BUILDER_O = "Builder_O";
    public static final String BUSINESSMAN_O = "Businessman_O";
    public static final String BUSINESSWOMAN_O = "Businesswoman_O";
    public static final String CREO_FAN_O = "Creo_Fan_O";
    public static final String DEAN_O = "Dean_O";
    public static final String DOLDA_O = "Dolda_O";
    public static final String DRIFTER_O = "Drifter_O";
    public static final String ELDARE_O = "Eldare_O";
    public static final String ELECTRICIAN_O = "Electrician_O";
    public static final String EVOKERMAN_O = "Evokerman_O";
    public static final String EVOKERWOMAN_O = "Evokerwoman_O";
    public static final String EXPLORER_O = "Explorer_O";
    public static final String FARMER_O = "Farmer_O";
    public static final String FEMALE_PROTAGONIST_O = "Female_Protagonist_O";
    public static final String FIREBREATHER_O = "Firebreather_O";
    public static final String FISHERMAN_O = "Fisherman_O";
    public static final String GANZO_O = "Ganzo_O";
    public static final String GARDENER_O = "Gardener_O";
    public static final String GRAVARE_O = "Gravare_O";
    public static final String HAFEZ_O = "Hafez_O";
    public static final String JOEY_O = "Joey_O";
    public static final String JSTOVELL_O = "Jstovell_O";
    public static final String KAZU_COOPER_O = "Kazu_Cooper_O";
    public static final String MAESTRO_O = "Maestro_O";
    public static final String MALE_PROTAGONIST_O = "Male_Protagonist_O";
    public static final String MINER_O = "Miner_O";
    public static final String MIO_MORI_O = "Mio_Mori_O";
    public static final String MR_WELDON_O = "Mr_Weldon_O";
    public static final String ODLARE_O = "Odlare_O";
    public static final String PIASOLA_BODALE_O = "Piasola_Bodale_O";
    public static final String PILOT_O = "Pilot_O";
    public static final String PLUMBER_O = "Plumber_O";
    public static final String POLICEMAN_O = "Policeman_O";
    public static final String PROFESSOR_O = "Professor_O";
    public static final String REINA_O = "Reina_O";
    public static final String RINGMASTER_O = "Ringmaster_O";
    public static final String SALEH_O = "Saleh_O";
    public static final String SCHOOL_BOY_O = "School_Boy_O";
    public static final String SCHOOL_GIRL_O = "School_Girl_O";
    /**
     * Seven Shadowhive entries run as one block; the trailing f and m in the scientist and soldier
     * values are lowercase, as the rule gives for letters after the first in a word.
     */
    public static final String SHADOWHIVE_BOSS_O = "Shadowhive_Boss_O";
    public static final String SHADOWHIVE_DRONE_O = "Shadowhive_Drone_O";
    public static final String SHADOWHIVE_QUEEN_O = "Shadowhive_Queen_O";
    public static final String SHADOWHIVE_SCIENTISTF_O = "Shadowhive_Scientistf_O";
    public static final String SHADOWHIVE_SCIENTISTM_O = "Shadowhive_Scientistm_O";
    public static final String SHADOWHIVE_SOLDIERF_O = "Shadowhive_Soldierf_O";
    public static final String SHADOWHIVE_SOLDIERM_O = "Shadowhive_Soldierm_O";
    /**
     * Comes after the Shadowhive block because order is by value and "Sh" sorts before "Sk".
     */
    public static final String SKYDDA_O = "Skydda_O";
    public static final String SOCORRO_O = "Socorro_O";
    public static final String TAKU_O = "Taku_O";
    public static final String TIAS_O = "Tias_O";
    /**
     * Last entry in the alphabetical order; placing a new sheet name at its sorted position keeps
     * the list in value order.
     */
    public static final String ZEPHYRINA_O = "Zephyrina_O";
}
