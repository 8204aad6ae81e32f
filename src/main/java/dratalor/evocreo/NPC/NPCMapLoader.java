/*
 * Builds the world sprites for the NPCs placed on the current Tiled map. loadNPCs reads each NPC
 * spawn's map properties and merges them with the stored NPC records for this map index. It skips
 * GM entries and NPCs whose cutscene is completed or inactive, then hands the rest to prepareNPC.
 * prepareNPC creates the sprite, mounts it on a trailing Creo over sky, water or lava, sets its
 * visibility and registers its movement pattern. attachNPCs then adds every built sprite to the
 * map stage. delete releases everything, and the instance cannot be reloaded afterwards because
 * its context and map loader are nulled.
 */
package dratalor.evocreo.NPC;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Path_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.WildEncounterManager;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.mapLoaderPaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.PartyCreoEntry;

public class NPCMapLoader {

    protected static final String NPC = "NPC";
    protected static final String SPAWN = "SPAWN";
    protected static final String PATH = "PATH";
    protected static final String CUTSCENE = "CUTSCENE";
    protected static final String CUTSCENE_TRIGGER = "CUTSCENE_TRIGGER";
    protected static final String WORLD_TEXT = "WORLD_TEXT";
    protected static final String TYPE = "TYPE";
    protected static final String FUNCTION = "FUNCTION";
    protected static final String PATH_BROKEN = "PATH_BROKEN";
    protected static final String RANDOM_DIR = "RANDOM_DIR";
    protected static final String HOMING_DIR = "HOMING_DIR";
    protected static final String TAG = "NPCMapLoader";
    protected static final int ContinuousLoop = -1;

    /**
     * Snapshot of this map's stored NPC records, rebuilt on every loadNPCs call.
     */
    private List<NPC> mapNpcs;
    private EvoCreoMain mContext;
    private TMXMapLoader mapLoader;
    /**
     * Layer 0 of the map, taken once at construction.
     */
    private TiledMapTileLayer tileLayer;
    private PlayerWorldSprite playerSprite;

    /**
     * Only the sprites currently shown. setNPCVisible and removeNPCSprite keep this in step, and
     * getNPCSpritesTiles and enableAstar read from it.
     */
    private List<NPCWorldSprite> visibleNpcSprites;
    /**
     * Every sprite prepareNPC has built, whether shown or not. hideNPC, attachNPCs and delete walk
     * this list.
     */
    private List<NPCWorldSprite> allNpcSprites;
    private HashMap<ENPC_ID, NPCWorldSprite> npcSpriteMap;
    /**
     * Maps an NPC ID to the NPC cutscene found on a cutscene tile. If two cutscenes name the same
     * NPC, the one met last in tile order wins.
     */
    private HashMap<ENPC_ID, ECutscene> npcCutscenes;

    private boolean isDeleted;

    public NPCMapLoader(TMXMapLoader pMapLoader, PlayerWorldSprite pPlayerSprite, EvoCreoMain pContext) {
        mContext = pContext;
        mapLoader = pMapLoader;
        tileLayer = pMapLoader.getTMXMapLayer(0);
        playerSprite = pPlayerSprite;

        visibleNpcSprites = new ArrayList<>();
        allNpcSprites = new ArrayList<>();
        npcSpriteMap = new HashMap<>();
        npcCutscenes = new HashMap<>();
    }

    /**
     * Deletes each sprite first, then clears and nulls every collection and reference. The null
     * check on allNpcSprites makes a second call do nothing beyond setting the flag.
     */
    public void delete() {
        isDeleted = true;
        if (allNpcSprites != null)
            for (int i = 0; i < allNpcSprites.size(); i++) {
                allNpcSprites.get(i).delete();
            }
        if (allNpcSprites != null) {
            allNpcSprites.clear();
            allNpcSprites = null;
            visibleNpcSprites.clear();
            visibleNpcSprites = null;
            npcSpriteMap.clear();
            npcSpriteMap = null;
            npcCutscenes.clear();
            npcCutscenes = null;


            tileLayer = null;
            playerSprite = null;
            if (mapNpcs != null)
                mapNpcs.clear();
            mapNpcs = null;
            mapLoader = null;
            mContext = null;
        }
    }

    /**
     * allNpcSprites is not reset here, so sprites from an earlier call stay in it, while the
     * visible list and the ID map start empty.
     */
    public void loadNPCs() {
        mapNpcs = null;
        if (visibleNpcSprites == null) visibleNpcSprites = new ArrayList<>();
        else visibleNpcSprites.clear();

        if (npcSpriteMap == null) npcSpriteMap = new HashMap<>();
        else npcSpriteMap.clear();

        if (npcCutscenes == null) npcCutscenes = new HashMap<>();
        else npcCutscenes.clear();

        // The copy is made only when the context holds NPC data for this map index; otherwise
        // mapNpcs stays null.
        if (mContext.getNPCFullMap(mapLoader.getMapIndex()) != null && mContext.getNPCFullMap(mapLoader.getMapIndex()).values() != null)
            mapNpcs = new ArrayList<>(mContext.getNPCFullMap(mapLoader.getMapIndex()).values());

        Cell mCell;
        ECutscene[] mCutsceneList;
        // Collects NPC cutscenes from every cutscene tile. For example, a tile whose cutscene
        // names NPCs A and B maps both A and B to that cutscene.
        ArrayList<Cell> mCutsceneTiles = mapLoader.getCutsceneTiles();
        int mCutsceneTilesSize = mCutsceneTiles.size();
        for (int cutsceneTileIndex = 0; cutsceneTileIndex < mCutsceneTilesSize; cutsceneTileIndex++) {
            mCell = mCutsceneTiles.get(cutsceneTileIndex);
            mCutsceneList = mapLoader.getCutsceneID(mCell);

            for (ECutscene mCScene : mCutsceneList) {
                if (mCScene.isNPCutscene()) {
                    for (int npcIndex = 0; npcIndex < mCScene.getNPC().length; npcIndex++) {
                        npcCutscenes.put(mCScene.getNPC()[npcIndex], mCScene);
                    }
                }
            }
        }

        // The label lets a GM entry abandon all remaining property sets of its cell, not just the
        // current one.
        cellLoop:
        for (Cell npcTileCell : mapLoader.getNPCMap().keySet()) {
            // One cell can carry several property sets, and each one is an NPC entry of its own.
            for (MapProperties npcProperties : mapLoader.getNPCMap().get(npcTileCell)) {
                // Defaults used when a key is absent: facing down, no path, no function, text
                // stage 1, and visible.
                EDirections mDirection = EDirections.DOWN;
                ENPC_Path_ID mPath = ENPC_Path_ID.NONE;
                ENPC_Function mFunction = ENPC_Function.NONE;
                ECutscene mCutscene = null;
                int mSpecialTextID = 1;
                boolean mRandomDirection = false;
                boolean mHomingDirection = false;
                boolean mBrokenPath = false;
                ENPC_ID mNPCID = null;
                ENPC_Type mType = null;
                boolean mEntryVisible = true;
                try {
                    Iterator<String> keys = npcProperties.getKeys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // The x and y keys carry placement only and are not NPC attributes.
                        if (key.equals("x") || key.equals("y")) {
                            continue;
                        }

                        if (key.equals(NPC)) {
                            mNPCID = ENPC_ID.valueOf(npcProperties.get(key, String.class));
                        }

                        if (key.equals(SPAWN)) {
                            mDirection = EDirections.valueOf(npcProperties.get(key, String.class));
                        }

                        if (key.equals(PATH)) {
                            mPath = ENPC_Path_ID.valueOf(npcProperties.get(key, String.class));
                        }

                        // CUTSCENE always wins, because it overwrites unconditionally, while
                        // CUTSCENE_TRIGGER is taken only while no cutscene is set yet.
                        if (key.equals(CUTSCENE)) {
                            mCutscene = ECutscene.valueOf(npcProperties.get(key, String.class));
                        }
                        if (mCutscene == null && key.equals(CUTSCENE_TRIGGER)) {
                            mCutscene = ECutscene.valueOf(npcProperties.get(key, String.class));
                        }

                        if (key.equals(WORLD_TEXT)) {
                            mSpecialTextID = Integer.parseInt(npcProperties.get(key, String.class));
                        }

                        if (key.equals("VISIBLE")) {
                            mEntryVisible = Boolean.parseBoolean(npcProperties.get(key, String.class));
                        }

                        // If a FUNCTION value is not an ENPC_Function name, the same value is read
                        // as a cutscene name. If that also fails, the exception reaches the outer
                        // catch and the whole entry is skipped.
                        try {
                            if (key.equals(FUNCTION)) {
                                mFunction = ENPC_Function.valueOf(npcProperties.get(key, String.class));
                            }
                        } catch (Exception e) {
                            mCutscene = ECutscene.valueOf(npcProperties.get(key, String.class));
                        }


                        // An unknown TYPE value falls back: "SIBLING" resolves through
                        // GeneralMethods.getSiblingType from the current game state, and any other
                        // name becomes BUSINESSMAN.
                        try {
                            if (key.equals(TYPE)) {
                                mType = ENPC_Type.valueOf(npcProperties.get(key, String.class));
                            }
                        } catch (Exception e) {
                            if (npcProperties.get(key, String.class).equals("SIBLING")) {
                                mType = GeneralMethods.getSiblingType(mContext);
                            } else {
                                mType = ENPC_Type.BUSINESSMAN;
                            }
                        }

                        if (key.equals(PATH_BROKEN)) {
                            mBrokenPath = Boolean.parseBoolean(npcProperties.get(key, String.class));
                        }

                        if (key.equals(RANDOM_DIR)){
                            mRandomDirection = Boolean.parseBoolean(npcProperties.get(key, String.class));
                        }

                        if (key.equals(HOMING_DIR)) {
                            mHomingDirection = Boolean.parseBoolean(npcProperties.get(key, String.class));
                        }
                    }

                    // Without an explicit type, the type is named after the NPC ID
                    if (mType == null && mNPCID != null) {
                        // valueOf throws when no type shares the ID's name. The outer catch then
                        // reports the entry and moves on.
                        mType = ENPC_Type.valueOf(mNPCID.toString());
                    }

                    NPC npc = null;
                    // The stored record for this map is reused when one exists, so state such as
                    // text stage carries over. A missing ID or type is thrown and reported by the
                    // outer catch.
                    if (mNPCID != null && mType != null) {
                        if (mContext.getNPCFullMap(mapLoader.getMapIndex()) != null) {
                            try {
                                npc = mContext.getNPCFullMap(mapLoader.getMapIndex()).get(mNPCID);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        throw new NullPointerException("Make sure all NPC's on the map have an ID and a Type!");
                    }

                    try {
                        // Because of the labelled continue, a GM entry also drops any later
                        // entries on the same cell.
                        if (mFunction != null && mFunction.equals(ENPC_Function.GM)) {
                            // Don't list the GM as an NPC; skips the rest of this cell
                            continue cellLoop;
                        }

                        // A completed or inactive cutscene NPC is not spawned. When the cutscene
                        // is completed and a stored record exists, that record still gets the
                        // map's text stage.
                        if (mCutscene != null && (mCutscene.isCompleted(mContext) || !mCutscene.isActive(mContext))) {
                            if (npc != null && mCutscene.isCompleted(mContext)) {
                                npc.setTextStage(mSpecialTextID);
                            }
                            continue;
                        }

                        // Without a stored record, a non-encounter NPC is created with level 0 and
                        // empty lists. An ENCOUNTER NPC stays null, so the next setter throws and
                        // the outer catch reports it.
                        if (npc == null) {
                            if (mFunction != ENPC_Function.ENCOUNTER) {
                                npc = new NPC(mContext, mNPCID, 0, mCutscene, new ArrayList<>(), new ArrayList<PartyCreoEntry>());
                            }
                        }

                        //////ADD NPC ATTRIBUTES
                        npc.setCutscene(mCutscene);
                        npc.setFunction(mFunction);
                        npc.setHoming(mHomingDirection);
                        npc.setPath(mPath);
                        npc.setRandomDirection(mRandomDirection);
                        npc.setSpawnDirection(mDirection);
                        npc.setType(mType);
                        npc.setPathBroken(mBrokenPath);
                        // Encounter, reward-encounter and item NPCs that already have a saved text
                        // stage keep it. All other NPCs take the stage from the map.
                        if (mContext.mSaveManager.NPC_TEXT_STAGE.containsKey(npc.getNPC_ID()) && (npc.getFunction().equals(ENPC_Function.ENCOUNTER)
                                || npc.getFunction().equals(ENPC_Function.REWARD_ENCOUNTER) || npc.getFunction().equals(ENPC_Function.ITEM))) {
                            //Don't set the special text of an NPC that's an encounter
                        } else {
                            npc.setTextStage(mSpecialTextID);
                        }

                        // An ENCOUNTER NPC that has not yet been encountered always takes the
                        // map's stage, whatever was saved.
                        if (!npc.hasEncountered() && npc.getFunction().equals(ENPC_Function.ENCOUNTER)) {
                            npc.setTextStage(mSpecialTextID);
                        }
                        prepareNPC(npc, npcTileCell, mEntryVisible);
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Exception e) {
                    // Any failure only skips this entry: it is logged and sent through the facade,
                    // and the loop continues with the next property set.
                    String errorMessage = "Add this NPC " + npcProperties.get(NPC,String.class) + " from map: " + mapLoader.getMapIndex() + " . "
                            + "If this is a cutscene NPC and it is encounterable then make sure its creos are in NPCdata";

                    e.printStackTrace();
                    mContext.mFacade.sendExceptionMessage(TAG,errorMessage,e);
                }
            }
        }
    }

    /**
     * @return the NPC sprites that are currently visible
     */
    public List<NPCWorldSprite> getNPCSprites() {
        return visibleNpcSprites;
    }

    public HashMap<ENPC_ID, NPCWorldSprite> getNPCSpriteMap() {
        return npcSpriteMap;
    }

    /**
     * Returns the first location tile of each visible sprite, in the same order as the visible
     * list.
     */
    public ArrayList<Cell> getNPCSpritesTiles() {
        ArrayList<Cell> tiledMapTileLayerCells = new ArrayList<>();
        int mNPCSpriteSize = visibleNpcSprites.size();
        NPCWorldSprite mNPC;

        for (int i = 0; i < mNPCSpriteSize; i++) {
            mNPC = visibleNpcSprites.get(i);
            tiledMapTileLayerCells.add(mNPC.getLocationTiles()[0]);
        }

        return tiledMapTileLayerCells;
    }

    public EDirections getNPCSpriteDirection(OverWorldSprite pSprite) {
        return EDirections.getSpriteDirection(pSprite);

    }

    /**
     * Only sprites on tiles behind the top layer change, and true hides them. This walks all
     * sprites, so passing false also shows sprites outside the visible list without adding them to
     * it.
     */
    public void hideNPC(boolean value) {
        int mNPCSize = allNpcSprites.size();
        for (int i = 0; i < mNPCSize; i++) {
            if (mapLoader.isBehindTopLayer(allNpcSprites.get(i).getLocationTiles()[0])) {
                allNpcSprites.get(i).setVisible(!value);
            }
        }
    }


    /**
     * Mounts the NPC on a trailing Creo when it stands on sky, canyon, water or lava.
     *
     * @param pEntry the NPC sprite to attach a trailing Creo to
     */
    private void attachTrailingCreo(NPCWorldSprite pEntry) {
        // Terrain is judged from the sprite's third location tile.
        ELocation_Type locationType = mapLoader.getLocationType(pEntry.getLocationTiles()[2]);
        Creo mTrailingCreo = null;
        switch (locationType) {
            case SKY:
            case CANYON:
                // An encounter NPC must ride a Creo from its own party. The party is generated for
                // this map index, and the first Creo with FLY or GLIDE is chosen.
                if (pEntry.getNPC().getFunction().equals(ENPC_Function.ENCOUNTER)) {
                    String verifyingTrainerCreoNoob = "NPC: " + pEntry.getNPC().getName() + " Map: " + mapLoader.getMapIndex();
                    mContext.mFacade.logMessage(TAG,verifyingTrainerCreoNoob);

                    pEntry.getNPC().generateParty(mapLoader.getMapIndex());
                    for (Creo mCreo : pEntry.getNPC().getParty()) {
                        if (mCreo != null && (mCreo.mAttachedAbilities.contains(ECreo_Abilities.FLY) || mCreo.mAttachedAbilities.contains(ECreo_Abilities.GLIDE))) {
                            mTrailingCreo = mCreo;
                            break;
                        }
                    }

                    if (mTrailingCreo == null) {
                        // The exception leaves prepareNPC after the sprite is already in
                        // allNpcSprites and npcSpriteMap but before it is added to the visible
                        // list. loadNPCs then reports it.
                        throw new IllegalArgumentException("The encounter NPC: " + pEntry.getNPC().getNPC_ID() + " must have a single Creo with FLY or GLIDE!");
                    }

                } else {
                    // Non-encounter NPCs over sky or canyon get an ILLUVIAN at level 100.
                    mTrailingCreo = new Creo(ECreo_ID.ILLUVIAN, 100, false, mContext);

                }
                pEntry.attachTrailingCreoMapSwitch(mTrailingCreo, pEntry.getDirection(), false, mapLoader);
                pEntry.mount();

                break;

            case WATER_CAVE_WATER:
            case WATER:
                if (pEntry.getNPC().getFunction().equals(ENPC_Function.ENCOUNTER)) {
                    pEntry.getNPC().generateParty(mapLoader.getMapIndex());
                    for (Creo mCreo : pEntry.getNPC().getParty()) {
                        if (mCreo != null && mCreo.mAttachedAbilities.contains(ECreo_Abilities.SWIM)) {
                            mTrailingCreo = mCreo;
                            break;
                        }
                    }

                    if (mTrailingCreo == null) {
                        throw new IllegalArgumentException("The encounter NPC: " + pEntry.getNPC().getNPC_ID() + " must have a single Creo with SWIM!");
                    }
                } else {
                    // Non-encounter NPCs on water get an ONGADRA at this map's wild Creo level.
                    mTrailingCreo = new Creo(ECreo_ID.ONGADRA, WildEncounterManager.getWildCreoLevel(mapLoader.getMapIndex()), false, mContext);

                }
                pEntry.attachTrailingCreoMapSwitch(mTrailingCreo, pEntry.getDirection(), false, mapLoader);
                pEntry.mount();
                break;

            case LAVA:
                if (pEntry.getNPC().getFunction().equals(ENPC_Function.ENCOUNTER)) {
                    pEntry.getNPC().generateParty(mapLoader.getMapIndex());
                    for (Creo mCreo : pEntry.getNPC().getParty()) {
                        if (mCreo != null && mCreo.mAttachedAbilities.contains(ECreo_Abilities.LAVA_SURF)) {
                            mTrailingCreo = mCreo;
                            break;
                        }
                    }

                    if (mTrailingCreo == null) {
                        throw new IllegalArgumentException("The encounter NPC: " + pEntry.getNPC().getNPC_ID() + " must have a single Creo with LAVA SURF!");
                    }
                } else {
                    // Non-encounter NPCs on lava get a FYRU at this map's wild Creo level.
                    mTrailingCreo = new Creo(ECreo_ID.FYRU, WildEncounterManager.getWildCreoLevel(mapLoader.getMapIndex()), false, mContext);

                }
                pEntry.attachTrailingCreoMapSwitch(mTrailingCreo, pEntry.getDirection(), false, mapLoader);
                pEntry.mount();
                break;

            // Any other terrain leaves the NPC unmounted.
            default:
                break;

        }
    }

    public void prepareNPC(NPC pNPC, Cell pNPCLocation, boolean pVisible) {
        NPCWorldSprite pNPCSprite = new NPCWorldSprite(pNPC, mContext);
        Vector2 mCellPositionInWorld = mapLoader.mCellLocation.get(pNPCLocation);
        // Cell coordinates are scaled by 32 horizontally and 20 vertically. For example, cell (3,
        // 5) spawns at (96, 100).
        pNPCSprite.setSpawn((int)(mCellPositionInWorld.x*32),(int)(mCellPositionInWorld.y*20));
        pNPCSprite.setDirection(pNPC.getSpawnDirection());
        pNPCSprite.setPathHandler(mapLoader);
        pNPCSprite.setGrassHandler(mapLoader);

        // The sprite is registered before mounting, so a mount failure still leaves it in
        // allNpcSprites and npcSpriteMap. A later NPC with the same ID replaces this one in the
        // map.
        allNpcSprites.add(pNPCSprite);
        npcSpriteMap.put(pNPCSprite.getNPC_ID(), pNPCSprite);
        attachTrailingCreo(pNPCSprite);
        setNPCVisible(pNPCSprite, pVisible);

        // Movement is chosen in order. A path found for the pattern at the spawn point, with the
        // path not broken, loops continuously. Otherwise a random-direction NPC turns randomly,
        // honouring homing. Otherwise a broken path runs as an interrupted path.
        if (mapLoaderPaths.getPath(pNPCSprite.getNPC().getPathPattern(), pNPCSprite.getSpawnX(), pNPCSprite.getSpawnY()) != null &&
                pNPC.hasBrokenPath() == false)
        {
            mapLoaderPaths.registerContinuousPath(mContext, pNPCSprite.getNPC().getPathPattern(), pNPCSprite, playerSprite);
        } else if (pNPC.getRandomDirection())
        {
            mapLoaderPaths.registerRandomDirection(mContext, pNPCSprite, playerSprite, pNPC.getHoming(), false, false);
        } else if (pNPC.hasBrokenPath()) {
            mapLoaderPaths.registerInteruptedPath(mContext, pNPCSprite.getNPC().getPathPattern(), pNPCSprite, playerSprite);
        }


        // Crowd NPCs start cheering as soon as they are placed.
        if (pNPC.getFunction().equals(ENPC_Function.CROWD)) {
            pNPCSprite.cheer();
        }
    }


    /**
     * Sets the visibility of an {@link NPCWorldSprite} and adds it to or removes it from
     * {@link NPCMapLoader#visibleNpcSprites}.
     *
     * @param pNPC the {@link NPCWorldSprite} to switch visibility
     * @param pValue whether to make {@code pNPC} visible or not
     */
    public void setNPCVisible(NPCWorldSprite pNPC, boolean pValue) {
        pNPC.setVisible(pValue);
        // Adding is not guarded, so calling this twice with true lists the sprite twice. remove
        // then drops only one occurrence.
        if (pValue) visibleNpcSprites.add(pNPC);
        else visibleNpcSprites.remove(pNPC);
    }

    /**
     * Adds every built sprite to the stage, including those not currently visible.
     */
    public void attachNPCs()
    {
        int npcSize = allNpcSprites.size();
        for (int i = 0; i < npcSize; i++)
        {
            mapLoader.mTMXMap.addActor(allNpcSprites.get(i));
        }
    }

    /**
     * A* is enabled only for visible sprites whose function is CUTSCENE or NONE. The value 12 is
     * passed through as given.
     */
    public void enableAstar(AstarPathMap pAstarPathMap, TMXMapLoader pMapLoader)
    {
        int npcSize = visibleNpcSprites.size();
        for (int i = 0; i < npcSize; i++)
        {
            if (visibleNpcSprites.get(i).getNPC().getFunction().equals(ENPC_Function.CUTSCENE) ||
                    visibleNpcSprites.get(i).getNPC().getFunction().equals(ENPC_Function.NONE)) {

                visibleNpcSprites.get(i).enableAStarPath(pAstarPathMap, pMapLoader, 12);

            }
        }
    }

    /**
     * The sprite leaves the ID map and the visible list but stays in allNpcSprites, so hideNPC,
     * attachNPCs and delete still reach it. Returns whether it was in the visible list.
     */
    public boolean removeNPCSprite(NPCWorldSprite pNPCSprite) {
        if (pNPCSprite != null) {
            npcSpriteMap.remove(pNPCSprite.getNPC_ID());
        }
        return visibleNpcSprites.remove(pNPCSprite);
    }


}
