/*
 * Picks the player's current story hint and steers a guide arrow toward the place where that hint
 * is completed. Each constant pairs an optional prerequisite cutscene with a termination cutscene.
 * getNextHintID checks the constants in declaration order against the save manager's set of played
 * cutscenes. It returns the first constant whose prerequisite has been seen but whose termination
 * has not. The chosen constant's name builds its language key, and its destination map and tile
 * feed onTargetMap and getDirectionToNextTask.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.HashMap;

/**
 * Declaration order is the story order that the scan depends on, so inserting or moving a constant
 * changes which hint wins when several are open at once.
 */
public enum EHint {

    CREO_GOLGO(ECutscene.GOLGO_INTRO_P1),
    MEETING_LANOS(ECutscene.GOLGO_CREO_RECEIVE),
    VISIT_MOM(ECutscene.PLAYER_LEAVING),
    VISIT_PLANTAE_VILLAGE(ECutscene.MAESTRO_PLANTAE_ARENA),
    VISIT_PLANTAE_ARENA(ECutscene.PLANTAE_ARENA_CONCLUSION),
    VISIT_REGINA(ECutscene.REGINA_COLMENA_OFFICE),
    VISIT_CARBON_ARENA(ECutscene.CARBON_ARENA_CONCLUSION),
    VISIT_CARBON_LAB(ECutscene.CARBON_LAB),
    VISIT_ELECTRON_ARENA(ECutscene.ELECTRON_ARENA_CONCLUSION),
    VISIT_HYDRO_ARENA(ECutscene.HYDRO_ARENA_CONCLUSION),
    VISIT_HYDRO_LAB(ECutscene.HYDRO_LAB),
    VISIT_MANTLE_ARENA(ECutscene.MANTLE_ARENA_CONCLUSION),
    VISIT_ATMOS_ARENA(ECutscene.ATMOS_ARENA_CONCLUSION),
    VISIT_ATMOS_LAB(ECutscene.ATMOS_LAB),
    VISIT_SHADOW_HIVE_BASE(ECutscene.SHADOWHIVE_FINAL),

    DEFEAT_ODLARE(ECutscene.RAD_ODLARE_BATTLE),
    DEFEAT_GRAVARE(ECutscene.RAD_GRAVARE_BATTLE),
    DEFEAT_GANZO(ECutscene.RAD_GANZO_BATTLE),
    DEFEAT_SALEH(ECutscene.RAD_SALEH_BATTLE),
    DEFEAT_ELDARE(ECutscene.RAD_ELDARE_BATTLE),
    DEFEAT_REINA(ECutscene.RAD_REINA_BATTLE),
    VISIT_COLISEUM(ECutscene.COLISEUM_CONCLUSION),

    /**
     * These three become eligible only after ASSAULT_SH_BASE_ENABLED has been played, so they stay
     * hidden even while their termination cutscenes are still missing.
     */
    VISIT_PIRATE(ECutscene.ASSAULT_SH_BASE_ENABLED,ECutscene.ISLAND_ARRIVAL),
    EXPLORE_ISLAND(ECutscene.ASSAULT_SH_BASE_ENABLED,ECutscene.SIBLING_ISLAND),
    FIND_FATHER(ECutscene.ASSAULT_SH_BASE_ENABLED,ECutscene.FATHER_ISLAND),

    VISIT_SKYDDA(ECutscene.ALPHITE_RESURGENCE_ENABLED,ECutscene.BASE_ARRIVAL),
    FIND_TIAS(ECutscene.ALPHITE_RESURGENCE_ENABLED,ECutscene.TIAS_ENCOUNTER),
    DEFEAT_DRACOAD(ECutscene.ALPHITE_RESURGENCE_ENABLED,ECutscene.DRACOAD_ENCOUNTER),

    /**
     * FINISHED has a null termination, so isTerminated is always true for it and the scan never
     * selects it; it is returned only as the fallback after the loop.
     */
    FINISHED(null);

    private ECutscene termination;
    private ECutscene prerequisite;

    /**
     * The one-argument form leaves the prerequisite null, which isPrerequisiteMet treats as
     * already satisfied.
     */
    EHint(ECutscene termination){
        this(null,termination);
    }

    EHint(ECutscene prerequisite,ECutscene termination){
        this.termination = termination;
        this.prerequisite = prerequisite;
    }

    private ECutscene getTermination(){
        return termination;
    }

    private ECutscene getPrerequisite(){ return prerequisite; }

    /**
     * A null termination counts as done; otherwise the hint is done once the saved cutscene set
     * contains its termination.
     */
    private boolean isTerminated(EvoCreoMain main){
        return  this.getTermination() == null ||
                main.mSaveManager.CUTSCENE.contains(getTermination());
    }

    private boolean isPrerequisiteMet(EvoCreoMain main){
        return  this.getPrerequisite() == null ||
                main.mSaveManager.CUTSCENE.contains(getPrerequisite());
    }

    /**
     * The key is "HINT_" plus the constant name, so VISIT_MOM looks up "HINT_VISIT_MOM", and
     * renaming a constant needs a matching language entry.
     */
    private String getHintText(EvoCreoMain main) {
        return main.mLanguageManager.getString("HINT_" + this.toString());
    }

    /**
     * Suppose GOLGO_INTRO_P1 and GOLGO_CREO_RECEIVE have been played but PLAYER_LEAVING has not:
     * CREO_GOLGO and MEETING_LANOS are terminated, so VISIT_MOM is returned. While an earlier
     * hint's termination stays unplayed, later hints cannot be reached.
     */
    public static EHint getNextHintID(EvoCreoMain main) {
        EHint[] hints = EHint.values();
        for (int i = 0; i < hints.length; i++) {
            if(hints[i].isPrerequisiteMet(main) && !hints[i].isTerminated(main)){
                return hints[i];
            }
        }
        return FINISHED;
    }

    public static String getNextHint(EvoCreoMain main) {
        return getNextHintID(main).getHintText(main);
    }

    /**
     * Returns UP when the world map, its cell-location table or the player is missing, when no
     * destination is known, or when the lookup throws. makeInfiniteGuide takes the target from the
     * crawler data, keyed by hint and then by the current map index, instead of the fixed tile
     * from getDestinationLocation.
     */
    public static EDirections getDirectionToNextTask(EHint id,PlayerWorldSprite player,boolean makeInfiniteGuide, EvoCreoMain main){
        TMXMapLoader world_map = (main.mSceneManager.mWorldScene.getTMXMapLoader());

        EDirections direction = EDirections.UP;

        if (world_map != null && world_map.mCellLocation != null && player != null) {

            try {
                // The first entry of getLocationTiles is the key into the loaded map's
                // cell-location table.
                Vector2 player_location = world_map.mCellLocation.get(player.getLocationTiles()[0]);
                Vector2 destination_location;

                if(makeInfiniteGuide){
                    // Raw casts: the crawler data is treated as mapping each hint to a HashMap
                    // from map index to Vector2. A hint with no entry makes the inner get throw
                    // NullPointerException, which the catch below turns into UP.
                    destination_location = (Vector2) ((HashMap) main.mTmxCrawler.getData().get(id)).get(world_map.getMapIndex());
                }else{
                    // The fixed tile does not depend on which map is loaded; onTargetMap is what
                    // compares the loaded map with getDestinationMap.
                    destination_location = id.getDestinationLocation();
                }

                // A null destination hides the guide arrow, as happens for hints such as
                // VISIT_CARBON_LAB whose getDestinationLocation stays null.
                if(destination_location == null) {
                    player.setGuideArrowEnabled(false);
                    direction = EDirections.UP;
                }else{
                    player.setGuideArrowEnabled(true);
                    direction = EDirections.getDirectionToNextTileByDistance(player_location, destination_location);
                }
            } catch (Exception e) {
                direction = EDirections.UP;
                e.printStackTrace();
            }
        }

        return direction;
    }

    /**
     * DEFEAT_ELDARE and EXPLORE_ISLAND set nothing and return null.
     */
    public EMap_ID getDestinationMap(){
        EMap_ID map_id = null;
        switch(this){
            case CREO_GOLGO:
                map_id = EMap_ID.SILICON_VALLEY;
                break;
            case MEETING_LANOS:
                map_id = EMap_ID.LANOS_OFFICE;
                break;
            case VISIT_MOM:
                map_id = EMap_ID.ODLA_TOWN;
                break;
            case VISIT_PLANTAE_VILLAGE:
                map_id = EMap_ID.PLANTAE_VILLAGE;
                break;
            case VISIT_PLANTAE_ARENA:
                map_id = EMap_ID.PLANTAE_ARENA;
                break;
            case VISIT_REGINA:
                map_id = EMap_ID.REGINA_OFFICE;
                break;
            case VISIT_CARBON_ARENA:
                map_id = EMap_ID.CARBON_ARENA;
                break;
            case VISIT_CARBON_LAB:
                map_id = EMap_ID.CARBON_LAB;
                break;
            case VISIT_ELECTRON_ARENA:
                map_id = EMap_ID.ELECTRON_ARENA;
                break;
            case VISIT_HYDRO_ARENA:
                map_id = EMap_ID.HYDRO_ARENA;
                break;
            case VISIT_HYDRO_LAB:
                map_id = EMap_ID.HYDRO_LAB;
                break;
            case VISIT_MANTLE_ARENA:
                map_id = EMap_ID.MANTLE_ARENA;
                break;
            case VISIT_ATMOS_ARENA:
                map_id = EMap_ID.ATMOS_ARENA;
                break;
            case VISIT_ATMOS_LAB:
                map_id = EMap_ID.ATMOS_LAB;
                break;
            case VISIT_SHADOW_HIVE_BASE:
                map_id = EMap_ID.SHADOWHIVE_1;
                break;

            case DEFEAT_ODLARE:
                map_id = EMap_ID.PLANTAE_VILLAGE;
                break;
            case DEFEAT_GRAVARE:
                map_id = EMap_ID.CARBON_CITY;
                break;
            case DEFEAT_GANZO:
                map_id = EMap_ID.ELECTRON_METRO;
                break;
            case DEFEAT_SALEH:
                map_id = EMap_ID.TRAIL_15;
                break;
            case DEFEAT_ELDARE:
                break;
            case DEFEAT_REINA:
                map_id = EMap_ID.CAVE_OF_THE_WINDS_2;
                break;
            case VISIT_COLISEUM:
                map_id = EMap_ID.COLISEUM;
                break;

            case VISIT_PIRATE:
                map_id = EMap_ID.HYDRO_CITY;
                break;
            case EXPLORE_ISLAND:
                break;
            case FIND_FATHER:
                map_id = EMap_ID.SHADOWHIVE_9;
                break;

            case VISIT_SKYDDA:
                map_id = EMap_ID.ATMOS_CITY;
                break;
            case FIND_TIAS:
                map_id = EMap_ID.ALPHITE_BASE;
                break;
            case DEFEAT_DRACOAD:
                map_id = EMap_ID.ALPHITE_PLAINS_2;
                break;
            // Every other constant has its own case, so only FINISHED reaches this default.
            default:
                map_id = EMap_ID.MY_HOME;
                break;
        }
        return map_id;
    }


    /**
     * Tile coordinates on the destination map. Cases that set nothing return null, and
     * getDirectionToNextTask then disables the arrow. A new Vector2 is built on each call, so a
     * caller can change the result without affecting later calls.
     */
    public Vector2 getDestinationLocation(){
        Vector2 map_location = null;
        switch(this){
            case CREO_GOLGO:
                map_location = new Vector2(32, 10);
                break;
            case MEETING_LANOS:
                map_location = new Vector2(3, 4);
                break;
            case VISIT_MOM:
                map_location = new Vector2(17, 26);
                break;
            case VISIT_PLANTAE_VILLAGE:
                break;
            case VISIT_PLANTAE_ARENA:
                map_location = new Vector2(8, 19);
                break;
            case VISIT_REGINA:
                map_location = new Vector2(5, 5);
                break;
            case VISIT_CARBON_ARENA:
                map_location = new Vector2(8, 19);
                break;
            case VISIT_CARBON_LAB:
                break;
            case VISIT_ELECTRON_ARENA:
                map_location = new Vector2(8, 20);
                break;
            case VISIT_HYDRO_ARENA:
                map_location = new Vector2(6, 19);
                break;
            case VISIT_HYDRO_LAB:
                break;
            case VISIT_MANTLE_ARENA:
                map_location = new Vector2(8, 20);
                break;
            case VISIT_ATMOS_ARENA:
                map_location = new Vector2(8, 20);
                break;
            case VISIT_ATMOS_LAB:
                break;
            case VISIT_SHADOW_HIVE_BASE:
                break;

            case DEFEAT_ODLARE:
                map_location = new Vector2(18, 34);
                break;
            case DEFEAT_GRAVARE:
                map_location = new Vector2(1, 29);
                break;
            case DEFEAT_GANZO:
                map_location = new Vector2(10, 46);
                break;
            case DEFEAT_SALEH:
                map_location = new Vector2(30, 19);
                break;
            case DEFEAT_ELDARE:
                break;
            case DEFEAT_REINA:
                map_location = new Vector2(31, 25);
                break;
            case VISIT_COLISEUM:
                map_location = new Vector2(9, 42);
                break;

            case VISIT_PIRATE:
                map_location = new Vector2(21, 10);
                break;
            case EXPLORE_ISLAND:
                break;
            case FIND_FATHER:
                break;

            case VISIT_SKYDDA:
                map_location = new Vector2(31, 31);
                break;
            case FIND_TIAS:
                map_location = new Vector2(10, 10);
                break;
            case DEFEAT_DRACOAD:
                map_location = new Vector2(10, 10);
                break;

            // Only FINISHED gets here, giving (10, 10).
            default:
                map_location = new Vector2(10, 10);
                break;
        }
        return map_location;
    }

    /**
     * False when no map is loaded. Also false for hints whose getDestinationMap is null, because
     * equals against null returns false.
     */
    public static boolean onTargetMap(EHint id, EvoCreoMain main){
        if(main.mSceneManager.mWorldScene.getTMXMapLoader() != null)
            return  main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(id.getDestinationMap());
        return false;
    }


}
