/*
 * Holds only public static final String constants and one shared instance that getInstance
 * returns. Because the values are literals, they are compile-time constants. Java copies them into
 * any class that names them when that class is compiled, so a changed value reaches those classes
 * only once they are rebuilt.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the battle scene atlas (consoles, buttons, info panels), read by
 * BattleSceneAssetManager. Every declared String field is read by reflection and used as both the
 * atlas region name and the key of the manager's texture map, so each value must match its region
 * character for character.
 */
public class BattleSceneImageResources {
    /**
     * The instance is created once when the class initializes, and nothing here reassigns it, so
     * every call to getInstance returns the same object.
     */
    private static BattleSceneImageResources INSTANCE = new BattleSceneImageResources();

    public static BattleSceneImageResources getInstance() {
        return INSTANCE;
    }

    public static final String BATTLE_CONSOLE_LEFT = "battle_console_left";
    public static final String BATTLE_CONSOLE_RIGHT = "battle_console_right";
    public static final String BATTLE_CONSOLE_XP = "battle_console_xp";
    /**
     * Only the values reach the atlas and the texture map, so a field name like this one can
     * change without affecting any lookup, but its value cannot.
     */
    public static final String BATTLE_CONSOLE_ENEGRY = "battle_console_enegry";
    public static final String CREO_NAMETAG_LEFT = "creo_nametag_Left";
    public static final String CREO_NAMETAG_RIGHT = "creo_nametag_Right";
    public static final String LINKED_CREO = "linked_creo";
    public static final String BATTLE_BUTTON_ATTACK = "battle_button_attack";
    public static final String BATTLE_BUTTON_BACK = "battle_button_back";
    public static final String BATTLE_BUTTON_CREO_LINK = "battle_button_creo_link";
    public static final String BATTLE_BUTTON_ITEM = "battle_button_item";
    public static final String BATTLE_BUTTON_RUN = "battle_button_run";
    /**
     * These names use spaces and capitals while the ones above use underscores. Lookups are exact,
     * so "Battle Move Charging" and "battle_move_charging" would be two different keys.
     */
    public static final String BATTLE_MOVE_CHARGING = "Battle Move Charging";
    public static final String BATTLE_SKILL_BACK = "Battle Skill Back";
    public static final String BATTLE_ELITE_SKILL_BACK = "Battle Elite Skill Back";
    public static final String BATTLE_HEAL_SKILL_BACK = "Battle Heal Skill Back";
    public static final String BATTLE_LEVEL_UP_BACKGROUND = "Battle Level UP Background";
    public static final String CREO_INFO_BACKGROUND = "Creo Info Background";
    public static final String MOVE_INFO_BACKGROUND = "Move Info Background";
    public static final String PLAYER_XP_BACK = "Player XP Back";
    public static final String PLAYER_XP_BAR = "Player XP Bar";
    public static final String RANK_STAR = "Rank star";
    public static final String RANK_STAR_SMALL = "Rank star small";
    public static final String BATTLE_CREO_VORTEX = "battle_creo_vortex";
    public static final String FULL_MONSTER_LINK = "Full_Monster_link";
    public static final String EMPTY_MONSTER_LINK = "Empty_Monster_link";
    public static final String FAINTED_MONSTER_LINK = "Fainted_Monster_link";
    public static final String CONDITION_MONSTER_LINK = "Condition_Monster_link";
    public static final String DISABLED_MONSTER_LINK = "Disabled_Monster_link";
    public static final String EVOLUTION_BACKGROUND = "evolution_background";
}
