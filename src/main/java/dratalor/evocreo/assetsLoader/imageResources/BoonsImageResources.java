package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the boon icons of the boons and conditions atlas, read by IconsAssetManager.
 * Every declared String field is read by reflection and used as both the atlas region name and the
 * key of the manager's texture map, so each value must match its region character for character.
 */
public class BoonsImageResources {
    private static BoonsImageResources INSTANCE = new BoonsImageResources();

    public static BoonsImageResources getInstance() {
        return INSTANCE;
    }

    public static final String BATTLE_BOON_AGILITY = "battle_boon_agility";
    public static final String BATTLE_BOON_HIGH_AGILITY = "battle_boon_high_agility";
    public static final String BATTLE_BOON_SHIELD = "battle_boon_shield";
    public static final String BATTLE_BOON_HARDENED_SHIELD = "battle_boon_hardened_shield";
    public static final String BATTLE_BOON_POWER = "battle_boon_power";
    public static final String BATTLE_BOON_SUPER_POWER = "battle_boon_super_power";
    public static final String BATTLE_BOON_FOCUS = "battle_boon_focus";
    public static final String BATTLE_BOON_DEEP_FOCUS = "battle_boon_deep_focus";
    public static final String BATTLE_BOON_MIRROR = "battle_boon_mirror";
    public static final String BATTLE_BOON_REGAIN = "battle_boon_regain";
}
