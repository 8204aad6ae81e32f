/*
 * For every hint, finds on each searchable map the exit that leads toward the hint's destination
 * map and records where the guide arrow for that exit sits. crawl loads all maps once, then for
 * each hint and each map calls findExitLocation. That method drops exits into excluded maps and,
 * when several remain, asks the recursive canReach whether each exit's map can reach the
 * destination, keeping the exit with the smallest pathLength count. Results go into hintLocations,
 * keyed by hint and then by map. writeToFile saves them as JSON, readFromFile loads them back, and
 * getData hands out the live structure.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoaderLimited;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.HintLocationCopyTypeToken;
import unnamed.HintLocationTypeToken;

public final class TMXCrawler
{

    /**
     * Stays null until crawl fills it; findExitLocation and canReach both read it, so neither can
     * run before crawl.
     */
    private ArrayList<String> excludedMapNames;
    /* data to be recorded: for every hint, the arrow location on every map */
    private HashMap<EHint, HashMap<EMap_ID, Vector2>> hintLocations = new HashMap<EHint, HashMap<EMap_ID, Vector2>>();

    /* number of maps passed through while searching for the destination */
    int pathLength;

    /**
     * The game argument is not used, and the crawler keeps no reference to it.
     */
    public TMXCrawler(EvoCreoMain game)
    {
    }


    /**
     * Each call rebuilds the exclusion list and reloads every map, then replaces each hint's entry
     * in hintLocations with a fresh inner map.
     */
    public void crawl()
    {
        EHint hintList[] = EHint.values();
        EMap_ID mapIDList[] = EMap_ID.values();
        this.excludedMapNames = addExcludedNames(new ArrayList<String>());

        HashMap<EMap_ID, TMXMapLoaderLimited> maps = loadMaps(mapIDList);

        /* this is the main loop */
        for (int elementHint = 0; elementHint < hintList.length; elementHint++)
        {
            HashMap<EMap_ID, Vector2> locationsTextBox = new HashMap<EMap_ID, Vector2>();
            this.hintLocations.put(hintList[elementHint], locationsTextBox);
            EMap_ID destinationMap = hintList[elementHint].getDestinationMap();

            // One list is reused for every start map of this hint; it is cleared before each
            // search so visits from one start map don't block the next.
            ArrayList<EMap_ID> visitedMapIDs = new ArrayList<EMap_ID>();

            forEveryMap:
            for (int element = 0; element < mapIDList.length; element++)
            {

                // skip any defined excluded names
                if(containsAny(mapIDList[element].toString(), this.excludedMapNames))
                {
                    // Excluded maps get no entry at all, unlike maps searched for a hint without a
                    // destination.
                    continue forEveryMap;
                }

                // clear visited Map IDs from the previous search
                visitedMapIDs.clear();
                // A hint without a destination first gets a null entry; the search below still
                // runs and replaces it, and the null stays only if that search throws.
                if (destinationMap == null)
                {
                    locationsTextBox.put(mapIDList[element], null);
                }
                
                // find a path from this map to the hint's destination and record the exit location
                try
                {
                    locationsTextBox.put(mapIDList[element], // the map being searched
                                findExitLocation(mapIDList[element], mapIDList, maps, destinationMap, visitedMapIDs)); // the exit found in that map
                }
                catch(Exception e)
                {
                    // A failure while searching one map, such as a map with no exit tiles, is
                    // printed and the loop goes on, leaving that map's entry as it was.
                    e.printStackTrace();
                }

            }
        }
    }


    /* library helper methods */
    public void writeToFile()
    {
        // Serializes the whole hint-to-map-to-location structure using the type from
        // HintLocationTypeToken, then overwrites the local file rather than appending to it (the
        // false flag).
        String json = JSONObjectStringConverter.objectToString(this.hintLocations, new HintLocationTypeToken(this).getType());
        Gdx.files.local("EvoCreo_Cache/GuideArrow.txt").writeString(json, false);
        Gdx.app.log("TMXCrawler", "Written!");
    }
    public void readFromFile()
    {
        // Reads through an internal file handle, not the local one that writeToFile uses, and
        // replaces hintLocations with the parsed result.
        this.hintLocations = JSONObjectStringConverter.stringToObject(Gdx.files.internal("EvoCreo_Cache/GuideArrow.txt").readString(), new HintLocationCopyTypeToken(this).getType(), this.hintLocations);
    }
    public HashMap<EHint, HashMap<EMap_ID,Vector2>>getData()
    {
        // Returns the live map, so a caller's changes show up in the crawler.
        return this.hintLocations;
    }


    /* helper methods */

    private HashMap<EMap_ID, TMXMapLoaderLimited> loadMaps(EMap_ID mapIDList[])
    {
        // Only ids with a region folder other than MISC are loaded; skipped ids have no entry, so
        // a later maps.get on them yields null.
        HashMap<EMap_ID, TMXMapLoaderLimited> maps = new HashMap<EMap_ID, TMXMapLoaderLimited>();
        for (int angle = 0; angle < mapIDList.length; angle++)
        {
            try
            {
                // If getRegionFolder throws IllegalAccessException, the check is abandoned and the
                // map is loaded anyway.
                if
                        (
                        (mapIDList[angle].equals(EMap_ID.NONE))
                                || (mapIDList[angle].getRegionFolder() == null)
                                || ((mapIDList[angle].getRegionFolder() != null)
                                && (mapIDList[angle].getRegionFolder().equals("MISC")))
                        )
                {
                    continue;
                }
            } catch (IllegalAccessException e)
            {
            }
            maps.put(mapIDList[angle], new TMXMapLoaderLimited(mapIDList[angle]));
        }
        return maps;
    }



    // any maps that have one of these names anywhere in their name will be ignored
    private ArrayList<String> addExcludedNames(ArrayList<String> excludedMapNames)
    {
        // Entries are matched as substrings of map ids (see containsAny), so SHADOWHIVE_2 matches
        // any id containing that text, while an id holding only SHADOWHIVE_1 is kept.
        excludedMapNames.add("SKY");
        excludedMapNames.add("TUNNEL");
        excludedMapNames.add("CAVE");
        excludedMapNames.add("FARLIG");
        excludedMapNames.add("SECRET");
        excludedMapNames.add("MEDI");
        excludedMapNames.add("TREASURE_ISLAND");
        excludedMapNames.add("SHADOWHIVE_2");
        excludedMapNames.add("SHADOWHIVE_3");
        excludedMapNames.add("SHADOWHIVE_4");
        excludedMapNames.add("SHADOWHIVE_5");
        excludedMapNames.add("SHADOWHIVE_6");
        excludedMapNames.add("SHADOWHIVE_7");
        excludedMapNames.add("SHADOWHIVE_8");
        return excludedMapNames;
    }


    /* returns true if the provided exitName contains ANY of the forbidden names */
    private boolean containsAny(final String exitName, final ArrayList<String> forbiddenNames)
    {
        // Case-sensitive substring test; an empty list gives false. Example: for "CAVE_ENTRANCE"
        // it becomes true at k = 2 ("CAVE"), and the loop stops there.
        boolean hasForbidden = false;
        for (int k = 0; k < forbiddenNames.size(); k++)
        {
            if (exitName.contains(forbiddenNames.get(k)))
            {
                hasForbidden = true;
                break;
            }
        }
        return hasForbidden;
    }

    // goal of this method is to return where to place the arrow
    private Vector2 findExitLocation(final EMap_ID currentMapID, final EMap_ID[] mapIDList, HashMap<EMap_ID, TMXMapLoaderLimited> maps, final EMap_ID destinationMap, ArrayList<EMap_ID> visitedMapIDs)
    {
        // --SETUP TIME-- grab the data
        ArrayList<TiledMapTileLayer.Cell> exitTiles = maps.get(currentMapID).getExitTiles(); // the cells from the exit layer
        // currentMapID must be a map that loadMaps kept, otherwise maps.get returns null and these
        // calls throw.
        HashMap<TiledMapTileLayer.Cell, String> exitMap = maps.get(currentMapID).getExitMap(); // exit cells paired with the name of the map they lead to
        HashMap<TiledMapTileLayer.Cell, Vector2> exitLocations = maps.get(currentMapID).getExitLocation(); // the location where to place the hint arrow


        // --FILTERING-- collect the indexes of exits that lead to excluded maps
        ArrayList<Integer> faultyExits = new ArrayList<Integer>();

        // first go through the exitList and see if any maps pop up for exclusion
        for (int earlyGate = 0; earlyGate < exitTiles.size(); earlyGate++)
        {
            EMap_ID currentExit;
            try
            {
                // Exit names that are not EMap_ID constants make valueOf throw, and those exits
                // are skipped here.
                currentExit = EMap_ID.valueOf(exitMap.get(exitTiles.get(earlyGate)));
            }catch(Exception e)
            {
                /*ignore a couple of glitched names*/
                continue;
            }

            if (containsAny(currentExit.toString(), this.excludedMapNames))
            {
                // Stores the exit's index in exitTiles, not the cell itself.
                faultyExits.add(earlyGate);
            }
        }
        // remove the collected exits

        removeFaultyExits :
        for(int i = faultyExits.size() - 1; i >= 0; i--)
        {
            if(faultyExits.get(i) ==null)
            {
                continue removeFaultyExits;
            }

            TiledMapTileLayer.Cell faultyCell = exitTiles.remove(faultyExits.get(i).intValue());
            exitMap.remove(faultyCell);
            exitLocations.remove(faultyCell);
        }


        // --EXITHIVE-- now run through the exitList and discover the shortest path to the final destination via doors
        if (exitTiles.size() != 1)
        {


            // shortest path length found so far
            int connection = 1000;
            // connection starts at 1000 as the bound that a counted path must beat, and listIndex
            // defaults to the first exit, so the arrow goes on exitTiles.get(0) when no exit is
            // shown to reach the destination.
            int listIndex = 0;


            //-- INITIALIZATIONS--
            pathLength = 0;
            // Also cleared before each exit is tested, so maps seen while testing one exit do not
            // stay marked for the exits tested after it.
            visitedMapIDs.clear();
            /* the exit maps already checked, so the same map is not searched twice */
            ArrayList<EMap_ID> discoveredMaps = new ArrayList<EMap_ID>(0);
            //-- DIRECT CONNECTION--  try finding the fastest path possible


            for (int j = 0; j < exitTiles.size(); j++)
            {
                // get currentExitMap
                EMap_ID CurrentExitMap;
                try
                {
                    CurrentExitMap = EMap_ID.valueOf(exitMap.get(exitTiles.get(j)));
                }catch(Exception e)
                {
                    /* skip exits whose name is not a map id */
                    continue;
                }

                // make a guard clause so we're not checking duplicates and unacceptable maps
                if(!discoveredMaps.contains(CurrentExitMap)){

                    // also exclude destinations that are excluded maps
                    if(containsAny(CurrentExitMap.toString(), this.excludedMapNames))
                    {
                        continue;
                    }

                    // Only the first exit into a given map is tested; later exits into the same
                    // map are skipped, so listIndex points at the first such exit.
                    discoveredMaps.add(CurrentExitMap);
                    // canReach adds to pathLength for every non-destination map on the chain it
                    // finds, including the exit's own map, so an exit straight into the destination
                    // leaves pathLength at 0.
                    visitedMapIDs.clear();
                    boolean connects = canReach(currentMapID, CurrentExitMap, destinationMap, visitedMapIDs, maps);

                    if ((pathLength < connection) && (connects))
                    {
                        // shorter connecting path found, remember its exit
                        connection = pathLength;
                        // The strict < keeps the earlier exit on ties. Example: exits whose
                        // searches count 3 and then 1 end with connection 1 and the second index;
                        // a later count of 1 would not replace it.
                        listIndex = j;
                    }
                    // reset path length counter for the next exit
                    pathLength = 0;
                }

            }

            // return the fastest recorded exit location
            return exitLocations.get(exitTiles.get(listIndex));
        }


        // return the only exit location
        return exitLocations.get(exitTiles.get(0));
    }

    /**
     * Depth-first search from mapID toward destinationMap, arriving from previousMapID. It returns
     * true as soon as any chain of exits reaches the destination, and it shares pathLength and
     * visitedMapIDs with its caller.
     */
    private boolean canReach(final EMap_ID previousMapID, final EMap_ID mapID, final EMap_ID destinationMap, ArrayList<EMap_ID> visitedMapIDs, HashMap<EMap_ID, TMXMapLoaderLimited> maps)
    {
        boolean connected = false;
        if (!(mapID.equals(destinationMap)))
        {
            // increase path length counter, one more map passed through
            this.pathLength++;

            // record the map we came from to avoid looping around
            if (!visitedMapIDs.contains(previousMapID))
            {
                visitedMapIDs.add(previousMapID);
            }

            // mapID must be present in maps, since its exit data is read here.
            ArrayList<TiledMapTileLayer.Cell> exits = maps.get(mapID).getExitTiles();
            HashMap<TiledMapTileLayer.Cell, String> exitGate = maps.get(mapID).getExitMap();

            // cut off short if the map is a dead end
            branch:
            for (int i = 0; i < exits.size(); i++)
            {
                // A map with exactly one exit counts as a dead end, taking that exit to be the one
                // just used; a map with no exits skips the loop and returns false.
                if (exits.size() == 1)
                {
                    // if we have no way out of a room besides the one we came from, leave right away
                    this.pathLength--;
                    return false;
                }
                EMap_ID currentExitID;
                try
                {
                    currentExitID = EMap_ID.valueOf(exitGate.get(exits.get(i)));
                }catch(Exception e){
                    /* skip exits whose name is not a map id */
                    continue branch;

                }
                // ignore excluded maps
                if (containsAny(currentExitID.toString(), this.excludedMapNames))
                {
                    continue;
                }



                // the destination is reached through this exit
                if (currentExitID.equals(destinationMap))
                {
                    connected = true;
                    return connected;

                    // otherwise search onward from that map & store its returned value
                } else
                {
                    // The recursion passes mapID as the previous map, so each map is marked
                    // visited when the next level starts. Marked maps are never re-entered, which
                    // keeps the search finite.
                    if (!visitedMapIDs.contains(currentExitID))
                    {

                        // Once a branch connects, the remaining exits are still looped over but
                        // not searched.
                        if (connected == false)
                        {
                            connected = canReach(mapID, currentExitID, destinationMap, visitedMapIDs, maps);
                        }
                    }
                }
            }

        } else
        {
            // Reaching the destination itself adds nothing to pathLength.
            return true;
        }
        if (!connected)
        {
            this.pathLength--;
        }
        return connected;
    }
}
