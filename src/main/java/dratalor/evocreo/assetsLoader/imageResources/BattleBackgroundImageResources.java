package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the battle backgrounds of each location type (SpriteSheets
 * <location>_BGTexturePacker atlases), read by BattleSceneAssetManager and MainMenuAssetManager.
 * Every declared String field is read by reflection and used as both the atlas region name and the
 * key of the manager's texture map, so each value must match its region character for character.
 */
public class BattleBackgroundImageResources {
    private static BattleBackgroundImageResources INSTANCE = new BattleBackgroundImageResources();

    public static BattleBackgroundImageResources getInstance() {
        return INSTANCE;
    }

    public static final String GRASS_BACKGROUND = "grass background";
    public static final String GRASS_FOREGROUND = "grass foreground";
    public static final String DRY_GRASS_FOREGROUND = "dry grass foreground";
    public static final String LAVA_GRASS_FOREGROUND = "lava grass foreground";
    public static final String CAVE_BACKGROUND = "cave background";
    public static final String CAVE_FOREGROUND_BOTTOM = "cave foreground bottom";
    public static final String CAVE_FOREGROUND_TOP = "cave foreground top";
    public static final String MOUNTAIN_BACKGROUND = "Mountain Background";
    public static final String MOUNTAIN_FOREGROUND = "Mountain Foreground";
    public static final String EARTHY_CAVE_FORGROUND = "Earthy Cave-Forground";
    public static final String ELECTRIC_ARENA_POLE = "Electric Arena pole";
    public static final String AIR_ARENA_COLUMN = "Air Arena_column";
    public static final String VOLCANO_BACKGROUND = "Volcano Background";
    public static final String VOLCANO_FOREGROUND = "Volcano Foreground";
    public static final String FOREST_BACKGROUND = "Forest Background";
    public static final String FOREST_FOREGROUND = "Forest Foreground";
    public static final String OCEAN_FOREGROUND = "Ocean FOREGROUND";
    public static final String CLOUD_FOREGROUND = "Cloud Foreground ";
    public static final String LARGO_BRIDGE_FORE = "Largo Bridge Fore";
    public static final String KORT_BRIDGE_FORE = "Kort Bridge Fore";
}
