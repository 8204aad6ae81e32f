/*
 * Builds the wild creo sprites that stand on a tiled map and keeps them in step with the save
 * data. The constructor takes a map loader and reads the per-cell creo properties. load turns each
 * creo tile not saved as dormant into a Creo and a CreoWorldSprite, and attachCreoSprites then
 * adds those sprites to the map and starts their movement. The cell-keyed maps, the active tile
 * list and the active sprite list are shared state: load fills them, attachCreoSprites reads them
 * and removeCreo trims them, so load must run before the other two. Later lookups find a sprite's
 * cell by dividing its spawn point by the 32 by 20 cell size.
 */
package dratalor.evocreo.creo;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_Path_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.WildEncounterManager;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.mapLoaderPaths;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.MapCellCreoResolver;

/**
 * A Class that handles the loading of the creos on the map.
 */

public class CreoMapLoader
{
    /**
     * Keys looked up in a cell's MapProperties; ACTION holds either an ECreo_Action name or an
     * ECutscene name.
     */
    protected static final String ACTION = "ACTION";
    protected static final String CREO = "CREO";
    protected static final String CUTSCENE = "CUTSCENE_TRIGGER";
    protected static final String DIRECTION = "DIRECTION";
    protected static final String LEVEL = "LEVEL";
    protected static final String REMOVE = "REMOVE";

    private EvoCreoMain mContext;
    private TiledMapTileLayer mapLayer;

    private TMXMapLoader tmxMapLoader;
    protected static final String TAG = "CreoMapLoader";
    private ArrayList<Cell> activeCreoTiles;
    /**
     * Filled by load for every tile that passes its checks; attachCreoSprites expects an entry for
     * each tile left in activeCreoTiles.
     */
    private HashMap<Cell, CreoWorldSprite> creoMap;
    /**
     * One sprite per creo ID; if two tiles hold the same ID, the one loaded later replaces the
     * earlier one.
     */
    private HashMap<ECreo_ID, CreoWorldSprite> creoIDMap;
    /**
     * Per-cell properties taken from the world scene's map loader; every lookup below assumes the
     * cell has an entry.
     */
    private HashMap<Cell, MapProperties> creoProperties;

    private ArrayList<CreoWorldSprite> activeCreoSprites;

    public static TMXMapLoader getTMXMapLoader(CreoMapLoader pInstance) {
        return pInstance.tmxMapLoader;
    }

    public static EvoCreoMain getContext(CreoMapLoader pInstance) {
        return pInstance.mContext;
    }

    public static HashMap getCreoProperties(CreoMapLoader pInstance) {
        return pInstance.creoProperties;
    }

    public CreoMapLoader(TMXMapLoader pTMXMapLoader, EvoCreoMain pContext)
    {
        mContext = pContext;
        tmxMapLoader = pTMXMapLoader;
        mapLayer = tmxMapLoader.getTMXMapLayer(0);
        activeCreoTiles = new ArrayList<Cell>();
        creoMap = new HashMap<Cell, CreoWorldSprite>();
        creoIDMap = new HashMap<ECreo_ID, CreoWorldSprite>();
        creoProperties = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getCreoMap();

        activeCreoSprites = new ArrayList<CreoWorldSprite>();
    }

    /**
     * Deleting the CreoMapLoader, removing the reference of the map
     */
    public void delete()
    {
        // Clears and nulls the tile and sprite maps, so any later call to load, attachCreoSprites
        // or removeCreo fails with a null reference.
        mapLayer = null;
        tmxMapLoader = null;
        mContext = null;
        activeCreoTiles.clear();
        activeCreoTiles = null;
        creoMap.clear();
        creoMap = null;
        creoIDMap.clear();
        creoIDMap = null;
    }

    public ArrayList<Cell> getActiveCreoTiles() {
        return activeCreoTiles;
    }

    public HashMap<Cell, CreoWorldSprite> getCreoMap() {
        return creoMap;
    }

    public HashMap<ECreo_ID, CreoWorldSprite> getCreoIDMap()  {
        return creoIDMap;
    }

    public void load()
    {
        //going through the saved creo cells that was removed
        @SuppressWarnings("unchecked")
        ArrayList<String[]> creo_tile_cells = mContext.mSaveManager.MAP_CREO_DORMANT;
        // Each dormant entry is {row, column, map ID} as written by removeCreo; only entries for
        // the current map become cells, with index 1 as x and index 0 as y.
        ArrayList<Cell> removed_cells = new ArrayList<Cell>();
        for(int i = 0, j = creo_tile_cells.size() ; i < j ; i++)
        {
            EMap_ID map_id = EMap_ID.valueOf(creo_tile_cells.get(i)[2]);
            if(map_id.equals(tmxMapLoader.getMapIndex()))
            {
                removed_cells.add(tmxMapLoader.getTMXMapLayer(0).getCell(Integer.parseInt(creo_tile_cells.get(i)[1]), Integer.parseInt(creo_tile_cells.get(i)[0])));
            }
        }

        // The active tiles are rebuilt from the loader's creo tiles minus the dormant cells;
        // removed_cells is then reused to collect the tiles dropped in the loop below.
        activeCreoTiles.clear();
        activeCreoTiles.addAll(tmxMapLoader.getCreoTiles());
        activeCreoTiles.removeAll(removed_cells);
        removed_cells.clear();
        for(int i = 0, j = activeCreoTiles.size() ; i < j ; i++)
        {
            Cell activeCreoTile = activeCreoTiles.get(i);
            // Level precedence: an explicit LEVEL property wins, otherwise a resolved cell gets
            // the map's special creo level, otherwise the map's wild level; for example LEVEL "12"
            // gives 12 whatever the resolver says. Rank stays -1 unless RANK is set.
            int activeCreoLevel = WildEncounterManager.getWildCreoLevel(tmxMapLoader.getMapIndex());
            int activeCreoRank = -1;
            // The resolver for this cell supplies the creo ID below and, through isResolved,
            // decides whether the special level applies.
            MapCellCreoResolver resolver = new MapCellCreoResolver(this, activeCreoTile);
            MapProperties mapProperties = creoProperties.get(activeCreoTile);
            if (mapProperties.containsKey("RANK")) {
                activeCreoRank = Integer.parseInt((String) mapProperties.get("RANK"));
            }
            if (mapProperties.containsKey(LEVEL)) {
                activeCreoLevel = Integer.parseInt((String) mapProperties.get(LEVEL));
            } else if (MapCellCreoResolver.isResolved(resolver)) {
                activeCreoLevel = WildEncounterManager.getWildSpecialCreoLevel(tmxMapLoader.getMapIndex());
            }

            Creo newCreo = new Creo(MapCellCreoResolver.getCreoId(resolver),
                    activeCreoLevel,
                    activeCreoRank,
                    false,
                    mContext);
            final CreoWorldSprite creoWorldSprite = new CreoWorldSprite(newCreo, null, mContext);
            //Setting the position of the Sprite
            int spawnX = (int) (tmxMapLoader.mCellLocation.get(activeCreoTile).x * 32.0f + 16.0f - (creoWorldSprite.getWidth() * creoWorldSprite.getScaleX() / 2f));
            int spawnY = (int) (tmxMapLoader.mCellLocation.get(activeCreoTile).y * 20.0f);
            creoWorldSprite.setSpawn(spawnX, spawnY);
            creoWorldSprite.setPathHandler(tmxMapLoader);
            creoWorldSprite.setGrassHandler(tmxMapLoader);
            try
            {
                // valueOf throws when ACTION names no ECreo_Action, which sends control to the
                // catch that reads the same property as a cutscene; a missing ACTION yields STAND
                // and no cutscene.
                creoWorldSprite.setFunction(getCreoAction(creoWorldSprite.getLocationTiles()[0]));
            }
            catch(Exception e)
            {
                //the ACTION property is not a creo action, so it names a cutscene
                creoWorldSprite.setFunction(ECreo_Action.NONE);
                creoWorldSprite.setCutscene(ECutscene.valueOf(creoProperties.get(creoWorldSprite.getLocationTiles()[0]).get(ACTION, String.class)));
            }
            // Draw order grows with the cell row: y = 5 gives (5 + 1) * 5 = 30.
            creoWorldSprite.setZIndex((int)(tmxMapLoader.mCellLocation.get(activeCreoTile).y + 1f) * 5);
            // On ALPHITE_PLAINS_2 the test does not depend on the tile, so once DRACOAD is in the
            // encountered list every creo on that map is dropped; elsewhere a creo tied to a
            // cutscene is dropped when that cutscene is completed or not active.
            if (tmxMapLoader.getMapIndex().equals(EMap_ID.ALPHITE_PLAINS_2) && mContext.mSaveManager.CREO_ENCOUNTERED.contains(ECreo_ID.DRACOAD)) {
                removed_cells.add(activeCreoTile);
            } else if ((creoWorldSprite.getCutscene() != null) && ((creoWorldSprite.getCutscene().isCompleted(mContext)) || (!creoWorldSprite.getCutscene().isActive(mContext)))) {
                removed_cells.add(activeCreoTile);
            }
            else {
                // Only kept creos reach the maps; dropped tiles leave activeCreoTiles after the
                // loop, so the loop's fixed bound stays valid.
                creoMap.put(activeCreoTile, creoWorldSprite);
                creoIDMap.put(creoWorldSprite.getCreoID(), creoWorldSprite);
            }
        }
        activeCreoTiles.removeAll(removed_cells);
        // load adds to creoMap, creoIDMap and this list without clearing them first.
        activeCreoSprites.addAll(creoMap.values());
    }

    public ArrayList<CreoWorldSprite> getActiveCreoSprites() {
        return activeCreoSprites;
    }

    public boolean removeActiveCreoSprites(CreoWorldSprite actor) {
        return activeCreoSprites.remove(actor);
    }

    public boolean addActiveCreoSprites(CreoWorldSprite actor) {
        return activeCreoSprites.add(actor);
    }

    public void attachCreoSprites()
    {
        // Requires load to have run, so that each remaining tile has a sprite in creoMap. The
        // cutscene test is checked again at attach time; such sprites leave the active sprite list
        // but stay in creoMap and activeCreoTiles.
        for(int i = 0, j = activeCreoTiles.size() ; i < j ; i++)
        {
            Cell activeCreoCell = activeCreoTiles.get(i);
            CreoWorldSprite creoSprite = creoMap.get(activeCreoCell);
            if(creoSprite.getCutscene() != null && (creoSprite.getCutscene().isCompleted(mContext) || (!creoSprite.getCutscene().isActive(mContext))))
            {
                activeCreoSprites.remove(creoSprite);
            } else {
            	mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(creoMap.get(activeCreoCell));
            	// Marks the sprite as traversing when it stands on water, sky, canyon, water cave
            	// water or lava.
            	traverseCreoByLocation(creoSprite);
            	if(creoSprite.getFunction() != null)
            	{
            		this.registerCreoPath(activeCreoCell,
            				                  creoMap.get(activeCreoCell),
                                              mContext.mSceneManager.mWorldScene.getPlayerSprite());
            		
            	}
            }
        }
    }

    private void registerCreoPath(Cell pCell, CreoWorldSprite pCreo, PlayerWorldSprite pPlayer)
    {
        // ROAM1 to ROAM4 register looping paths, ROAM5 to ROAM7 register interrupted random paths,
        // LOOKOUT turns the creo in random directions, and BATTLE plays the battle animation
        // facing the DIRECTION property; STAND and NONE fall through to default.
        switch(pCreo.getFunction())
        {
            case ROAM1:
            {
            	mapLoaderPaths.registerContinuousPath(mContext,ENPC_Path_ID.SMALL_SQUARECW,pCreo, pPlayer);
            }break;
            case ROAM2:
            {
            	mapLoaderPaths.registerContinuousPath(mContext,ENPC_Path_ID.SMALL_SQUARECCW,pCreo, pPlayer);
            }break;
            case ROAM3:
            {
            	mapLoaderPaths.registerContinuousPath(mContext,ENPC_Path_ID.STRAIGHT_HORIZ,pCreo, pPlayer);
            }break;
            case ROAM4:
            {
            	mapLoaderPaths.registerContinuousPath(mContext,ENPC_Path_ID.STRAIGHT_VERT,pCreo, pPlayer);
            }break;
            case ROAM5:
            {
            	mapLoaderPaths.registerInteruptedPath(mContext,ENPC_Path_ID.RANDOM1,pCreo, pPlayer);
            }break;
            case ROAM6:
            {
            	mapLoaderPaths.registerInteruptedPath(mContext,ENPC_Path_ID.RANDOM2,pCreo, pPlayer);
            }break;
            case ROAM7:
            {
            	mapLoaderPaths.registerInteruptedPath(mContext,ENPC_Path_ID.RANDOM3,pCreo, pPlayer);
            }break;
            case LOOKOUT:
            {
            	mapLoaderPaths.registerRandomDirection(mContext,pCreo, pPlayer, false, true, true);
            }break;
            case BATTLE:
                this.creoMap.get(pCell).animateSpriteBattle(this.getCreoDirection(pCell));
                break;
            default:
            {
            	// Idle animation facing DIRECTION (DOWN when absent), with a random frame duration
            	// from 0.45 up to but not including 1.45, so creos loaded together differ in
            	// timing.
            	this.creoMap.get(pCell).animateSprite(this.getCreoDirection(pCell), 0.45f + EvoCreoMain.mRandom.nextFloat(), -1);
            } break;
        }
    }

    /**
     * Make the creo sprite be removed from the Creo Map and the parent
     *
     * @param pCreoSprite the creo sprite to remove
     */
    public void removeCreo(CreoWorldSprite pCreoSprite)
    {
        // Recovers the cell by inverting the spawn formula: spawnY 100 gives row 5, and spawnX 100
        // gives column 3.125, cut to 3; this lands on the spawn cell as long as the scaled sprite
        // width is at most 32.
        int row = (int) (pCreoSprite.getSpawnY()/20.0f);
        int col = (int) (pCreoSprite.getSpawnX()/32.0f);
        Cell activeCell = mContext.mSceneManager.mWorldScene.getGroundLayer().getCell(col,row);
        activeCreoTiles.remove(activeCell);
        creoMap.remove(activeCell);
        // Saved in the {row, column, map} order that load reads back; only cells with REMOVE set
        // to true are saved, so other creos return on the next load.
        String[] creo_dormant = new String[]{Integer.toString(row),Integer.toString(col),mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().toString()};
        if (shouldRemoveCreo(activeCell)){
            mContext.mSaveManager.MAP_CREO_DORMANT.add(creo_dormant);
        }
        activeCreoSprites.remove(pCreoSprite);
        pCreoSprite.remove();
        pCreoSprite.clear();
        if (pCreoSprite.getGrassHandler()!=null){
            pCreoSprite.getGrassHandler().delete();
        }
    }

    public ECreo_Action getCreoAction(Cell cell)
    {
        // A missing ACTION gives STAND; a value that names no constant makes valueOf throw
        // IllegalArgumentException, which load relies on.
        MapProperties properties = creoProperties.get(cell);
        if (properties.containsKey(CreoMapLoader.ACTION))
        {
            return ECreo_Action.valueOf((String) properties.get(CreoMapLoader.ACTION));
        }
        else
        {
            return ECreo_Action.STAND;
        }
    }
    
    public EDirections getCreoDirection(Cell pCreoTile)
    {
        // A missing DIRECTION gives DOWN; the value must match an EDirections name exactly.
        MapProperties creoProperties = this.creoProperties.get(pCreoTile);
        if (creoProperties.containsKey(CreoMapLoader.DIRECTION))
        {
            return EDirections.valueOf((String) creoProperties.get(CreoMapLoader.DIRECTION));
        }
        else
        {
            return EDirections.DOWN;
        }
    }

    final boolean shouldRemoveCreo(Cell pCreoCell)
    {
        // Boolean.parseBoolean is true only for "true" in any letter case, so any other value,
        // like absence, means false.
        MapProperties creoProperties = this.creoProperties.get(pCreoCell);
        if (creoProperties.containsKey(CreoMapLoader.REMOVE))
        {
            return Boolean.parseBoolean((String) creoProperties.get(CreoMapLoader.REMOVE));
        }
        else
        {
            return false;
        }
    }
    public boolean getCreoEncountered(CreoWorldSprite identifiedSprite) {

        // Same spawn-to-cell inversion as removeCreo; the result is false unless the cell's
        // ENCOUNTER property parses as true.
        int row = (int) (identifiedSprite.getSpawnY()/20.0f);
        int col = (int) (identifiedSprite.getSpawnX()/32.0f);
        Cell activeCell = mContext.mSceneManager.mWorldScene.getGroundLayer().getCell(col,row);
        MapProperties mapProperties = creoProperties.get(activeCell);
        if (mapProperties.containsKey("ENCOUNTER"))
        {
            return Boolean.parseBoolean((String) mapProperties.get("ENCOUNTER"));
        }
        return false;
    }

    public String getCreoText(CreoWorldSprite identifiedSprite){
        // TEXT "3" looks up WorldCreoGeneralText3, and parseInt maps "03" to the same key; without
        // TEXT the first general text is used.
        int row = (int) (identifiedSprite.getSpawnY()/20.0f);
        int col = (int) (identifiedSprite.getSpawnX()/32.0f);
        Cell activeCell = mContext.mSceneManager.mWorldScene.getGroundLayer().getCell(col,row);
        MapProperties mapProperties = creoProperties.get(activeCell);
        if (mapProperties.containsKey("TEXT")){
            return mContext.mLanguageManager.getString("WorldCreoGeneralText" + Integer.parseInt((String)mapProperties.get("TEXT")));
        }
        return mContext.mLanguageManager.getString("WorldCreoGeneralText1");
    }
    private void traverseCreoByLocation(CreoWorldSprite pCreoSprite)
    {
        // Reads the sprite's third location tile; location types not listed below leave the sprite
        // unchanged.
        ELocation_Type eLocation_Type = tmxMapLoader.getLocationType(pCreoSprite.getLocationTiles()[2]);

        switch (eLocation_Type)
        {
            case WATER:
            case SKY:
            case CANYON:
            case WATER_CAVE_WATER:
            case LAVA: {
                pCreoSprite.traverseCreo();
            }
                break;
        }
    }

    /**
     * Movement or pose a map creo takes, named by the ACTION property; NONE is set for creos whose
     * ACTION names a cutscene.
     */
    public enum ECreo_Action
    {
        ROAM1,
        ROAM2,
        ROAM3,
        ROAM4,
        ROAM5,
        ROAM6,
        ROAM7,
        STAND,
        NONE, LOOKOUT, BATTLE
    }
}
