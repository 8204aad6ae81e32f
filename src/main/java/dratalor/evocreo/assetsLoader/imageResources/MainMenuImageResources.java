package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the two main menu atlas pages (title screen, logos and menu panels), read by
 * MainMenuAssetManager. Every declared String field is read by reflection and used as both the
 * atlas region name and the key of the manager's texture map, so each value must match its region
 * character for character.
 */
public class MainMenuImageResources {
    private static MainMenuImageResources INSTANCE = new MainMenuImageResources();

    public static MainMenuImageResources getInstance() {
        return INSTANCE;
    }

    public static final String COMPANY_LOGO = "Company Logo";
    public static final String EVOCREO_LOGO = "EvoCreo Logo";
    public static final String EVOCREO_TITLE = "EvoCreo Title";
    public static final String TITLE_SCREEN_SKY_DAY = "Title Screen Sky_day";
    public static final String TITLE_SCREEN_STARS = "Title Screen Stars";
    public static final String TITLE_SCREEN_CLIFF = "Title Screen cliff";
    public static final String TITLE_SCREEN_CLIFF_DAY = "Title Screen cliff_day";
    public static final String TITLE_SCREEN_CLOUD = "Title Screen cloud";
    public static final String TITLE_SCREEN_CLOUD_DAY = "Title Screen cloud_day";
    public static final String TITLE_SCREEN_SEA = "Title Screen sea";
    public static final String TITLE_SCREEN_SEA_DAY = "Title Screen sea_day";
    public static final String TOUCH_HERE = "Touch Here";
    public static final String MAIN_MENU_SPRITE = "Main Menu Sprite";
    public static final String SETTINGS_MENU_SPRITE = "Settings Menu Sprite";
    public static final String LOAD_MENU_SPRITE = "Load Menu Sprite";
    public static final String MULTIPLAYER_MENU_SPRITE = "Multiplayer Menu Sprite";
    public static final String CREDITS_SPRITE = "Credits Sprite";
    public static final String NEWGAME_BACKGROUND = "newgame_background";
}
