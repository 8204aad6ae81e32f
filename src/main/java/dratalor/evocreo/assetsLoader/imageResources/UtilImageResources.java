package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the utility atlas (text arrow, on-screen controls, plain square), read by
 * UtilAssetManager. Every declared String field is read by reflection and used as both the atlas
 * region name and the key of the manager's texture map, so each value must match its region
 * character for character.
 */
public class UtilImageResources {
    private static UtilImageResources INSTANCE = new UtilImageResources();

    public static UtilImageResources getInstance() {
        return INSTANCE;
    }

    public static final String TEXT_ARROW = "Text Arrow";
    public static final String UI_BUTTON = "UI Button";
    public static final String ONSCREEN_CONTROL_KNOB = "onscreen_control_knob";
    public static final String ONSCREEN_CONTROL_KNOB_V2 = "onscreen_control_knob_v2";
    public static final String SQUARE = "square";
    public static final String ICON_PRIME_GEMMA = "ICON_PRIME_GEMMA";
}
