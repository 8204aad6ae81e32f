package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the world map scene atlas, read by MapAssetManager. Every declared String field
 * is read by reflection and used as both the atlas region name and the key of the manager's texture
 * map, so each value must match its region character for character.
 */
public class MapImageResources {
    private static MapImageResources INSTANCE = new MapImageResources();

    public static MapImageResources getInstance() {
        return INSTANCE;
    }

    public static final String MAP_OVERLAY = "map_overlay";
    public static final String MAP_OVERLAY_SELECT = "map_overlay_select";
    public static final String MAP_BUTTON_LEFT = "map_button_left";
    public static final String MAP_BUTTON_RIGHT = "map_button_right";
}
