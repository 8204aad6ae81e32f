package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the Creopedia scene atlas, read by CreopediaAssetManager. Every declared String
 * field is read by reflection and used as both the atlas region name and the key of the manager's
 * texture map, so each value must match its region character for character.
 */
public class CreoPediaImageResources {
    private static CreoPediaImageResources INSTANCE = new CreoPediaImageResources();

    public static CreoPediaImageResources getInstance() {
        return INSTANCE;
    }

    public static final String CREOPEDIA_BACKGROUND = "creopedia_background";
    public static final String CREOPEDIA_COVER = "creopedia_cover";
    public static final String CREOPEDIA_SPACELINES = "creopedia_spacelines";
    public static final String CREOPEDIA_CAPTURED_ICON_CAUGHT = "creopedia_captured_icon_caught";
    public static final String CREOPEDIA_CAPTURED_ICON_FOUND = "creopedia_captured_icon_found";
}
