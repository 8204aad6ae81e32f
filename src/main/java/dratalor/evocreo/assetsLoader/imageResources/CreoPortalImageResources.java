package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the Creoportal scene atlas, read by CreoportalAssetManager. Every declared String
 * field is read by reflection and used as both the atlas region name and the key of the manager's
 * texture map, so each value must match its region character for character.
 */
public class CreoPortalImageResources {
    private static CreoPortalImageResources INSTANCE = new CreoPortalImageResources();

    public static CreoPortalImageResources getInstance() {
        return INSTANCE;
    }

    public static final String CREOPORTAL_BACKGROUND = "creoportal_background";
    public static final String CREOPORTAL_COVER = "creoportal_cover";
    public static final String CREOPORTAL_MENUE_SELECTION = "creoportal_menue_selection";
    public static final String CREOPORTAL_SORT_BUTTONS = "creoportal_sort_buttons";
    public static final String CREOPORTAL_LEFT_BUTTON = "creoportal_left_button";
    public static final String CREOPORTAL_RIGHT_BUTTON = "creoportal_right_button";
    public static final String CREOPORTAL_STORAGE_BUTTONS = "creoportal_storage_buttons";
}
