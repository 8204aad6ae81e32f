package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the keyboard scene atlas, read by KeyboardAssetManager. Every declared String
 * field is read by reflection and used as both the atlas region name and the key of the manager's
 * texture map, so each value must match its region character for character.
 */
public class KeyboardImageResources {
    private static KeyboardImageResources INSTANCE = new KeyboardImageResources();

    public static KeyboardImageResources getInstance() {
        return INSTANCE;
    }

    public static final String KEYBOARD_BACKGROUND = "keyboard_background";
    public static final String KEYBOARD_DELETE_BUTTON = "keyboard_delete_button";
    public static final String KEYBOARD_KEYS = "keyboard_keys";
    public static final String KEYBOARD_OKAY_BUTTON = "keyboard_okay_button";
    public static final String KEYBOARD_SPACEBAR_BUTTON = "keyboard_spacebar_button";
    public static final String KEYBOARD_UPPERCASE_BUTTON = "keyboard_uppercase_button";
}
