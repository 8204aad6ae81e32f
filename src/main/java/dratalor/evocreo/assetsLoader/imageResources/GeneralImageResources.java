package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the general scene atlas shared by many scenes, read by GeneralAssetManager. Every
 * declared String field is read by reflection and used as both the atlas region name and the key of
 * the manager's texture map, so each value must match its region character for character.
 */
public class GeneralImageResources {
    private static GeneralImageResources INSTANCE = new GeneralImageResources();

    public static GeneralImageResources getInstance() {
        return INSTANCE;
    }

    public static final String GENERAL_TEXT_BOX = "General Text Box";
    public static final String GENERAL_NOTIFICATION_TEXT_BOX = "General Notification Text Box";
    public static final String GENERAL_SELECTBOX = "General SelectBox";
    public static final String GENERAL_TIMER_BOX = "General Timer Box";
    public static final String CREO_BACKGROUND = "Creo Background";
    public static final String SELECTION_BACK = "Selection Back";
    public static final String TABLET_EXCLAMATION = "Tablet Exclamation";
    public static final String TUTORIAL_BACKGROUND = "tutorial_background";
    public static final String VARIABLE_OPTION_BOX = "variable option box";
    public static final String GENERAL_BACK_BUTTON_BIG = "general_back_button_big";
    public static final String AUTOBATTLE_BUTTON = "AutoBattle_Button";
    public static final String GENERALSCENE_BACK_BUTTON = "GeneralScene Back Button";
    public static final String CHANGE_BUTTON = "change button";
    public static final String SELECTION_ITEM = "Selection item";
    public static final String RANK_STAR_SMALL = "Rank star small";
}
