/*
 * Gathers the overworld atlas region names as public static final String constants, next to one
 * shared instance of the class. Callers can read a name directly as a constant or reach the class
 * through getInstance; the class keeps no other state and has no method besides that accessor.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the overworld sprite atlas (tablet menu, grass, doors, water and lava), read by
 * WorldAssetManager. Every declared String field is read by reflection and used as both the atlas
 * region name and the key of the manager's texture map, so each value must match its region
 * character for character.
 */
public class WorldImageResources {
    /**
     * Created when the class is initialised, so getInstance hands back this one object; nothing in
     * the class reassigns it.
     */
    private static WorldImageResources INSTANCE = new WorldImageResources();

    public static WorldImageResources getInstance() {
        return INSTANCE;
    }

    /**
     * Only the value matters to the lookup, not the constant's name. Values mix spaces ("World
     * Back Box"), underscores ("tablet_backgroundv1") and lower camel case ("tallGrassanim"), so
     * copy each one from the atlas rather than deriving it from the constant name.
     */
    public static final String WORLDMAP_BACKGROUND = "Worldmap Background";
    public static final String WORLD_EXCLAMATION = "World Exclamation";
    public static final String TABLET_EXCLAMATION = "Tablet Exclamation";
    public static final String TABLET_BACKGROUNDV1 = "tablet_backgroundv1";
    public static final String ROUH_COMPLETE = "Rouh_Complete";
    public static final String HALF_GRASS_GENERAL = "Half Grass General";
    public static final String HALF_GRASS_DRY = "Half Grass Dry";
    public static final String HALF_GRASS_VOLCANIC = "Half Grass Volcanic";
    public static final String NEWGAME_BACKGROUND = "newgame_background";
    public static final String WORLD_BACK_BOX = "World Back Box";
    public static final String MAIN_MENU_WORLD_BUTTON = "Main Menu World Button";
    public static final String WORLD_BAG_BUTTON = "World Bag Button";
    public static final String WORLD_CREO_BUTTON = "World Creo Button";
    public static final String TUTORIAL_BUTTON = "Tutorial Button";
    public static final String CREOPEDIA_BUTTON = "Creopedia Button";
    public static final String MAP_BUTTON = "Map Button";
    public static final String PLAYER_BIO_BUTTON = "Player Bio Button";
    public static final String WORLD_SAVE_GAME_BUTTON = "World Save Game Button";
    public static final String TABLET_MENUE_BUTTON = "tablet_menue_button";
    public static final String TABLET_BUTTON = "tablet_button";
    public static final String SHOP_BUTTON = "Shop Button";
    public static final String TALLGRASSANIM = "tallGrassanim";
    public static final String LAVAVERTICAL = "lavavertical";
    public static final String LAVAHORIZONTAL = "lavahorizontal";
    public static final String WATERVERTICAL = "watervertical";
    public static final String WATERHORIZONTAL = "waterhorizontal";
    public static final String TUNNEL_COVER = "tunnel cover";
    public static final String CAPTUREOVERWORLDSHEET = "captureOverworldSheet";
    /**
     * Each door kind has its own region, and Farm has two, one for the right door and one for the
     * left door.
     */
    public static final String DOORANIM_RESIDENTIAL = "DoorAnim Residential";
    public static final String DOORANIM_SCHOOL = "DoorAnim School";
    public static final String DOORANIM_SHADOWHIVE = "DoorAnim ShadowHive";
    public static final String DOORANIM_SKYSCRAPPER = "DoorAnim SkyScrapper";
    public static final String DOORANIM_BUSINESS = "DoorAnim Business";
    public static final String DOORANIM_EVOCO = "DoorAnim EvoCo";
    public static final String DOORANIM_LAB = "DoorAnim Lab";
    public static final String DOORANIM_FARM_RIGHT = "DoorAnim Farm Right";
    public static final String DOORANIM_FARM_LEFT = "DoorAnim Farm Left";
    public static final String DOORANIM_PLANTAE = "DoorAnim Plantae";
    public static final String DOORANIM_CARBON = "DoorAnim Carbon";
    public static final String DOORANIM_ELECTRON = "DoorAnim Electron";
    public static final String DOORANIM_HYDRO = "DoorAnim Hydro";
    public static final String DOORANIM_MANTLE = "DoorAnim Mantle";
    public static final String DOORANIM_ATMOS = "DoorAnim Atmos";
    public static final String DOORANIM_COLISEUM = "DoorAnim Coliseum";
}
