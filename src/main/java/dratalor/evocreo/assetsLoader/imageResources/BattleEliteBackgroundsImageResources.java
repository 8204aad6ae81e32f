package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the elite battle backgrounds: the per-element foreground sheets and the
 * background and floor of each element, read by BattleSceneAssetManager. Every declared String
 * field is read by reflection and used as both the atlas region name and the key of the manager's
 * texture map, so each value must match its region character for character.
 */
public class BattleEliteBackgroundsImageResources {
    private static BattleEliteBackgroundsImageResources INSTANCE = new BattleEliteBackgroundsImageResources();

    public static BattleEliteBackgroundsImageResources getInstance() {
        return INSTANCE;
    }

    public static final String FIREFOREGROUNDTEXTUREPACKER = "FireForegroundTexturePacker";
    public static final String WATERFOREGROUNDTEXTUREPACKER = "WaterForegroundTexturePacker";
    public static final String EARTHFOREGROUNDTEXTUREPACKER = "EarthForegroundTexturePacker";
    public static final String AIRFOREGROUNDTEXTUREPACKER = "AirForegroundTexturePacker";
    public static final String ELECTRICFOREGROUNDTEXTUREPACKER = "ElectricForegroundTexturePacker";
    public static final String NATUREFOREGROUNDTEXTUREPACKER = "NatureForegroundTexturePacker";
    public static final String LIGHTFOREGROUNDTEXTUREPACKER = "LightForegroundTexturePacker";
    public static final String DARKFOREGROUNDTEXTUREPACKER = "DarkForegroundTexturePacker";
    public static final String NORMALFOREGROUNDTEXTUREPACKER = "NormalForegroundTexturePacker";
    public static final String FIRE_BACKGROUND = "fire Background";
    public static final String FIRE_FLOOR = "fire floor";
    public static final String WATER_BACKGROUND = "water background";
    public static final String WATER_FLOOR = "water floor";
    public static final String EARTH_BACKGROUND = "earth  background";
    public static final String EARTH_FLOOR = "earth floor";
    public static final String AIR_BACKGROUND = "air background";
    public static final String AIR_FLOOR = "air floor";
    public static final String ELECTRIC_BACKGROUND = "Electric background";
    public static final String ELECTRIC_FLOOR = "electric floor";
    public static final String NATURE_BACKGROUND = "Nature background";
    public static final String NATURE_FLOOR = "nature floor";
    public static final String LIGTH_BACKGROUND = "ligth background";
    public static final String LIGTH_FLOOR = "ligth floor";
    public static final String DARK_BACKGROUND = "dark background";
    public static final String DARK_FLOOR = "dark floor";
    public static final String NORMAL_BACKGROUND = "normal background";
    public static final String NORMAL_FLOOR = "normal  floor";
}
