package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the main menu misc atlas (buttons and holders of the menus), read by
 * MainMenuAssetManager. Every declared String field is read by reflection and used as both the
 * atlas region name and the key of the manager's texture map, so each value must match its region
 * character for character.
 */
public class MainMenuMiscImageResources {
    private static MainMenuMiscImageResources INSTANCE = new MainMenuMiscImageResources();

    public static MainMenuMiscImageResources getInstance() {
        return INSTANCE;
    }

    public static final String MAIN_MENU_ITEM_HOLDER = "Main Menu Item Holder";
    public static final String MAIN_MENU_LOAD_BACKGROUND = "Main Menu Load Background";
    public static final String LOADING_TEXT = "loading text";
    public static final String GP_ORIGIAL = "GP Origial";
    public static final String GPLUS_SIGNIN = "gplus_signin";
    public static final String DELETEBUTTON = "deleteButton";
    public static final String XP_BAR = "XP bar";
}
