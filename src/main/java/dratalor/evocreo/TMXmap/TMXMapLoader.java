/*
 * Builds the runtime form of one tile map and answers queries about its tiles. The constructor
 * does all the work in a fixed order. It loads the map, turns tiles tagged ANIMATE into shared
 * animated tiles, and scans every tile layer to record ground-cell positions, top-layer cells,
 * grass, doors and overlay actors. It then gathers every map object as a rectangle and converts
 * each tagged rectangle into sets and maps keyed by ground-layer cells. Last, it allocates one
 * path-finding node per ground tile. Every later getter and lookup reads these precomputed
 * collections, and delete() releases them, after which the loader can no longer be used.
 */
package dratalor.evocreo.TMXmap;

import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTile;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.TMXGroup;
import dratalor.evocreo.actor.TMXMap;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EDoorType;
import dratalor.evocreo.enums.EInfo;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiMap.MultiMap;
import dratalor.evocreo.path.astar.OldAStarPathFinder;
import dratalor.evocreo.util.IteratorUtil;
import dratalor.evocreo.util.TMXMap.TileInGroupCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.MapLayerGroup;

public class TMXMapLoader {
    /**
     * Indices into the map's layer list; only GROUND_LAYER is used here, and every cell-keyed map
     * below is keyed by cells of that layer.
     */
    public static final int GROUND_LAYER = 0;
    public static final int ALPHA_LAYER = 1;
    public static final int TOP_LAYER = 2;
    public final static String MAP_NAME = "MapName";
    public static final String ALPHA_LAYER_STRING = "Alpha Layer";
    public final static String ENTERANCE = "ENTER";
    public final static String EXIT = "EXIT";
    public final static String IN = "IN";
    public final static String OUT = "OUT";
    public final static String LOCATION = "LOCATION";
    public final static String TELEPORT_EXIT = "TELEPORT_EXIT";
    protected static final String TAG = "TMXMapLoader";
    private ArrayList<TiledMapTileLayer.Cell> cells;
    /**
     * Actor tree for the map, built in the constructor; door, TOP and ROUH actors are added to it
     * while the layers are scanned.
     */
    public
    TMXMap mTMXMap;
    /**
     * Every non-null cell from any tile layer whose name contains "Top", gathered for
     * isBehindTopLayer.
     */
    public
    ArrayList<TiledMapTileLayer.Cell> mTopLayerCells;
    private EvoCreoMain mContext;
    private
    TiledMap tiledMap;
    private
    ArrayList<RectangleMapObject> rectangleObjects;
    /**
     * Ground-layer cell to its tile column and row, filled during the layer scan and read when
     * placing door and ROUH actors.
     */
    public
    HashMap<TiledMapTileLayer.Cell,Vector2> mCellLocation;
    /**
     * Object collection of every layer, in layer order, gathered alongside rectangleObjects.
     */
    private ArrayList<MapObjects> objectGroups;
 /*
    * 
    * The sub-Arraylists hold tiles
    */
    private ArrayList<TiledMapTileLayer.Cell> collideTiles;
    /**
     * Cells covered by rectangles that carry a BLOCK property, taken from blockMap's keys so both
     * agree at construction.
     */
    private ArrayList<TiledMapTileLayer.Cell> blockTiles;
    private ArrayList<TiledMapTileLayer.Cell> wildEncounterTiles;
    private ArrayList<TiledMapTileLayer.Cell> exitTiles;
    private ArrayList<TiledMapTileLayer.Cell> exitSkyTiles;
    private ArrayList<TiledMapTileLayer.Cell> exitTunnelTiles;
    /**
     * Ground cell to the ZONE string of the rectangle covering it; getWildZone parses this string
     * as an integer.
     */
    private HashMap<TiledMapTileLayer.Cell, String> wildEncounterMap;
    private
    MultiMap<TiledMapTileLayer.Cell, MapProperties> npcMap;
    /**
     * Ground cell to the map name a rectangle's EXIT property holds; exitTiles is a copy of its
     * keys.
     */
    private HashMap<TiledMapTileLayer.Cell, String> exitMap;
    private HashMap<TiledMapTileLayer.Cell, String> enterMap;
    private HashMap<TiledMapTileLayer.Cell, String> skyExitMap;
    private HashMap<TiledMapTileLayer.Cell, String> tunnelExitMap;
    /**
     * Ground-layer cell to the cell of whatever layer carried the DOOR tile at the same position.
     */
    private HashMap<TiledMapTileLayer.Cell, TiledMapTileLayer.Cell> doorTiles;
    /**
     * Rectangle to its LOCATION value, keyed by object rather than by cell because getLocationType
     * tests containment at query time.
     */
    private HashMap<RectangleMapObject, String> locationTypeMap;
    private
    MultiMap<TiledMapTileLayer.Cell, String> cutsceneMap;
    private
    HashMap<TiledMapTileLayer.Cell, MapProperties> teleportExitMap;
    /**
     * Overlay image placed at the ROUH tile; it stays null when the map has no such tile.
     */
    public Image mRouhComplete;
    /**
     * Maps tiles to the properties of the object covering that tile
     */
    private
    HashMap<TiledMapTileLayer.Cell, MapProperties> creoMap;
    private
    HashMap<TiledMapTileLayer.Cell, String> spawnDirectionMap;
    private
    HashMap<TiledMapTileLayer.Cell, String> exitLinkMap;
    private
    HashMap<TiledMapTileLayer.Cell, String> infoMap;
    private
    HashMap<TiledMapTileLayer.Cell, String> itemMap;
    private
    HashMap<TiledMapTileLayer.Cell, String> animMap;
    private
    HashMap<TiledMapTileLayer.Cell, String> healMap;
    private
    HashMap<TiledMapTileLayer.Cell, String> creoportalMap;

    protected MultiMap<String, TiledMapTileLayer.Cell> mAnimationTiles;
    private
    HashMap<TiledMapTileLayer.Cell, String> grassMap;
    /**
     * Ground cell to the full property set of the BLOCK rectangle covering it.
     */
    private HashMap<TiledMapTileLayer.Cell, MapProperties> blockMap;
    /**
     * Ground cell to its door actor; the value may be null when the door type has no animated
     * image.
     */
    private HashMap<TiledMapTileLayer.Cell, AnimatedImage> doorMap;
    /**
     * Path-finding grid indexed [row][column], i.e. [y][x], sized to the ground layer.
     */
    private OldAStarPathFinder.Node[][] nodes;

    /**
     * Uses the shared world camera; otherwise identical to the three-argument constructor.
     */
    public TMXMapLoader(EMap_ID pMapName, EvoCreoMain pContext) {
        this(pMapName, EvoCreoMain.mWorldCamera, pContext);
    }

    /**
     * Everything the getters return is computed here. The object-derived maps need
     * rectangleObjects, so they must come after it is filled, and the nodes need the ground
     * layer's size.
     */
    public TMXMapLoader(EMap_ID pMapName, ChaseCamera pCamera, EvoCreoMain pContext) {
        mContext = pContext;
        mAnimationTiles = new MultiMap<>();
        grassMap = new HashMap<>();
        doorMap = new HashMap<>();
        doorTiles = new HashMap<>();
        mCellLocation = new HashMap<>();
        mTopLayerCells = new ArrayList<>();
        // When the first lookup yields null, the map file is loaded again and fetched once more,
        // and the repair is reported as an exception so it shows up in logs.
        tiledMap = pMapName.getMapFile(pContext);

        if ( tiledMap == null ) {
            pMapName.loadMapFile(pContext);
            tiledMap = pMapName.getMapFile(pContext);
            pContext.mFacade.sendExceptionMessage(TAG, "", new NullPointerException("Repaired Map! Result: "+tiledMap));
        }

        mTMXMap = new TMXMap(pMapName, tiledMap, pCamera, pContext);

        // The first pass groups every tile tagged ANIMATE by its animation id into a 16-slot array
        // of frames, with the slot given by INDEX. An INDEX outside 0..15 throws
        // ArrayIndexOutOfBoundsException, and a missing INDEX stops loading with an Error.
        HashMap<String, StaticTiledMapTile[]> animations = new HashMap<>();
        HashMap<String, Integer> animFPS = new HashMap<>();
        Iterator<TiledMapTileSet> it = tiledMap.getTileSets().iterator();
        while ( it.hasNext() ) {
            TiledMapTileSet tileSet = it.next();
            Iterator<TiledMapTile> itSet = tileSet.iterator();
            while ( itSet.hasNext() ) {
                StaticTiledMapTile tile = (StaticTiledMapTile) itSet.next();
                if ( tile.getProperties().containsKey("ANIMATE") ) {

                    if ( animations.get(tile.getProperties().get("ANIMATE", String.class)) == null ) {
                        animations.put(tile.getProperties().get("ANIMATE", String.class), new StaticTiledMapTile[16]);
                    }
                    StaticTiledMapTile[] tiles = animations.get(tile.getProperties().get("ANIMATE", String.class));
                    if ( tile.getProperties().containsKey("INDEX") ) {
                        tiles[Integer.parseInt(tile.getProperties().get("INDEX", String.class))] = tile;
                    }
                    else {
                        throw new Error("Include an index value for the animation, " + tile.getProperties().get("ANIMATE", String.class));
                    }

                    // The last FPS value read for an id wins when several frames carry one.
                    if ( tile.getProperties().containsKey("FPS") ) {
                        animFPS.put(tile.getProperties().get("ANIMATE", String.class), Integer.parseInt(tile.getProperties().get("FPS", String.class)));
                    }
                }
            }
        }



        // Second pass: packs each id's frames in slot order, skipping empty slots, and maps every
        // frame tile to one shared animated tile. Cells showing any frame of the same animation
        // therefore end up sharing one tile object.
        HashMap<String, HashMap<StaticTiledMapTile, MyAnimatedTiledMapTile>> animations2 = new HashMap<>();
        for ( String id : animations.keySet() ) {
            animations2.put(id, new HashMap<StaticTiledMapTile, MyAnimatedTiledMapTile>());
            Array<StaticTiledMapTile> frameArray = new Array<StaticTiledMapTile>(16);
            StaticTiledMapTile[] tiles = animations.get(id);
            for ( int i = 0; i < tiles.length; i++ ) {
                StaticTiledMapTile tile = tiles[i];
                if ( tile != null ) {
                    frameArray.add(tile);
                }
            }

            // Frame duration is 1/FPS seconds, so FPS 4 gives 0.25 s; with no FPS the default
            // 0.33333334 s is about three frames per second.
            MyAnimatedTiledMapTile newMapTile = new MyAnimatedTiledMapTile((animFPS.containsKey(id)) ? 1.f / animFPS.get(id) : 0.33333334f, frameArray);
            // The start tile is whatever tile sits in slot 0 (INDEX 0), which may differ from
            // frameArray's first entry if slot 0 is empty.
            newMapTile.setStartTile(tiles[0]);
            for(StaticTiledMapTile tile:frameArray)
            { animations2.get(id).put(tile, newMapTile); }
        }


        MapLayers layers = tiledMap.getLayers();
        mCellLocation.clear();
        // Cells on every layer are paired with the ground cell at the same x,y, so properties
        // found on upper layers are still keyed by the ground cell the rest of the game looks up.
        TiledMapTileLayer firstLayer = ((TiledMapTileLayer) layers.get(GROUND_LAYER));
        for (int f = 0; f < layers.getCount(); f++) {
            // Compares the exact class name, so object layers, and any subclass of
            // TiledMapTileLayer, are skipped.
            if (layers.get(f).getClass().getSimpleName().equals("TiledMapTileLayer")) {
                TiledMapTileLayer currentLayer = (TiledMapTileLayer) layers.get(f);
                for (int x = 0; x < currentLayer.getWidth(); x++) {
                    for (int y = 0; y < currentLayer.getHeight(); y++) {

                        // yas is the ground-layer cell at this x,y; it is the key for grassMap,
                        // doorMap and doorTiles and for the mCellLocation lookups below.
                        TiledMapTileLayer.Cell yas = firstLayer.getCell(x, y);
                        TiledMapTileLayer.Cell thisCell = currentLayer.getCell(x, y);
                        // A ground cell that exists but has no tile is logged with its coordinates
                        // and reported; any failure while reporting is only printed so that
                        // loading goes on.
                        if(thisCell!=null&&thisCell.getTile()==null)
                        {
                            if(currentLayer.equals(tiledMap.getLayers().get(GROUND_LAYER)))
                            {
                                try {
                                    pContext.mFacade.logMessage(TAG, "pMapName " + pMapName + " mContext " + mContext + " mFacade " + mContext.mFacade);

                                    mContext.mFacade.logMessage(TAG, "x " +  x + " y " + y);

                                    mContext.mFacade.sendExceptionMessage(TAG, "", new NullPointerException());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        if (thisCell != null) {
                            if (currentLayer.equals(tiledMap.getLayers().get(GROUND_LAYER))) {
                                // Only ground cells are recorded. Layer 0 is scanned first, so a
                                // position's entry always exists before an upper layer's door or
                                // ROUH tile at that position reads it.
                                mCellLocation.put(thisCell, new Vector2(x,y));
                            }
                            if (thisCell.getTile() != null) {
                                if (currentLayer.equals(tiledMap.getLayers().get(GROUND_LAYER))) {
                                    // Ground tiles are drawn without blending.
                                    thisCell.getTile().setBlendMode(TiledMapTile.BlendMode.NONE);
                                }
                            }


                            // The name test is a substring match, so any layer whose name contains
                            // "Top" counts.
                            if (currentLayer.getName().contains("Top")) {
                                mTopLayerCells.add(thisCell);
                            }

                            if (thisCell.getTile() != null) {
                                MapProperties cellProperties = thisCell.getTile().getProperties();
                                if ( cellProperties != null ) {
                                    if (cellProperties.get("GRASS") != null) {
                                        grassMap.put(yas, cellProperties.get("GRASS", String.class));
                                    }

                                    if (cellProperties.get("TOP") != null) {
                                        // A TOP tile is lifted out into its own actor at pixel
                                        // position (x*32, y*20), since tiles are 32 by 20 pixels;
                                        // its z-order comes from group.getZIndex(y), so the row
                                        // decides draw order.
                                        TMXGroup group = new MapLayerGroup(this, mContext);
                                        group.addActor(new Image(thisCell.getTile().getTextureRegion()));
                                        group.setPosition(x * 32, y * 20);
                                        group.setCustomZIndex(group.getZIndex(y));
                                        mTMXMap.addActor(group);
                                    }

                                    if ( cellProperties.get("DOOR") != null ) {
                                        // The DOOR value must name an EDoorType constant, or
                                        // valueOf throws IllegalArgumentException and construction
                                        // fails.
                                        EDoorType doorType = EDoorType.valueOf(cellProperties.get("DOOR").toString());
                                        AnimatedImage door = EDoorType.getAnimatedDoor(cellProperties.get("DOOR").toString(), mContext);
                                        doorMap.put(yas, door);
                                        doorTiles.put(yas, thisCell);
                                        if ( door != null ) {
                                            TMXGroup group = new TMXGroup(mContext);
                                            group.addActor(door);
                                            // Doors get the largest custom z-index so they draw
                                            // above row-sorted actors.
                                            group.setCustomZIndex(Integer.MAX_VALUE);
                                            Vector2 cellLocation = mCellLocation.get(yas);
                                            group.setPosition((int) (cellLocation.x * 32), (int) (cellLocation.y * 20));
                                            // Shift doors whose image does not line up with their tile
                                            switch (doorType) {
                                                case FARM_LEFT:
                                                    // FARM_LEFT doors are moved one full tile, 32
                                                    // pixels, to the left.
                                                    group.moveBy(-32,0);
                                                    break;
                                                case ARENA_PLANTAE:
                                                case ARENA_CARBON:
                                                case ARENA_ELECTRON:
                                                case ARENA_HYDRO:
                                                case ARENA_MANTLE:
                                                case ARENA_ATMOS:
                                                case ARENA_COLISEUM:
                                                    // Centres the image on the 32-pixel tile: a
                                                    // 64-pixel-wide door moves by 16 - 32 = -16 pixels.
                                                    group.moveBy(32/2-door.getWidth()*0.5f,0);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            mTMXMap.addActor(group);
                                        }
                                    }
                                    // Every ROUH tile creates a new image and overwrites
                                    // mRouhComplete, so the field holds the last one found.
                                    if(cellProperties.get("ROUH") != null ) {
                                        mRouhComplete = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Rouh_Complete"));
                                        mRouhComplete.setVisible(false);
                                        TMXGroup group = new TMXGroup(mContext);
                                        group.addActor(mRouhComplete);
                                        group.setCustomZIndex(Integer.MAX_VALUE);
                                        Vector2 cellLocation = mCellLocation.get(yas);
                                        group.setPosition((int) (cellLocation.x * 32), (int) (cellLocation.y * 20));

                                        // The overlay starts visible only if the saved cutscene
                                        // list already contains ROUH_CEMETERY_P1.
                                        if(mContext.mSaveManager.CUTSCENE.contains(ECutscene.ROUH_CEMETERY_P1)) {
                                            mRouhComplete.setVisible(true);
                                        }

                                        mTMXMap.addActor(group);
                                    }
                                    if (cellProperties.containsKey("ANIMATE")) {
                                        // Swaps the static frame for the shared animated tile
                                        // built above, found by this tile's ANIMATE id and then by
                                        // the frame tile itself.
                                        thisCell.setTile(animations2.get(cellProperties.get("ANIMATE")).get((StaticTiledMapTile) thisCell.getTile()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every object on every layer, including tile layers, is gathered. Each must be a
        // RectangleMapObject, or the cast throws ClassCastException.
        rectangleObjects = new ArrayList<>();
        objectGroups = new ArrayList<>();
        for (MapLayer layer : tiledMap.getLayers()) {
            objectGroups.add(layer.getObjects());
            for (MapObject obj : layer.getObjects()) {
                rectangleObjects.add((RectangleMapObject) obj);
            }
        }

        // COLLIDE is a property of the object layer itself, so every rectangle on such a layer
        // collides no matter what its own properties are.
        collideTiles = getObjectLayerPropertyTiles("COLLIDE");
        blockMap = getObjectMultiplePropertyMap("BLOCK");
        blockTiles = new ArrayList<>(blockMap.keySet());
        wildEncounterTiles = getObjectPropertyTiles("ZONE");
        wildEncounterMap = getObjectPropertyMap("ZONE");
        npcMap = getObjectMultiplePropertyMultiMap("NPC");
        exitMap = getObjectPropertyMap("EXIT");
        enterMap = getObjectPropertyMap("ENTER");
        skyExitMap = getObjectPropertyMap("SKY_EXIT");
        tunnelExitMap = getObjectPropertyMap("TUNNEL_EXIT");
        exitLinkMap = getObjectPropertyMap("LINK");
        spawnDirectionMap = getObjectPropertyMap("SPAWN");
        infoMap = getObjectPropertyMap("INFO");
        itemMap = getObjectPropertyMap("ITEM");
        healMap = getObjectPropertyMap("HEAL");
        creoportalMap = getObjectPropertyMap("CREOPORTAL");
        creoMap = getObjectMultiplePropertyMap("CREO");
        animMap = getObjectPropertyMap("ANIMATE");

        exitTiles = new ArrayList<>(exitMap.keySet());
        exitSkyTiles = new ArrayList<>(skyExitMap.keySet());
        exitTunnelTiles = new ArrayList<>(tunnelExitMap.keySet());
        // Location types stay as rectangles because a tile is matched against each rectangle at
        // query time.
        locationTypeMap = getObjectGroupPropertyMap(LOCATION);

        // A multimap is used so one cell can hold several cutscenes from overlapping rectangles.
        cutsceneMap = getObjectPropertyMultiMap("CUTSCENE");

        teleportExitMap = getObjectMultiplePropertyMap(TELEPORT_EXIT);


        // java.lang.reflect.Array.newInstance with {height, width} yields the same array as new
        // Node[height][width].
        int[] nodeDimensions = new int[2];
        TiledMapTileLayer layer = (TiledMapTileLayer) tiledMap.getLayers().get(GROUND_LAYER);
        nodeDimensions[0] = layer.getHeight();
        nodeDimensions[1] = layer.getWidth();
        this.nodes = (OldAStarPathFinder.Node[][]) java.lang.reflect.Array.newInstance(OldAStarPathFinder.Node.class, nodeDimensions);
        int cols = nodeDimensions[1];
        int rows = nodeDimensions[0];
        // Fills every slot, from the last column and row down to 0, with a node that stores its
        // own (x, y).
        for (int x = cols - 1; x >= 0; x--) {
            for (int y = rows - 1; y >= 0; y--) {
                this.nodes[y][x] = new OldAStarPathFinder.Node(x, y);
            }
        }
    }

    public
    void delete() {
        mContext = null;
        tiledMap.dispose();
        tiledMap = null;

        if ( rectangleObjects != null )
        { rectangleObjects.clear(); }
        rectangleObjects = null;
        if ( mAnimationTiles != null )
        { mAnimationTiles.clear(); }
        mAnimationTiles = null;
        if ( cells != null )
        { cells.clear(); }
        cells = null;

        if ( grassMap != null )
        { grassMap.clear(); }
        grassMap = null;

        if ( wildEncounterTiles != null )
        { wildEncounterTiles.clear(); }
        wildEncounterTiles = null;
        if(wildEncounterMap!=null)
        {wildEncounterMap.clear();}
        wildEncounterMap = null;

        if(npcMap!=null)
        {npcMap.clear();}
        npcMap = null;

        if ( collideTiles != null )
        { collideTiles.clear(); }
        collideTiles = null;

        if(exitTiles!=null)
        {exitTiles.clear();}
        exitTiles = null;

        if ( objectGroups != null )
        { objectGroups.clear(); }
        objectGroups = null;

        // The actor tree is emptied and then deleted.
        if(mTMXMap!=null)
        { mTMXMap.clear();
            mTMXMap.delete(); }

        mRouhComplete = null;

        exitMap.clear();
        exitMap = null;
        enterMap.clear();
        enterMap = null;
        exitLinkMap.clear();
        exitLinkMap = null;
        spawnDirectionMap.clear();
        spawnDirectionMap = null;
        infoMap.clear();
        infoMap = null;
        itemMap.clear();
        itemMap = null;
        animMap.clear();
        animMap = null;
        healMap.clear();
        healMap = null;
        creoportalMap.clear();
        creoportalMap = null;
        cutsceneMap.clear();
        cutsceneMap = null;
        teleportExitMap.clear();
        teleportExitMap = null;

        creoMap.clear();
        creoMap = null;

        blockMap.clear();
        blockMap = null;
        blockTiles.clear();
        blockTiles = null;

        locationTypeMap.clear();
        locationTypeMap = null;
        mCellLocation.clear();
        mCellLocation = null;
        skyExitMap.clear();
        skyExitMap = null;
        tunnelExitMap.clear();
        tunnelExitMap = null;
        exitTunnelTiles.clear();
        exitTunnelTiles = null;
        exitSkyTiles.clear();
        exitSkyTiles = null;
        doorMap.clear();
        doorMap = null;
        doorTiles.clear();
        doorTiles = null;

        // Each node slot is nulled before the grid reference is dropped.
        for ( int y = 0; y < nodes.length; y++ )
        { for ( int x = 0; x < nodes[y].length; x++ ) {
            nodes[y][x] = null;
        } }
        nodes = null;
    }

    public
    TiledMap getTMXMap() {
        return tiledMap;
    }

    public
    OldAStarPathFinder.Node[][] getNodes() {
        return nodes;
    }

    public
    TiledMapTileLayer getTMXMapLayer(int pLayerNumber) {
        if (pLayerNumber > tiledMap.getLayers().getCount()) {
            throw new IllegalArgumentException();
        } else if (tiledMap.getLayers().get(pLayerNumber).getClass().getSimpleName().equals("TiledMapTileLayer")) {
            return (TiledMapTileLayer) tiledMap.getLayers().get(pLayerNumber);
        } else {
            return null;
        }
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getWildEncounterTiles() {
        return wildEncounterTiles;
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getCollideTiles() {
        return collideTiles;
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getBlockTiles() {
        return blockTiles;
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getExitTiles() {
        return exitTiles;
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getExitSkyTiles() {
        return exitSkyTiles;
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getExitTunnelTiles() {
        return exitTunnelTiles;
    }

    public
    HashMap<TiledMapTileLayer.Cell, String> getSkyExitMap() {
        return skyExitMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, String> getTunnelExitMap() {
        return tunnelExitMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, MapProperties> getTeleportExitMap() {
        return teleportExitMap;
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getItemTiles() {
        return new ArrayList<>(itemMap.keySet());
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getCreoTiles() {
        return new ArrayList<>(creoMap.keySet());
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getAnimTiles() {
        return new ArrayList<>(animMap.keySet());
    }

    public
    HashMap<TiledMapTileLayer.Cell, TiledMapTileLayer.Cell> getDoorTiles() {
        return doorTiles;
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getInfoTiles() {
        return new ArrayList<>(infoMap.keySet());
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getHealTiles() {
        return new ArrayList<>(healMap.keySet());
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getCreoportalTiles() {
        return new ArrayList<>(creoportalMap.keySet());
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getCutsceneTiles() {
        return new ArrayList<>(cutsceneMap.keySet());
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getTeleportTiles() {
        return new ArrayList<>(teleportExitMap.keySet());
    }

    public
    MultiMap<TiledMapTileLayer.Cell, String> getCutsceneMap() {
        return cutsceneMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, String> getWildEncounterMap() {
        return wildEncounterMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, String> getGrassMap() {
        return grassMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, AnimatedImage> getDoorMap() {
        return doorMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, MapProperties> getCreoMap() {
        return creoMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, MapProperties> getBlockMap() {
        return blockMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, String> getAnimMap() {
        return animMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, String> getHealMap() {
        return healMap;
    }

    public
    HashMap<TiledMapTileLayer.Cell, String> getExitMap() {
        return exitMap;
    }

    public
    MultiMap<TiledMapTileLayer.Cell, MapProperties> getNPCMap() {
        return npcMap;
    }

    public
    HashMap<RectangleMapObject, String> getLocationTypeMap() {
        return locationTypeMap;
    }

    /**
     * @param pTiledMapTile
     * @return Returns EMap_ID this map will teleport the player to on this tile
     */
    public
    EMap_ID getNextMapIndexFromTile(TiledMapTileLayer.Cell pTiledMapTile) {
        EMap_ID nextMap;
        try {
            if (enterMap.keySet().contains(pTiledMapTile)) {
                nextMap = EMap_ID.valueOf(enterMap.get(pTiledMapTile));
            } else if (exitTiles.contains(pTiledMapTile)) {
                nextMap = EMap_ID.valueOf(exitMap.get(pTiledMapTile));
            } else {
                nextMap = EMap_ID.NONE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mContext.mFacade.logMessage(TAG, "mEnterMap.get(pTiledMapTile): "+enterMap.get(pTiledMapTile));
            mContext.mFacade.logMessage(TAG, "mExitMap.get(pTiledMapTile): "+exitMap.get(pTiledMapTile));
            mContext.mFacade.sendExceptionMessage(TAG, "map Index: "+getMapIndex(), e);
            nextMap = EMap_ID.NONE;
        }
        return nextMap;
    }

    public
    EMap_ID getSkyMapIndexFromID() {
        EMap_ID nextMap = null;
        switch (getMapIndex()) {
            case ODLA_TOWN:
            case PLANTAE_VILLAGE:
            case CARBON_CITY:
            case ELECTRON_METRO:
            case FIFTY_ACRE_WOODS:
            case TRAIL_01:
            case TRAIL_10:
            case TRAIL_11:
            case TRAIL_12:
            case TRAIL_14:
            case FIFTY_ACRE_WOODS_SECRET:
                nextMap = EMap_ID.SKY_1;
                break;
            case HYDRO_CITY:
            case MUERTE_TOWN:
            case MANTLE_BOROUGH:
            case ATMOS_CITY:
            case FORTUNA_CITY:
            case ZENITH_PARK_1:
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
            case CAVE_OF_THE_WINDS_1:
            case ROUH_CEMETERY:
            case TRAIL_22:
            case TRAIL_23:
            case TRAIL_31:
            case TRAIL_33:
            case ROUH_SECRET_1:
            case PARK_SECRET_1:
            case FORTUNA_SECRET_1:
                nextMap = EMap_ID.SKY_2;
                break;
            case ODLA_CLIFF:
            case ODLA_SECRET:
                nextMap = EMap_ID.SKY_6;
                break;
            case TREASURE_ISLAND_7:
            case LARGO_BRIDGE:
                nextMap = EMap_ID.SKY_5;
                break;
            case CAVE_OF_THE_WINDS_2:
            case TRAIL_15:
                nextMap = EMap_ID.SKY_4;
                break;
            case FARLIG_VOLCANO_4:
            case KORT_BRIDGE:
            case TRAIL_21:
                nextMap = EMap_ID.SKY_3;
                break;
        }
        return nextMap;
    }

    public
    EMap_ID getTunnelMapIndexFromID() {
        EMap_ID nextMap = null;
        switch (getMapIndex()) {
            case ODLA_TOWN:
            case PLANTAE_VILLAGE:
            case MAGNA_TOWN:
            case FORTUNA_CITY:
            case TRAIL_31:
            case TRAIL_33:
            case SILICON_SECRET:
            case FORTUNA_SECRET_2:
                nextMap = EMap_ID.TUNNEL_1;
                break;
            case CARBON_CITY:
            case ELECTRON_METRO:
            case HYDRO_CITY:
            case MUERTE_TOWN:
            case ROUH_CEMETERY:
            case TRAIL_10:
            case TRAIL_11:
            case TRAIL_12:
            case CARBON_SECRET:
            case ROUH_SECRET_2:
                nextMap = EMap_ID.TUNNEL_2;
                break;
            case MANTLE_BOROUGH:
            case ATMOS_CITY:
            case ZENITH_PARK_1:
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
            case TRAIL_21:
            case TRAIL_23:
            case FARLIG_SECRET_1:
            case FARLIG_SECRET_2:
            case PARK_SECRET_2:
            case TREASURE_ISLAND_SECRET:
                nextMap = EMap_ID.TUNNEL_3;
                break;
            case TREASURE_ISLAND_6:
                nextMap = EMap_ID.TREASURE_ISLAND_8;
                break;
            case TRAIL_01:
                nextMap = EMap_ID.TUNNEL_4;
                break;
            case TRAIL_14:
                nextMap = EMap_ID.TUNNEL_5;
                break;
            case TRAIL_22:
                nextMap = EMap_ID.TUNNEL_6;
                break;

        }
        return nextMap;
    }

    public
    EMap_ID getSkyMapSpawnLocation() {
        switch (getMapIndex()) {
            case ODLA_TOWN:
            case SILICON_VALLEY:
            case ODLA_CLIFF:
            case FIFTY_ACRE_WOODS:
            case TRAIL_01:
                return EMap_ID.ODLA_TOWN;
            case PLANTAE_VILLAGE:
                return EMap_ID.PLANTAE_VILLAGE;
            case CARBON_CITY:
            case TRAIL_10:
            case TRAIL_11:
                return EMap_ID.CARBON_CITY;
            case ELECTRON_METRO:
            case TRAIL_12:
            case TRAIL_14:
                return EMap_ID.ELECTRON_METRO;
            case HYDRO_CITY:
                return EMap_ID.HYDRO_CITY;
            case MUERTE_TOWN:
            case ROUH_CEMETERY:
                return EMap_ID.MUERTE_TOWN;
            case MANTLE_BOROUGH:
            case ZENITH_PARK_1:
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
            case TRAIL_22:
                return EMap_ID.MANTLE_BOROUGH;
            case ATMOS_CITY:
            case CAVE_OF_THE_WINDS_1:
            case TRAIL_23:
                return EMap_ID.ATMOS_CITY;
            case MAGNA_TOWN:
            case FORTUNA_CITY:
            case TRAIL_31:
            case TRAIL_33:
                return EMap_ID.FORTUNA_CITY;
            case TREASURE_ISLAND_7:
                return EMap_ID.TREASURE_ISLAND_7;
            case CAVE_OF_THE_WINDS_2:
                return EMap_ID.CAVE_OF_THE_WINDS_2;
            case LARGO_BRIDGE:
                return EMap_ID.LARGO_BRIDGE;
            case FARLIG_VOLCANO_4:
                return EMap_ID.FARLIG_VOLCANO_4;
            case KORT_BRIDGE:
                return EMap_ID.KORT_BRIDGE;
            case TRAIL_15:
                return EMap_ID.TRAIL_15;
            case TRAIL_21:
                return EMap_ID.TRAIL_21;
            case ODLA_SECRET:
                return EMap_ID.ODLA_SECRET;
            case FIFTY_ACRE_WOODS_SECRET:
                return EMap_ID.FIFTY_ACRE_WOODS_SECRET;
            case ROUH_SECRET_1:
                return EMap_ID.ROUH_SECRET_1;
            case FARLIG_SECRET_2:
                return EMap_ID.FARLIG_SECRET_2;
            case PARK_SECRET_1:
                return EMap_ID.PARK_SECRET_1;
            case FORTUNA_SECRET_1:
                return EMap_ID.FORTUNA_SECRET_1;
            default:
                IllegalArgumentException newException = new IllegalArgumentException("The current map " + getMapIndex() + " Does not have a spawn location!!");
                mContext.mFacade.sendExceptionMessage(TAG, "", newException);
                throw newException;
        }
    }

    public
    EMap_ID getTunnelMapSpawnLocation() {
        switch (getMapIndex()) {
            case ODLA_TOWN:
            case SILICON_VALLEY:
            case ODLA_CLIFF:
            case FIFTY_ACRE_WOODS:
            case TRAIL_01:
                return EMap_ID.ODLA_TOWN;
            case PLANTAE_VILLAGE:
                return EMap_ID.PLANTAE_VILLAGE;
            case CARBON_CITY:
            case TRAIL_10:
            case TRAIL_11:
                return EMap_ID.CARBON_CITY;
            case ELECTRON_METRO:
            case TRAIL_12:
                return EMap_ID.ELECTRON_METRO;
            case HYDRO_CITY:
            case TRAIL_14:
            case TRAIL_15:
                return EMap_ID.HYDRO_CITY;
            case MUERTE_TOWN:
            case ROUH_CEMETERY:
                return EMap_ID.MUERTE_TOWN;
            case MANTLE_BOROUGH:
            case ZENITH_PARK_1:
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
            case TRAIL_21:
            case TRAIL_22:
                return EMap_ID.MANTLE_BOROUGH;
            case ATMOS_CITY:
            case TRAIL_23:
                return EMap_ID.ATMOS_CITY;
            case MAGNA_TOWN:
            case FORTUNA_CITY:
            case TRAIL_31:
            case TRAIL_33:
                return EMap_ID.FORTUNA_CITY;
            case TREASURE_ISLAND_6:
                return EMap_ID.TREASURE_ISLAND_6;
            case SILICON_SECRET:
                return EMap_ID.SILICON_SECRET;
            case CARBON_SECRET:
                return EMap_ID.CARBON_SECRET;
            case ROUH_SECRET_2:
                return EMap_ID.ROUH_SECRET_2;
            case FARLIG_SECRET_1:
                return EMap_ID.FARLIG_SECRET_1;
            case FARLIG_SECRET_2:
                return EMap_ID.FARLIG_SECRET_2;
            case PARK_SECRET_2:
                return EMap_ID.PARK_SECRET_2;
            case FORTUNA_SECRET_2:
                return EMap_ID.FORTUNA_SECRET_2;
            case TREASURE_ISLAND_SECRET:
                return EMap_ID.TREASURE_ISLAND_SECRET;
            default:
                IllegalArgumentException newException = new IllegalArgumentException("The current map " + getMapIndex() + " Does not have a spawn location!!");
                mContext.mFacade.sendExceptionMessage(TAG, "", newException);
                throw newException;
        }
    }

    public
    boolean isBehindTopLayer(TiledMapTileLayer.Cell pPlayerCell) {
        if (mTopLayerCells.contains(pPlayerCell)) {
            return true;
        } else {
            return false;
        }
    }

    /* Gets the MapName value from the TMX map properties
     * 
     * @return the current map's ID
     */
    public
    EMap_ID getMapIndex() {
        // Reads the map-level MapName property. A missing value makes Enum.valueOf throw
        // NullPointerException, and a name with no EMap_ID constant throws
        // IllegalArgumentException, so every method built on this one fails the same way.
        return EMap_ID.valueOf(tiledMap.getProperties().get(MAP_NAME, String.class));
    }

    /**
     * @param pTiledMapTile check to see if pTiledMapTile is a wild encounter tile
     * @return returns true if IS, false if IS NOT
     */
    public
    boolean isWildEncounterTile(TiledMapTileLayer.Cell pTiledMapTile) {
        // A null cell is false rather than a search, and the search is linear over the ZONE cells.
        if (pTiledMapTile != null && wildEncounterTiles.contains(pTiledMapTile)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param pTiledMapTile Returns wild zone range of this tile
     */
    public
    int getWildZone(TiledMapTileLayer.Cell pTiledMapTile) {
        // Returns 0 when the cell has no ZONE entry, since parseInt(null) throws, or when the
        // value is not a number; a value of "3" gives 3.
        int result = 0;
        try {
            result = Integer.parseInt(wildEncounterMap.get(pTiledMapTile));
        } catch (Exception e) {
        }
        return result;
    }

    public
    ELocation_Type getLocationType(TiledMapTileLayer.Cell pTiledMapTile) {
        try {
            if (pTiledMapTile != null) {
                int index;
                int size = locationTypeMap.keySet().size();
                RectangleMapObject[] rectArray = locationTypeMap.keySet().toArray(new RectangleMapObject[0]);
                for (index = 0; index < size; index++) {
                    if (TileInGroupCheck.tileInGroupCheck(mContext, pTiledMapTile, rectArray[index])) {
                        return ELocation_Type.valueOf(locationTypeMap.get(rectArray[index]));
                    }
                }
            }
        } catch (Exception e) {
        }
        return ELocation_Type.GRASS;
    }

    public
    boolean isExitTile(TiledMapTileLayer.Cell pTiledMapTile) {
        return exitTiles.contains(pTiledMapTile);
    }

    public
    String getExitLink(TiledMapTileLayer.Cell pTiledMapTile) {
        // Cells without a LINK value give the string "NONE" instead of null.
        return exitLinkMap.keySet().contains(pTiledMapTile) ? exitLinkMap.get(pTiledMapTile) : "NONE";
    }

    public
    String getInfoString(TiledMapTileLayer.Cell pTiledMapTile) {
        String result;
        if (infoMap.keySet().contains(pTiledMapTile)) {
            try {
                result = EInfo.valueOf(infoMap.get(pTiledMapTile)).getInfoText(getMapIndex(), mContext);
                if ( result == null ) {
                    throw new NullPointerException("No string found!");
                }
            } catch (Exception e) {
                result = mContext.mLanguageManager.getString("INFO_ERROR") + " This is the Error: " + e.getLocalizedMessage();
            }
        } else {
            result = mContext.mLanguageManager.getString("INFO_ERROR");
        }
        return result;
    }

    public
    ECutscene[] getCutsceneID(TiledMapTileLayer.Cell pTiledMapTile) {
        if (cutsceneMap.keySet().contains(pTiledMapTile)) {
            ECutscene[] cutscenes = new ECutscene[cutsceneMap.get(pTiledMapTile).size()];
            int index = 0;
            for (String cutscene:cutsceneMap.get(pTiledMapTile))
            {
                cutscenes[index] = ECutscene.valueOf(cutscene);
                index++;
            }
            return cutscenes;
        } else {
            return null;
        }
    }

    public
    EItem_ID getItem(TiledMapTileLayer.Cell pTiledMapTile) {
        EItem_ID result = EItem_ID.SHEFFA_DROP;
        if (itemMap.keySet().contains(pTiledMapTile)) {
            try {
                result = EItem_ID.valueOf(itemMap.get(pTiledMapTile));
            }
            catch (Exception e)
            { e.printStackTrace(); mContext.mFacade.sendExceptionMessage(TAG, "", e); }
            return result;
        }
        return result;
    }

    public
    EDirections getPlayerSpawnDirection(TiledMapTileLayer.Cell pTiledMapTile) {
        if (spawnDirectionMap.keySet().contains(pTiledMapTile)) {
            return EDirections.valueOf(spawnDirectionMap.get(pTiledMapTile));
        } else {
            return EDirections.NONE;
        }
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getObjectPropertyTiles(String propertyName) {
        ArrayList<TiledMapTileLayer.Cell> col = new ArrayList<>();

        int size = rectangleObjects.size();
        for (int i = 0; i < size; i++) {
            RectangleMapObject rectObj = rectangleObjects.get(i);
            List<String> pKeys = IteratorUtil.copyIterator(rectObj.getProperties().getKeys());
            int propertyKeys = pKeys.size();

            for (int k = 0; k < propertyKeys; k++) {
                // Property keys are unique within one object, so each matching object adds its
                // cells once.
                if (pKeys.get(k).contentEquals(propertyName)) {
                    int x = (int) (rectObj.getRectangle().getX() / 32);
                    int y = (int) (rectObj.getRectangle().getY() / 20);
                    int sizeY = (int) (rectObj.getRectangle().getHeight() / 20);
                    int sizeX = (int) (rectObj.getRectangle().getWidth() / 32);

                    for (int yIndex = 0; yIndex < sizeY; yIndex++) {
                        for (int xIndex = 0; xIndex < sizeX; xIndex++) {
                            col.add(((TiledMapTileLayer) tiledMap.getLayers().get(0)).getCell(x + xIndex, y + yIndex));
                        }
                    }
                }
            }
        }
        return col;
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getObjectLayerPropertyTiles(String propertyName) {
        ArrayList<TiledMapTileLayer.Cell> col = new ArrayList<>();

        int layerCount = tiledMap.getLayers().getCount();
        for (int l = 0; l < layerCount; l++) {
            MapLayer layer = tiledMap.getLayers().get(l);
            List<String> propertyKeys = IteratorUtil.copyIterator(layer.getProperties().getKeys());
            if (propertyKeys.contains(propertyName)) {
                for (MapObject mapObj : layer.getObjects()) {
                    RectangleMapObject rectObj = (RectangleMapObject) mapObj;

                    int x = (int) (rectObj.getRectangle().getX() / 32);
                    int y = (int) (rectObj.getRectangle().getY() / 20);
                    int sizeY = (int) (rectObj.getRectangle().getHeight() / 20);
                    int sizeX = (int) (rectObj.getRectangle().getWidth() / 32);

                    for (int yIndex = 0; yIndex < sizeY; yIndex++) {
                        for (int xIndex = 0; xIndex < sizeX; xIndex++) {
                            col.add(((TiledMapTileLayer) tiledMap.getLayers().get(0)).getCell(x + xIndex, y + yIndex));
                        }
                    }
                }
            }
        }
        return col;
    }

    public
    HashMap<TiledMapTileLayer.Cell, String> getObjectPropertyMap(String propertyName, float pTileWidth, float pTileHeight) {
        HashMap<TiledMapTileLayer.Cell, String> col = new HashMap<>();

        int size = rectangleObjects.size();
        for (int i = 0; i < size; i++) {
            RectangleMapObject rectObj = rectangleObjects.get(i);
            List<String> pKeys = IteratorUtil.copyIterator(rectObj.getProperties().getKeys());
            MapProperties properties = rectObj.getProperties();
            int propertyKeys = pKeys.size();
            for (int k = 0; k < propertyKeys; k++) {
                String key = pKeys.get(k);
                if (key.contentEquals(propertyName)) {
                    int x = (int) (rectObj.getRectangle().getX() / pTileWidth);
                    int y = (int) (rectObj.getRectangle().getY() / pTileHeight);
                    int sizeY = (int) (rectObj.getRectangle().getHeight() / pTileHeight);
                    int sizeX = (int) (rectObj.getRectangle().getWidth() / pTileWidth);

                    for (int yIndex = 0; yIndex < sizeY; yIndex++) {
                        for (int xIndex = 0; xIndex < sizeX; xIndex++) {
                            col.put(((TiledMapTileLayer) tiledMap.getLayers().get(0)).getCell(x + xIndex, y + yIndex),
                                    properties.get(key, String.class));
                        }
                    }
                }
            }
        }
        return col;
    }

    public
    HashMap<TiledMapTileLayer.Cell, String> getObjectPropertyMap(String propertyName) {
        // Uses the map's 32 by 20 pixel tiles.
        return getObjectPropertyMap(propertyName, 32f, 20f);
    }

    public
    MultiMap<TiledMapTileLayer.Cell, String> getObjectPropertyMultiMap(String propertyName, float pTileWidth, float pTileHeight) {
        MultiMap<TiledMapTileLayer.Cell, String> col = new MultiMap<>();

        int size = rectangleObjects.size();
        for (int i = 0; i < size; i++) {
            RectangleMapObject rectObj = rectangleObjects.get(i);
            List<String> pKeys = IteratorUtil.copyIterator(rectObj.getProperties().getKeys());
            MapProperties properties = rectObj.getProperties();
            int propertyKeys = pKeys.size();
            for (int k = 0; k < propertyKeys; k++) {
                String key = pKeys.get(k);
                if (key.contentEquals(propertyName)) {
                    int x = (int) (rectObj.getRectangle().getX() / pTileWidth);
                    int y = (int) (rectObj.getRectangle().getY() / pTileHeight);
                    int sizeY = (int) (rectObj.getRectangle().getHeight() / pTileHeight);
                    int sizeX = (int) (rectObj.getRectangle().getWidth() / pTileWidth);

                    for (int yIndex = 0; yIndex < sizeY; yIndex++) {
                        for (int xIndex = 0; xIndex < sizeX; xIndex++) {
                            col.put(((TiledMapTileLayer) tiledMap.getLayers().get(0)).getCell(x + xIndex, y + yIndex),
                                    properties.get(key, String.class));
                        }
                    }
                }
            }
        }
        return col;
    }

    public
    MultiMap<TiledMapTileLayer.Cell, String> getObjectPropertyMultiMap(String propertyName) {
        return getObjectPropertyMultiMap(propertyName, 32f, 20f);
    }

    public
    HashMap<TiledMapTileLayer.Cell, MapProperties> getObjectMultiplePropertyMap(String propertyName, float pTileWidth, float pTileHeight) {
        HashMap<TiledMapTileLayer.Cell, MapProperties> col = new HashMap<>();

        int size = rectangleObjects.size();
        for (int i = 0; i < size; i++) {
            RectangleMapObject rectObj = rectangleObjects.get(i);
            boolean property = false;
            List<String> pKeys = IteratorUtil.copyIterator(rectObj.getProperties().getKeys());
            int propertyKeys = pKeys.size();
            for (int k = 0; k < propertyKeys; k++) {
                // Only records whether any key matches; the cells are added once after the scan.
                property = pKeys.get(k).contentEquals(propertyName) ? true : property;
            }
            if (property) {
                int x = (int) (rectObj.getRectangle().getX() / pTileWidth);
                int y = (int) (rectObj.getRectangle().getY() / pTileHeight);
                int sizeY = (int) (rectObj.getRectangle().getHeight() / pTileHeight);
                int sizeX = (int) (rectObj.getRectangle().getWidth() / pTileWidth);

                for (int yIndex = 0; yIndex < sizeY; yIndex++) {
                    for (int xIndex = 0; xIndex < sizeX; xIndex++) {
                        col.put(((TiledMapTileLayer) tiledMap.getLayers().get(0)).getCell(x + xIndex, y + yIndex), rectObj.getProperties());
                    }
                }
            }
        }

        return col;
    }

    public
    HashMap<TiledMapTileLayer.Cell, MapProperties> getObjectMultiplePropertyMap(String propertyName) {
        return getObjectMultiplePropertyMap(propertyName, 32f, 20f);
    }

    public
    MultiMap<TiledMapTileLayer.Cell, MapProperties> getObjectMultiplePropertyMultiMap(String propertyName) {
        return getObjectMultiplePropertyMultiMap(propertyName, 32f, 20f);
    }

    public
    MultiMap<TiledMapTileLayer.Cell, MapProperties> getObjectMultiplePropertyMultiMap(String propertyName, float pTileWidth, float pTileHeight) {
        MultiMap<TiledMapTileLayer.Cell, MapProperties> col = new MultiMap<>();

        int size = rectangleObjects.size();
        for (int i = 0; i < size; i++) {
            RectangleMapObject rectObj = rectangleObjects.get(i);
            boolean property = false;
            List<String> pKeys = IteratorUtil.copyIterator(rectObj.getProperties().getKeys());
            int propertyKeys = pKeys.size();
            for (int k = 0; k < propertyKeys; k++) {
                property = pKeys.get(k).contentEquals(propertyName) ? true : property;
            }
            if (property) {
                int x = (int) (rectObj.getRectangle().getX() / pTileWidth);
                int y = (int) (rectObj.getRectangle().getY() / pTileHeight);
                int sizeY = (int) (rectObj.getRectangle().getHeight() / pTileHeight);
                int sizeX = (int) (rectObj.getRectangle().getWidth() / pTileWidth);

                for (int yIndex = 0; yIndex < sizeY; yIndex++) {
                    for (int xIndex = 0; xIndex < sizeX; xIndex++) {
                        col.put(((TiledMapTileLayer) tiledMap.getLayers().get(0)).getCell(x + xIndex, y + yIndex), rectObj.getProperties());
                    }
                }
            }
        }

        return col;
    }

    public
    HashMap<String, TiledMapTileLayer.Cell> getObjectPropertyMapReversed(String propertyName, float pTileWidth, float pTileHeight) {
        HashMap<String, TiledMapTileLayer.Cell> col = new HashMap<>();

        int size = rectangleObjects.size();
        for (int i = 0; i < size; i++) {
            RectangleMapObject rectObj = rectangleObjects.get(i);
            List<String> pKeys = IteratorUtil.copyIterator(rectObj.getProperties().getKeys());
            MapProperties properties = rectObj.getProperties();
            int propertyKeys = pKeys.size();
            for (int k = 0; k < propertyKeys; k++) {
                String key = pKeys.get(k);
                if (key.contentEquals(propertyName)) {
                    int x = (int) (rectObj.getRectangle().getX() / pTileWidth);
                    int y = (int) (rectObj.getRectangle().getY() / pTileHeight);
                    int sizeY = (int) (rectObj.getRectangle().getHeight() / pTileHeight);
                    int sizeX = (int) (rectObj.getRectangle().getWidth() / pTileWidth);

                    for (int yIndex = 0; yIndex < sizeY; yIndex++) {
                        for (int xIndex = 0; xIndex < sizeX; xIndex++) {
                            col.put(properties.get(key, String.class),
                                    ((TiledMapTileLayer) tiledMap.getLayers().get(0)).getCell(x + xIndex, y + yIndex));
                        }
                    }
                }
            }
        }
        return col;
    }

    public
    HashMap<String, TiledMapTileLayer.Cell> getObjectPropertyMapReversed(String propertyName) {
        return getObjectPropertyMapReversed(propertyName, 32f, 20f);
    }

    public
    HashMap<RectangleMapObject, String> getObjectGroupPropertyMap(String propertyName) {
        HashMap<RectangleMapObject, String> col = new HashMap<>();

        int size = rectangleObjects.size();
        for (int i = 0; i < size; i++) {
            RectangleMapObject rectObj = rectangleObjects.get(i);
            List<String> pKeys = IteratorUtil.copyIterator(rectObj.getProperties().getKeys());
            MapProperties properties = rectObj.getProperties();
            int propertyKeys = pKeys.size();
            for (int k = 0; k < propertyKeys; k++) {
                String key = pKeys.get(k);
                if (key.contentEquals(propertyName)) {
                    col.put(rectObj, properties.get(key, String.class));
                }
            }
        }

        return col;
    }

    public
    ArrayList<TiledMapTileLayer.Cell> getObjectPropertyTiles(String propertyName, String propertyValue) {
        ArrayList<TiledMapTileLayer.Cell> col = new ArrayList<>();

        int size = rectangleObjects.size();
        for (int i = 0; i < size; i++) {
            RectangleMapObject rectObj = rectangleObjects.get(i);
            MapProperties pKeys = rectObj.getProperties();
            if (pKeys.get(propertyName) != null) {
                if (pKeys.get(propertyName).equals(propertyValue)) {
                    int x = (int) (rectObj.getRectangle().getX() / 32);
                    int y = (int) (rectObj.getRectangle().getY() / 20);
                    int sizeY = (int) (rectObj.getRectangle().getHeight() / 20);
                    int sizeX = (int) (rectObj.getRectangle().getWidth() / 32);

                    for (int yIndex = 0; yIndex < sizeY; yIndex++) {
                        for (int xIndex = 0; xIndex < sizeX; xIndex++) {
                            col.add(((TiledMapTileLayer) tiledMap.getLayers().get(0)).getCell(x + xIndex, y + yIndex));
                        }
                    }
                }
            }
        }
        return col;
    }

    public
    ArrayList<RectangleMapObject> getObjectTiles() {
        // Returns the loader's own list, not a copy.
        return rectangleObjects;
    }
}
