/*
 * Every map of the world. A map id names its Tiled file: the file is
 * tmx/Original_TMX/<region folder>/<ID>.tmx, loaded and fetched through the TMX asset manager, so
 * the name of a constant is also the name of its map file. Exits, saves, language keys
 * (<ID>_<EInfo>) and the guide arrow data name maps by their constant names too. Each constant
 * also knows whether it lies indoors (no riding, no news on arrival), how much stronger the
 * trainers' creo are there, and whether a backdrop is drawn behind or over its tiles.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * The order is fixed: several classes switch on ordinals (WildEncounterManager) or keep a table
 * indexed by ordinal (ArenaAnnouncement), so constants must never be inserted or moved.
 * Region folders: PLANTAE, CARBON, ELECTRON, HYDRO, MANTLE, ATMOS, FORTUNA, EXPANSION, GENERAL
 * (sky and tunnel network), and MISC for maps that are no part of the walkable world.
 */
public enum EMap_ID {
    NONE,
    WORLD_MAP("MISC"),
    BETA_GRASS("MISC"),
    BETA_CAVE("MISC"),
    BETA_VOLCANO("MISC"),
    TEST("MISC"),
    ODLA_TOWN("PLANTAE"),
    SILICON_VALLEY("PLANTAE"),
    PLANTAE_VILLAGE("PLANTAE"),
    CARBON_CITY("CARBON"),
    ELECTRON_METRO("ELECTRON"),
    HYDRO_CITY("HYDRO"),
    MUERTE_TOWN("HYDRO"),
    MANTLE_BOROUGH("MANTLE"),
    ATMOS_CITY("ATMOS"),
    MAGNA_TOWN("FORTUNA"),
    FORTUNA_CITY("FORTUNA"),
    ODLA_CLIFF("PLANTAE"),
    MEDI_CLIFFS("PLANTAE"),
    VILLAGE_ESCAPE("PLANTAE"),
    FIFTY_ACRE_WOODS("PLANTAE"),
    ZENITH_PARK_1("MANTLE"),
    ZENITH_PARK_2("MANTLE"),
    ZENITH_PARK_3("MANTLE"),
    ZENITH_PARK_4("MANTLE"),
    CAVE_OF_WONDERS_1("CARBON"),
    CAVE_OF_WONDERS_2("CARBON"),
    CAVE_OF_WONDERS_3("CARBON"),
    CAVE_OF_WONDERS_4("CARBON"),
    CAVE_OF_WONDERS_5("CARBON"),
    CAVE_OF_WONDERS_6("CARBON"),
    CAVE_OF_WONDERS_7("CARBON"),
    CAVE_OF_WONDERS_8("CARBON"),
    TREASURE_ISLAND_1("HYDRO"),
    TREASURE_ISLAND_2("HYDRO"),
    TREASURE_ISLAND_3("HYDRO"),
    TREASURE_ISLAND_4("HYDRO"),
    TREASURE_ISLAND_5("HYDRO"),
    TREASURE_ISLAND_6("HYDRO"),
    TREASURE_ISLAND_7("HYDRO"),
    TREASURE_ISLAND_8("HYDRO"),
    CAVE_OF_THE_WINDS_1("ATMOS"),
    CAVE_OF_THE_WINDS_2("ATMOS"),
    SUM_TUNNEL_1("ELECTRON"),
    SUM_TUNNEL_2("ELECTRON"),
    SUM_TUNNEL_3("ELECTRON"),
    SUM_TUNNEL_4("ELECTRON"),
    LARGO_BRIDGE("CARBON"),
    FARLIG_VOLCANO_1("MANTLE"),
    FARLIG_VOLCANO_2("MANTLE"),
    FARLIG_VOLCANO_3("MANTLE"),
    FARLIG_VOLCANO_4("MANTLE"),
    KORT_BRIDGE("HYDRO"),
    ROUH_CEMETERY("HYDRO"),
    SHADOWHIVE_1("FORTUNA", true),
    SHADOWHIVE_2("FORTUNA", true),
    SHADOWHIVE_3("FORTUNA", true),
    SHADOWHIVE_4("FORTUNA", true),
    SHADOWHIVE_5("FORTUNA", true),
    SHADOWHIVE_6("FORTUNA", true),
    SHADOWHIVE_7("FORTUNA", true),
    SHADOWHIVE_8("FORTUNA", true),
    KOPPLA_CAVE_1("FORTUNA"),
    KOPPLA_CAVE_2("FORTUNA"),
    KOPPLA_CAVE_3("FORTUNA"),
    KOPPLA_CAVE_4("FORTUNA"),
    KOPPLA_CAVE_5("FORTUNA"),
    MIZAN("FORTUNA"),
    MIZAN_2("FORTUNA"),
    HALLA_OFFICE("ELECTRON", true),
    DRATALOR_OFFICE("MISC", true),
    TRAIL_01("PLANTAE"),
    TRAIL_10("CARBON"),
    TRAIL_11("CARBON"),
    TRAIL_12("ELECTRON"),
    TRAIL_14("HYDRO"),
    TRAIL_15("HYDRO"),
    TRAIL_19("ATMOS"),
    TRAIL_21("MANTLE"),
    TRAIL_22("MANTLE"),
    TRAIL_23("ATMOS"),
    TRAIL_31("FORTUNA"),
    TRAIL_33("FORTUNA"),
    SKY_1("GENERAL"),
    SKY_2("GENERAL"),
    SKY_3("GENERAL"),
    SKY_4("GENERAL"),
    SKY_5("GENERAL"),
    SKY_6("GENERAL"),
    TUNNEL_1("GENERAL"),
    TUNNEL_2("GENERAL"),
    TUNNEL_3("GENERAL"),
    TUNNEL_4("GENERAL"),
    TUNNEL_5("GENERAL"),
    TUNNEL_6("GENERAL"),
    TUNNEL_7("GENERAL"),
    ODLA_SECRET("PLANTAE", false, 5),
    SILICON_SECRET("PLANTAE", false, 5),
    FIFTY_ACRE_WOODS_SECRET("PLANTAE", false, 5),
    CARBON_SECRET("CARBON", false, 5),
    ROUH_SECRET_1("HYDRO", false, 5),
    ROUH_SECRET_2("HYDRO", false, 5),
    FARLIG_SECRET_1("MANTLE", false, 5),
    FARLIG_SECRET_2("MANTLE", false, 5),
    PARK_SECRET_1("MANTLE", false, 5),
    PARK_SECRET_2("MANTLE", false, 5),
    FORTUNA_SECRET_1("FORTUNA", false, 5),
    FORTUNA_SECRET_2("FORTUNA", false, 5),
    TREASURE_ISLAND_SECRET("HYDRO", false, 5),
    PLANTAE_ARENA("PLANTAE", true),
    CARBON_ARENA("CARBON", true),
    ELECTRON_ARENA("ELECTRON", true),
    HYDRO_ARENA("HYDRO", true),
    MANTLE_ARENA("MANTLE", true),
    ATMOS_ARENA("ATMOS", true),
    COLISEUM("PLANTAE", true),
    PLANTAE_EVOCO("PLANTAE", true),
    CARBON_EVOCO("CARBON", true),
    ELECTRON_EVOCO("ELECTRON", true),
    HYDRO_EVOCO("HYDRO", true),
    MANTLE_EVOCO("MANTLE", true),
    ATMOS_EVOCO("ATMOS", true),
    FORTUNA_EVOCO("FORTUNA", true),
    PLANTAE_TOME_SHOP("PLANTAE", true),
    CARBON_TOME_SHOP("CARBON", true),
    ELECTRON_TOME_SHOP("ELECTRON", true),
    HYDRO_TOME_SHOP("HYDRO", true),
    MANTLE_TOME_SHOP("MANTLE", true),
    ATMOS_TOME_SHOP("ATMOS", true),
    FORTUNA_TOME_SHOP("FORTUNA", true),
    LANOS_OFFICE("PLANTAE", true),
    LANOS_RECEPTION("PLANTAE", true),
    REGINA_OFFICE("PLANTAE", true),
    ODLARE_FARM("PLANTAE", true),
    GOLGO_FARM("PLANTAE", true),
    NAJA_FARM("CARBON", true),
    SEADRAKE_FARM("HYDRO", true),
    VULPESOL_FARM("MANTLE", true),
    ARCUS_FARM("ATMOS", true),
    CARBON_LAB("CARBON", true),
    HYDRO_LAB("HYDRO", true),
    ATMOS_LAB("ATMOS", true),
    HIDEOUT("MISC", true),
    ALPHITE_TOWER("FORTUNA", true),
    ALPHITE_TOWER1("FORTUNA", true),
    ALPHITE_TOWER2("FORTUNA", true),
    ALPHITE_TOWER3("FORTUNA", true),
    ALPHITE_TOWER4("FORTUNA", true),
    ALPHITE_TOWER5("FORTUNA", true),
    ZENITH_SCHOOL("ELECTRON", true),
    CLASSROOM_1("ELECTRON", true),
    CLASSROOM_2("ELECTRON", true),
    CLASSROOM_3("ELECTRON", true),
    ZENITH_MUSEUM("ELECTRON", true),
    MY_HOME("PLANTAE", true),
    MY_BEDROOM("PLANTAE", true),
    HOME1("PLANTAE", true),
    HOME2("PLANTAE", true),
    HOME3("CARBON", true),
    HOME4("CARBON", true),
    HOME5("ELECTRON", true),
    HOME6("ELECTRON", true),
    HOME23("ELECTRON", true),
    HOME7("HYDRO", true),
    HOME8("HYDRO", true),
    HOME15("HYDRO", true),
    HOME9("MANTLE", true),
    HOME10("MANTLE", true),
    HOME11("ATMOS", true),
    HOME12("ATMOS", true),
    HOME16("ATMOS", true),
    HOME17("ATMOS", true),
    HOME13("FORTUNA", true),
    HOME14("FORTUNA", true),
    HOME18("FORTUNA", true),
    HOME19("FORTUNA", true),
    HOME20("FORTUNA", true),
    HOME21("FORTUNA", true),
    HOME22("FORTUNA", true),
    SHADOW_HIVE_LAB_DAD("FORTUNA", true),
    RESIDENTIAL1("MISC", true),
    HOME("MISC", true),
    PLANTAE_REGION("MISC"),
    CARBON_REGION("MISC"),
    ELECTRON_REGION("MISC"),
    HYDRO_REGION("MISC"),
    MANTLE_REGION("MISC"),
    ATMOS_REGION("MISC"),
    FORTUNA_REGION("MISC"),
    REBAS_FARM("PLANTAE", true),
    HOME31("EXPANSION", true),
    ZENITH_ISLAND("EXPANSION"),
    ZENITH_ISLAND_2("EXPANSION"),
    ZENITH_ISLAND_3("EXPANSION"),
    ISLAND_CAVE_1("EXPANSION"),
    ISLAND_CAVE_2("EXPANSION"),
    ISLAND_PLAIN("EXPANSION"),
    SHADOWHIVE_9("EXPANSION", true),
    HOME32("EXPANSION", true),
    HOME33("EXPANSION", true),
    ALPHITE_BASE("EXPANSION"),
    ALPHITE_CAVE_BASE("EXPANSION"),
    ALPHITE_CAVE_1("EXPANSION"),
    ALPHITE_CAVE_2R("EXPANSION"),
    ALPHITE_CAVE_2L("EXPANSION"),
    ALPHITE_CAVE_3R("EXPANSION"),
    ALPHITE_CAVE_3L("EXPANSION"),
    ALPHITE_CAVE_4L("EXPANSION"),
    ALPHITE_CAVE_5L("EXPANSION"),
    ALPHITE_CAVE_6L("EXPANSION"),
    ALPHITE_CAVE_7L("EXPANSION"),
    ALPHITE_PLAINS_1("EXPANSION"),
    ALPHITE_PLAINS_2("EXPANSION"),
    ;

    public static final String TAG = "EMap_ID";

    /**
     * Sky colour drawn behind the SKY maps.
     */
    private static final Color SKY_COLOR = new Color(0.55f, 0.8f, 1f, 1f);

    private String regionFolder;
    private boolean indoors;
    private int levelShift;

    EMap_ID(){
        this(null);
    }

    EMap_ID(String regionFolder){
        this(regionFolder, false);
    }

    EMap_ID(String regionFolder, boolean indoors){
        this(regionFolder, indoors, 0);
    }

    EMap_ID(String regionFolder, boolean indoors, int levelShift){
        this.regionFolder = regionFolder;
        this.indoors = indoors;
        this.levelShift = levelShift;
    }

    /**
     * The folder under tmx/Original_TMX/ that holds this map's file, e.g. "PLANTAE" for ODLA_TOWN.
     * NONE stands for no map at all, so asking for its folder throws.
     */
    public String getRegionFolder() throws IllegalAccessException
    {
        if (regionFolder == null)
        {
            throw new IllegalAccessException("The map " + this + " has no map file!");
        }
        return regionFolder;
    }

    /**
     * True for the inside of buildings: arenas, shops, offices, labs, farms, schools, homes and the
     * hive base.
     */
    public boolean isIndoors()
    {
        return indoors;
    }

    /**
     * Levels added to the creo of every trainer on this map; the hidden SECRET maps hold stronger
     * trainers.
     */
    public int creoLevelShift()
    {
        return levelShift;
    }

    /**
     * The name without its part number, for display: CAVE_OF_WONDERS_3 gives CAVE_OF_WONDERS and
     * ALPHITE_CAVE_2R gives ALPHITE_CAVE. Trails keep their number, which is their name.
     */
    public String truncate()
    {
        String name = this.toString();
        if (name.startsWith("TRAIL"))
        {
            return name;
        }
        return name.replaceAll("_[0-9]+[LR]?$", "");
    }

    /**
     * The loaded map, or null when it has not been loaded (or this is NONE).
     */
    public TiledMap getMapFile(EvoCreoMain main)
    {
        try {
            return main.mAssetManager.mTMXAssets.getMap(getRegionFolder(), this.toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads the map file, blocking until it is ready.
     */
    public void loadMapFile(EvoCreoMain main)
    {
        try {
            main.mAssetManager.mTMXAssets.loadMap(getRegionFolder(), this.toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void unloadMap(EvoCreoMain main)
    {
        try {
            main.mAssetManager.mTMXAssets.unloadMap(getRegionFolder(), this.toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Backdrop drawn behind the map's tiles, pinned to the camera: the open sky under the SKY
     * maps. Null for every other map.
     */
    public Actor getBackground(EvoCreoMain main)
    {
        switch (this)
        {
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
                RectangleActor sky = new RectangleActor(0, 0, 240.0f, 160.0f, main);
                sky.setColor(SKY_COLOR);
                return sky;
            default:
                return null;
        }
    }

    /**
     * Layer drawn over the map's tiles; no map has one at present, so this is null.
     */
    public Actor getForeground(EvoCreoMain main)
    {
        return null;
    }
}
