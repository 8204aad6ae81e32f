package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the player info scene atlas, read by PlayerInfoSceneAssetManager. Every declared
 * String field is read by reflection and used as both the atlas region name and the key of the
 * manager's texture map, so each value must match its region character for character.
 */
public class PlayerInfoSceneImageResources {
    private static PlayerInfoSceneImageResources INSTANCE = new PlayerInfoSceneImageResources();

    public static PlayerInfoSceneImageResources getInstance() {
        return INSTANCE;
    }

    public static final String PLAYER_INFO_BACKGROUND = "Player Info Background";
    public static final String PLAYER_ABILITY_BACKGROUND = "Player Ability Background";
    public static final String PLAYER_INFO_TEXT_BOX = "Player Info Text box";
    public static final String XP_BAR = "XP bar";
    public static final String ABILITY_ICON_BACK = "Ability Icon Back";
    public static final String UNLOCK_BUTTON = "Unlock button";
    public static final String ZK_RAD = "ZK RAD";
}
