package dratalor.evocreo.cutscene.helper;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.path.IPathModifierListener;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.AchievementHelper;
import dratalor.evocreo.util.TMXMap.PathUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;
import dratalor.evocreo.util.TMXMap.TileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.TimerTask;

public final class cutsceneUtil {

    public static ENPC_ID mArenaNPC;

    protected static final String TAG = "cutsceneUtil";

    public static final int COMMON = 0;

    public static final int UNCOMMON = 1;

    public static final int RARE = 2;

    public static final int SUPER_RARE = 3;

    public static final int ULTRA_RARE = 4;

    public static final int MEGA = 5;

    public cutsceneUtil() {
    }

    /**
     * Builds a path through the listed tile coordinates and runs it once on the sprite. Each entry
     * is an {x, y} pair in tile units, and the total time is the step count times moveDuration.
     */
    public static final void registerPath(int[][] locationsTiles, float moveDuration, OverWorldSprite pOverWorldSprite, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {

        TiledMapTileLayer lGroundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
        PathModifier.PathArray lPath = new PathModifier.PathArray(locationsTiles.length);

        for (int i = 0; i < locationsTiles.length; i++) {
            lPath.to(locationsTiles[i][0], locationsTiles[i][1]);
        }

        // The path has one more tile than it has steps, so the tile count minus one gives the step
        // count; e.g. a 5-tile path at 0.45s per step takes 4 × 0.45 = 1.8s.
        float lDuration = PathUtil.getPathTiles(lPath, lGroundLayer).size() - 1;
        lDuration *= moveDuration;

        pOverWorldSprite.getPathHandler().registerLoopPath(lPath, lDuration, false, true, pOnStatusUpdateListener);
    }

    /**
     * Same as the full form, with a default of 0.45s per tile step.
     */
    public static final void registerPath(int[][] locationsTiles, OverWorldSprite pOverWorldSprite, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {
        registerPath(locationsTiles, 0.45F, pOverWorldSprite, pMain, pOnStatusUpdateListener);
    }

    /**
     * Walks the NPC up to the tile beside the player in pDirection. Returns true when a walk was
     * registered and false when the facing tile is blocked or is the player's own tile.
     */
    public static final boolean NPCReposition(NPCWorldSprite pNPCSprite, PlayerWorldSprite pPlayerSprite, EDirections pDirection, EvoCreoMain pMain,
            OnStatusUpdateListener pOnStatusUpdateListener) {

        TiledMapTileLayer lGroundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
        TMXMapLoader lTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        HashMap<TiledMapTileLayer.Cell, Vector2> lCreoLocations = lTMXMapLoader.mCellLocation;

        TiledMapTileLayer.Cell[] lLocationTiles = pPlayerSprite.getLocationTiles();
        Vector2 lPlayerLocation = lCreoLocations.get(lLocationTiles[0]);

        int lFacingDirection = 1;
        TiledMapTileLayer.Cell lFacingTile = null;

        switch (pDirection) {
            case UP:
                lFacingTile = lGroundLayer.getCell(((int) lPlayerLocation.x), (int) lPlayerLocation.y + lFacingDirection);
                break;
            case DOWN:
                lFacingTile = lGroundLayer.getCell(((int) lPlayerLocation.x), (int) lPlayerLocation.y - lFacingDirection);
                break;
            case LEFT:
                lFacingTile = lGroundLayer.getCell(((int) lPlayerLocation.x - lFacingDirection), (int) lPlayerLocation.y);
                break;
            case RIGHT:
                lFacingTile = lGroundLayer.getCell(((int) lPlayerLocation.x + lFacingDirection), (int) lPlayerLocation.y);
                break;
        }

        Vector2 lFacingTileLocation = lCreoLocations.get(lFacingTile);

        // A blocked facing tile means there is nowhere to reposition to, so the method returns
        // false and the listener is never called.
        if (!pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) lFacingTileLocation.x, (int) lFacingTileLocation.y, lGroundLayer)){

            // A facing tile equal to the player's own tile is refused, and the method reports
            // false without moving anything.
            if(!lFacingTile.equals(pPlayerSprite.getLocationTiles()[0])){

                // If the trailing Creo stands on the tile the NPC must reach, it is moved aside
                // first so that tile is clear.
                if(pPlayerSprite.getTrailingSprite().getLocationTiles()[0].equals(lFacingTile)){
                    CreoReposition(pPlayerSprite, pMain);
                }

                ArrayList<TiledMapTileLayer.Cell> lAdjacentTiles = TileLocationUtil.getAdjacentTiles(pPlayerSprite.getLocationTiles()[2], pMain.mSceneManager.mWorldScene.getTMXMapLoader());

                ArrayList<TiledMapTileLayer.Cell> lPath = new ArrayList<TiledMapTileLayer.Cell>();

                // Also allow the side neighbours of the adjacent tiles in the player's column
                int lAdjacentCount = lAdjacentTiles.size();
                for (int i = 0; i < lAdjacentCount; i++) {
                    Vector2 temp = lCreoLocations.get(lAdjacentTiles.get(i));
                    // Only adjacent tiles in the player's own column get their left and right
                    // neighbours added, which widens the allowed area beside the tiles above and
                    // below the player.
                    if (temp.x == (lPlayerLocation.x)) {
                        lAdjacentTiles.add(lGroundLayer.getCell((int) temp.x - 1, (int) temp.y));
                        lAdjacentTiles.add(lGroundLayer.getCell((int) temp.x + 1, (int) temp.y));
                    }
                }

                // The NPC's current tile is always the first waypoint, so the path starts where
                // the sprite already stands.
                lPath.add(0, pNPCSprite.getLocationTiles()[0]);

                TiledMapTileLayer.Cell lCurrentTile = pNPCSprite.getLocationTiles()[0];
                Vector2 lCurrentTileLocation = lCreoLocations.get(lCurrentTile);

                int movementRange = 4;

                // When the facing tile differs from the NPC's tile on both axes the NPC is
                // diagonal to it, and the step limit drops from 4 to 2.
                if((int) lFacingTileLocation.x != (int) lCurrentTileLocation.x && (int) lFacingTileLocation.y != (int) lCurrentTileLocation.y){
                    movementRange = 2;
                }

                // Each pass tries left, right, then y+1, then y-1, and takes the first free tile
                // that is allowed and not already in the path. When none qualifies the pass adds
                // nothing, so the path can be shorter than the step limit.
                for (int i = 0; i < movementRange; i++) {

                    // Each pass steps on from the last tile added, so the path runs tile by tile.
                    lCurrentTileLocation = lCreoLocations.get(lPath.get(lPath.size() - 1));
                    TiledMapTileLayer.Cell lLeftTile = lGroundLayer.getCell((int) lCurrentTileLocation.x - 1, (int) lCurrentTileLocation.y);

                    if (!pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) lCurrentTileLocation.x - 1, (int) lCurrentTileLocation.y, lGroundLayer) && !lPath.contains(lLeftTile) && lAdjacentTiles.contains(lLeftTile)) {
                        lPath.add(lLeftTile);
                        continue;
                    }

                    TiledMapTileLayer.Cell lRightOfCurrentTile = lGroundLayer.getCell((int) lCurrentTileLocation.x + 1, (int) lCurrentTileLocation.y);

                    if (!pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) lCurrentTileLocation.x + 1, (int) lCurrentTileLocation.y, lGroundLayer) && !lPath.contains(lRightOfCurrentTile) && lAdjacentTiles.contains(lRightOfCurrentTile)) {
                        lPath.add(lRightOfCurrentTile);
                        continue;
                    }

                    TiledMapTileLayer.Cell lAboveTile = lGroundLayer.getCell((int) lCurrentTileLocation.x, (int) lCurrentTileLocation.y + 1);

                    if (!pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) lCurrentTileLocation.x, (int) lCurrentTileLocation.y + 1, lGroundLayer) && !lPath.contains(lAboveTile) && lAdjacentTiles.contains(lAboveTile)) {
                        lPath.add(lAboveTile);
                        continue;
                    }

                    TiledMapTileLayer.Cell lBelowTile = lGroundLayer.getCell((int) lCurrentTileLocation.x, (int) lCurrentTileLocation.y - 1);

                    if (!pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) lCurrentTileLocation.x, (int) lCurrentTileLocation.y - 1, lGroundLayer) && !lPath.contains(lBelowTile) && lAdjacentTiles.contains(lBelowTile)) {
                        lPath.add(lBelowTile);
                    }
                }

                PathModifier.PathArray lCreoPath = PathUtil.getPathFromTiles(pMain, lPath);
                // Time scales with the steps actually taken; e.g. 3 tiles give 2 × 0.65 = 1.3s.
                float lDuration = (lPath.size() - 1) * 0.65F;

                pNPCSprite.getPathHandler().registerLoopPath(lCreoPath, lDuration, false, 0.65F, -1, true, false, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if(pOnStatusUpdateListener != null){
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                });
            }else{
                return false;
            }

        } else {
            return false;
        }

        return true;
    }

    /**
     * Moves the trailing Creo onto the player, then onto a free tile adjacent to the player
     * @param pPlayerSprite
     * @param pMain
     * @param pOnStatusUpdateListener
     */
    public static final void CreoReposition(PlayerWorldSprite pPlayerSprite, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {

        TiledMapTileLayer lGroundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
        TMXMapLoader lTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        final float lCurrentX = pPlayerSprite.getTrailingSprite().getX();
        final float lCurrentY = pPlayerSprite.getTrailingSprite().getY();

        float lInitialX = lCurrentX;
        float lInitialY = lCurrentY;

        PathModifier.PathArray lPath = new PathModifier.PathArray(2).to(lInitialX, lInitialY).to(pPlayerSprite.getX(), pPlayerSprite.getY());

        pPlayerSprite.getTrailingSprite().getPathHandler().registerLoopPath(lPath, 0.65F, false, true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {

                ArrayList<TiledMapTileLayer.Cell> lAdjacentCells = TileLocationUtil.getAdjacentTiles(pPlayerSprite.getLocationTiles()[2], pMain.mSceneManager.mWorldScene.getTMXMapLoader());

                TiledMapTileLayer.Cell lFinalTile = null;
                Vector2 lFinalTileLocation;

                for (int i = 0; i < lAdjacentCells.size(); i++) {
                    TiledMapTileLayer.Cell lCandidateTile = lAdjacentCells.get(i);

                    lFinalTileLocation = lTMXMapLoader.mCellLocation.get(lCandidateTile);

                    // Tile coordinates become world pixels through 32 horizontally and 20
                    // vertically. The tile the Creo started on is skipped, so it is never moved
                    // back to where it was.
                    if ((lFinalTileLocation.x * 32.0F == lCurrentX
                            && lFinalTileLocation.y * 20.0F == lCurrentY)
                            || pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) lFinalTileLocation.x, (int) lFinalTileLocation.y, lGroundLayer)){
                        continue;
                    }

                    lFinalTile = lCandidateTile;
                    break;
                }

                // The first adjacent tile that passes the checks is used, in the order
                // getAdjacentTiles returns them. If every one is blocked or is the start tile,
                // this throws from inside the path callback.
                if (lFinalTile == null) {
                    throw new Error("There was no free tile adjacent to the player, which is an issue!");
                }

                Vector2 lFinalPosition = lTMXMapLoader.mCellLocation.get(lFinalTile);

                PathModifier.PathArray lLastPath = new PathModifier.PathArray(2).to(pPlayerSprite.getX(), pPlayerSprite.getY()).to(lFinalPosition.x * 32.0F, lFinalPosition.y * 20.0F);

                pPlayerSprite.getTrailingSprite().getPathHandler().registerLoopPath(lLastPath, 0.65F, false, true, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                if (pOnStatusUpdateListener != null) {
                                    pOnStatusUpdateListener.onFinish();
                                }
                                // The animation stops facing the player's tile, so the Creo ends
                                // up looking at the player.
                                pPlayerSprite.getTrailingSprite().stopAnimation(EDirections.getDirectionToNextTile((lTMXMapLoader.mCellLocation.get(pPlayerSprite.getLocationTiles()[2])), pPlayerSprite.getTrailingSprite()));
                            }
                        });
            }
        });
    }

    /**
     * Moves the trailing Creo onto the player, then one tile away from the player in the given direction
     * @param pPlayerSprite
     * @param pDirection
     * @param pMain
     * @param pOnStatusUpdateListener
     */
    public static final void CreoReposition(PlayerWorldSprite pPlayerSprite, EDirections pDirection, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {

        TMXMapLoader lTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        final float lCurrentX = pPlayerSprite.getTrailingSprite().getX();
        final float lCurrentY = pPlayerSprite.getTrailingSprite().getY();

        float lInitialX = lCurrentX;
        float lInitialY = lCurrentY;

        PathModifier.PathArray lPath = new PathModifier.PathArray(2).to(lInitialX, lInitialY).to(pPlayerSprite.getX(), pPlayerSprite.getY());

        pPlayerSprite.getTrailingSprite().getPathHandler().registerLoopPath(lPath, 0.65F, false, true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {

                float lFinalY = 0;
                float lFinalX = 0;
                // On UP, y increases, so world y grows upward here, as the tile rows do in
                // NPCReposition. Any other direction leaves both offsets at 0, and the Creo
                // stays on the player.
                switch(pDirection){
                    case UP:
                        lFinalY = 20;
                        break;
                    case DOWN:
                        lFinalY = -20;
                        break;
                    case LEFT:
                        lFinalX = -32;
                        break;
                    case RIGHT:
                        lFinalX = 32;
                        break;
                }

                PathModifier.PathArray lLastPath = new PathModifier.PathArray(2).to(pPlayerSprite.getX(), pPlayerSprite.getY()).to(pPlayerSprite.getX() + lFinalX, pPlayerSprite.getY() + lFinalY);

                pPlayerSprite.getTrailingSprite().getPathHandler().registerLoopPath(lLastPath, 0.65F, false, true, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                        pPlayerSprite.getTrailingSprite().stopAnimation(EDirections.getDirectionToNextTile((lTMXMapLoader.mCellLocation.get(pPlayerSprite.getLocationTiles()[2])), pPlayerSprite.getTrailingSprite()));
                    }
                });
            }
        });
    }

    public static final void CreoReposition(PlayerWorldSprite pPlayerSprite, EDirections pDirection, EvoCreoMain pMain){
        CreoReposition(pPlayerSprite, pDirection, pMain, null);
    }

    public static final void CreoReposition(PlayerWorldSprite pPlayerSprite, EvoCreoMain pMain){
        CreoReposition(pPlayerSprite, pMain, null);
    }

    /**
     * Places the NPC half a viewport away from the player in pDirection, snaps it to the grid,
     * then walks it to the adjacent tile nearest to it.
     */
    public static void NPCEntrance(NPCWorldSprite pNPCSprite, PlayerWorldSprite pPlayerSprite, EDirections pDirection, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener){

        TiledMapTileLayer lGroundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
        TMXMapLoader lTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        int lFinalX = (int) pPlayerSprite.getX();
        int lFinalY = (int) pPlayerSprite.getY();

        switch(pDirection){
            case UP:
                // The cast binds before the division, so the viewport size is cut to an int and
                // then halved as a float; e.g. 481 becomes 240.5, which the compound += turns back
                // into an int.
                lFinalY += (int) EvoCreoMain.mWorldCamera.viewportHeight / 2.0F;
                break;
            case DOWN:
                lFinalY -= (int) EvoCreoMain.mWorldCamera.viewportHeight / 2.0F;
                break;
            case LEFT:
                lFinalX -= (int) EvoCreoMain.mWorldCamera.viewportWidth / 2.0F;
                break;
            case RIGHT:
                lFinalX += (int) EvoCreoMain.mWorldCamera.viewportWidth / 2.0F;
                break;
        }

        pNPCSprite.setPosition(lFinalX, lFinalY);

        // Snapping before getX/getY are read below keeps the path starting on a whole tile.
        pNPCSprite.snapToTile();

        // The NPC is only added to the map when it has no parent, so calling this again does not
        // add the actor twice.
        if(!pNPCSprite.hasParent()){
            lTMXMapLoader.mTMXMap.addActor(pNPCSprite);
        }

        ArrayList<TiledMapTileLayer.Cell> lAdjacentTiles = TileLocationUtil.getAdjacentTiles(pPlayerSprite.getLocationTiles()[2], pMain.mSceneManager.mWorldScene.getTMXMapLoader());

        TiledMapTileLayer.Cell l_NPC_FinalTile = TileUtil.getNearestTile(lAdjacentTiles, pNPCSprite, pMain);

        Vector2 lFinalTilePlacement = lTMXMapLoader.mCellLocation.get(l_NPC_FinalTile);

        PathModifier.PathArray lPath = new PathModifier.PathArray(2).to(pNPCSprite.getX(), pNPCSprite.getY()).to(lFinalTilePlacement.x * 32.0F, lFinalTilePlacement.y * 20.0F);

        float lDuration = PathUtil.getPathTiles(lPath, lGroundLayer).size() - 1;
        lDuration = lDuration * 0.45F;
        pNPCSprite.getPathHandler().registerLoopPath(lPath, lDuration, false, 0.45F, -1, true, false, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                if(pOnStatusUpdateListener != null){
                    pOnStatusUpdateListener.onFinish();
                }
            }
        });
    }

    /**
     * Walks the NPC half a viewport toward pDirection, then deletes it and removes it from the
     * stage. The caller's onFinish runs before the removal, so the sprite is still attached inside
     * that callback.
     */
    public static final void NPCExit(NPCWorldSprite pNPCSprite, EDirections pDirection, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener){

        TiledMapTileLayer lGroundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();

        int lFinalX = (int) pNPCSprite.getX();
        int lFinalY = (int) pNPCSprite.getY();

        switch(pDirection){
            case UP:

                lFinalY += (int) EvoCreoMain.mWorldCamera.viewportHeight / 2.0F;
                break;
            case DOWN:
                lFinalY -= (int) EvoCreoMain.mWorldCamera.viewportHeight / 2.0F;
                break;
            case LEFT:
                lFinalX -= (int) EvoCreoMain.mWorldCamera.viewportWidth / 2.0F;
                break;
            case RIGHT:
                lFinalX += (int) EvoCreoMain.mWorldCamera.viewportWidth / 2.0F;
                break;
        }

        PathModifier.PathArray lPath = new PathModifier.PathArray(2).to(pNPCSprite.getX(), pNPCSprite.getY()).to(lFinalX, lFinalY);

        float lDuration = PathUtil.getPathTiles(lPath, lGroundLayer).size() - 1;
        lDuration = lDuration * 0.45F;
        pNPCSprite.getPathHandler().registerLoopPath(lPath, lDuration, false, 0.45F, -1, true, false, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                if(pOnStatusUpdateListener != null){
                    pOnStatusUpdateListener.onFinish();
                }
                pNPCSprite.delete();
                pNPCSprite.remove();
            }
        });
    }

    /**
     * For exiting different maps
     * @param pWorldSprite
     * @param pExitTile Exit Tile
     * @param pMain
     * @param pOnStatusUpdateListener
     */
    public static final void exitMap(final OverWorldSprite pWorldSprite, TiledMapTileLayer.Cell pExitTile, EvoCreoMain pMain,
            final OnStatusUpdateListener pOnStatusUpdateListener) {

        final TMXMapLoader lTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        Vector2 lFinalTileLocation = lTMXMapLoader.mCellLocation.get(pExitTile);
        float lFinalX = lFinalTileLocation.x * 32.0F;
        float lFinalY = lFinalTileLocation.y * 20.0F;

        float lInitialX = pWorldSprite.getX();
        float lInitialY = pWorldSprite.getY();

        float lDuration = 0.65F;

        EDirections lDirectionToNextTile = EDirections.getDirectionToNextTile(lTMXMapLoader.mCellLocation.get(pWorldSprite.getLocationTiles()[2]), lFinalTileLocation);

        PathModifier.PathArray lPath = new PathModifier.PathArray(2).to(lInitialX, lInitialY).to(lFinalX, lFinalY);

        pWorldSprite.setPath(lPath);

        pWorldSprite.stopAnimation(lDirectionToNextTile);
        pWorldSprite.animateSprite(lDirectionToNextTile, 0.65F, -1);
        pWorldSprite.addAction(MyActions.pathTo(lDuration, lPath, pMain, new IPathModifierListener() {

            @Override
            public void onPathCompleted(EvoCreoMain pMain) {

            }

            @Override
            public void onPathFinished(EvoCreoMain pMain) {
                // The trailing Creo stops chasing so it does not follow the player toward the next
                // map.
                if(pWorldSprite.hasTrailingCreo()){
                    pWorldSprite.getTrailingSprite().setChasing(false);
                }
                pWorldSprite.setPath(null);
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }

            @Override
            public void onPathStarted(EvoCreoMain pMain) {
                pWorldSprite.fadeOut(0.65F);
                if(pWorldSprite.hasTrailingCreo()){
                    pWorldSprite.getTrailingSprite().fadeOut(0.65F);
                }
            }

            @Override
            public void onPathWaypointFinished(EvoCreoMain pMain, int waypointIndex) {

            }

            @Override
            public void onPathWaypointStarted(EvoCreoMain pMain, int waypointIndex) {

            }
        }));
    }

    /**
     *
     * @param pWorldSprite - Player Overworld Sprite
     * @param pMapSpawnLocation - Tile the player spawns at upon entering a new map
     * @param pOriginTMXMapLoader - Player's map origin
     * @param pMain - EvoCreo Main
     * @param pOnStatusUpdateListener - Allows developers to create additional features while the player is entering a map (makes the procedure dynamic)
     */
    public static final void enterMap (final OverWorldSprite pWorldSprite, TiledMapTileLayer.Cell pMapSpawnLocation, final TMXMapLoader pOriginTMXMapLoader, final EvoCreoMain pMain,
            final OnStatusUpdateListener pOnStatusUpdateListener){

        final TMXMapLoader lTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        String lDestinationMap = pOriginTMXMapLoader.getExitLink(pMapSpawnLocation);

        ArrayList<TiledMapTileLayer.Cell> lExitMapList = lTMXMapLoader.getObjectPropertyTiles("EXIT", pOriginTMXMapLoader.getMapIndex().toString());

        // Among several exits leading to the same destination, the middle index wins. Otherwise
        // the last match is kept, e.g. with 5 exits all matching, index 2 is chosen.
        int lMiddle = lExitMapList.size() / 2;

        TiledMapTileLayer.Cell lMapSpawnLocation = null;

        // Takes the last matching exit, unless the middle exit matches
        for(int lIndex = 0; lIndex < lExitMapList.size(); lIndex++){
            if(lTMXMapLoader.getExitLink(lExitMapList.get(lIndex)).contentEquals(lDestinationMap) ){
                lMapSpawnLocation = lExitMapList.get(lIndex);

                if(lMiddle == lIndex) {
                    break;
                }
            }
        }

        // When nothing matches, the first exit of the list is used. A map with no exits at all
        // cannot be entered and throws.
        if(lMapSpawnLocation == null){
            if(lExitMapList.size() == 0){
                throw new Error("No Spawn tile was chosen!");
            }else{
                lMapSpawnLocation = lExitMapList.get(0);
            }
        }

        final TiledMapTileLayer.Cell lSpawnTile = lMapSpawnLocation;

        Vector2 lInitialTileLocation = lTMXMapLoader.mCellLocation.get(lSpawnTile);
        final EDirections lPlayerSpawnDirection = lTMXMapLoader.getPlayerSpawnDirection(lSpawnTile);

        int lFinalX = (int) (lInitialTileLocation.x * 32.0F);
        int lFinalY = (int) (lInitialTileLocation.y * 20.0F);

        float lInitialX = lFinalX;
        float lInitialY = lFinalY;

        pWorldSprite.setPosition(lInitialX, lInitialY);

        switch (lPlayerSpawnDirection){
            case UP:
                lFinalY = (int) (lInitialY + 20.0F);
                break;
            case DOWN:
                lFinalY = (int) (lInitialY - 20.0F);
                break;
            case LEFT:
                lFinalX = (int) (lInitialX - 32.0F);
                break;
            case RIGHT:
                lFinalX = (int) (lInitialX + 32.0F);
                break;
            // NONE or any other spawn direction throws, because the walk-in step would have no
            // target.
            default:
                throw new Error("No final tile was chosen!");
        }

        final int lIntermediateX = lFinalX;
        final int lIntermediateY = lFinalY;

        // onStart and onAltProcedure run before the trailing Creo is attached and the walk begins,
        // so listeners see the sprite already placed on the spawn tile.
        if(pOnStatusUpdateListener != null){
            pOnStatusUpdateListener.onStart();
            pOnStatusUpdateListener.onAltProcedure(lSpawnTile);
        }

        attachTrailingCreo(pWorldSprite, lPlayerSpawnDirection, lTMXMapLoader, pMain);

        final boolean isDoor = (lTMXMapLoader.getDoorMap().get(lSpawnTile) != null);

        PathModifier.PathArray lPath = new PathModifier.PathArray(2).to(lInitialX, lInitialY).to(lIntermediateX, lIntermediateY);
        pWorldSprite.getPathHandler().registerLoopPath(lPath, 0.65F, false, true, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        pWorldSprite.fadeIn(0.65F);
                        if(pWorldSprite.hasTrailingCreo()){
                            pWorldSprite.getTrailingSprite().fadeIn(0.65F);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Encounters are turned off while stepping off a door, so the extra step
                        // cannot start a battle.
                        if(isDoor){
                            pWorldSprite.setIsFreeForEncounter(false);

                            TiledMapTileLayer.Cell lFreeTile = TileLocationUtil.getAvailableAdjacentTile(pWorldSprite.getLocationTiles()[2], lTMXMapLoader, pMain);

                            Vector2 lFinalTileLocation = lTMXMapLoader.mCellLocation.get(lFreeTile);
                            float lFinalX = lFinalTileLocation.x * 32.0F;
                            float lFinalY = lFinalTileLocation.y * 20.0F;

                            PathModifier.PathArray lPath = new PathModifier.PathArray(2).to(lIntermediateX, lIntermediateY).to(lFinalX, lFinalY);
                            pWorldSprite.getPathHandler().registerLoopPath(lPath, 0.65F, false, true, new OnStatusUpdateListener() {

                                @Override
                                public void onFinish() {
                                    pWorldSprite.stopAnimation(lPlayerSpawnDirection);
                                    if (pWorldSprite.hasTrailingCreo()) {
                                        pWorldSprite.getTrailingSprite().stopAnimation(EDirections.getDirectionToNextTile((lTMXMapLoader.mCellLocation.get(pWorldSprite.getLocationTiles()[2])), pWorldSprite.getTrailingSprite()));
                                    }
                                    if (pOnStatusUpdateListener != null) {
                                        pOnStatusUpdateListener.onFinish();
                                        pOnStatusUpdateListener.onAltProcedure2(lSpawnTile);
                                        // The news popup only shows when a listener was passed.
                                        pMain.mNewsManager.showNewsWorld();
                                    }
                                    if (pMain.mSaveManager.AUTOSAVE.equals(SettingsMenuSprite.ESwitch.ON)){
                                        // The save is scheduled on a background timer with no
                                        // delay, so the walk-in callback does not wait for it.
                                        pMain.mAsyncThread[5].schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                GeneralMethods.saveGame(false, pMain);
                                            }
                                        }, 0);
                                    }
                                }
                            });
                        } else {
                            pWorldSprite.stopAnimation(lPlayerSpawnDirection);
                            if (pOnStatusUpdateListener != null) {
                                pOnStatusUpdateListener.onFinish();
                                pOnStatusUpdateListener.onAltProcedure2(lSpawnTile);
                                pMain.mNewsManager.showNewsWorld();
                            }
                            if (pMain.mSaveManager.AUTOSAVE.equals(SettingsMenuSprite.ESwitch.ON)){
                                pMain.mAsyncThread[5].schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        GeneralMethods.saveGame(false, pMain);
                                    }
                                }, 0);
                            }
                        }
                    }
                });
    }

    /**
     * The ride or trail setup only applies to the player and needs a first party slot to be
     * filled. Chasing is turned on only for a trailing, non-traversing Creo.
     */
    public static void attachTrailingCreo(OverWorldSprite pWorldSprite, EDirections spawnDirection, TMXMapLoader lTMXMapLoader, EvoCreoMain pMain){
        if(pWorldSprite.hasTrailingCreo()){
            Creo lCreo = ((CreoWorldSprite) pWorldSprite.getTrailingSprite()).getCreo();
            if (pMain.mSaveManager.PLAYER_CREO_PARTY[0] != null) {
                if (pWorldSprite.getIsPlayer()) {
                    // While traversing, the Creo becomes a mount instead of a follower, which is
                    // why chasing is turned off below.
                    if(pWorldSprite.isTraversing()){
                        pWorldSprite.attachRideCreo(lCreo, lTMXMapLoader);
                        pWorldSprite.mount(1);
                    } else {
                        pWorldSprite.attachTrailingCreoMapSwitch(pMain.mSaveManager.PLAYER_CREO_PARTY[0], spawnDirection, lTMXMapLoader);
                    }
                }
            }
            if(pWorldSprite.hasTrailingCreo() && !pWorldSprite.isTraversing()){
                pWorldSprite.getTrailingSprite().setChasing(true);
            } else {
                pWorldSprite.getTrailingSprite().setChasing(false);
            }
        }
    }

    /**
     * For entering a map for maps with exits at multiple tiles
     * @param pWorldSprite
     * @param pOriginTMXMapLoader
     * @param pMain
     * @param pOnStatusUpdateListener
     */
    public static final void enterMapSpecial (OverWorldSprite pWorldSprite, TMXMapLoader pOriginTMXMapLoader, final EvoCreoMain pMain,
            final OnStatusUpdateListener pOnStatusUpdateListener) {

        final TMXMapLoader lTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        TiledMapTileLayer.Cell lFinalTile = null;
        HashMap<TiledMapTileLayer.Cell, String> lSkyExitMap = null;
        EMap_ID lSpawnLocation = null;
        // Sky maps are checked before tunnel and TREASURE_ISLAND_8 ones. If neither kind is
        // involved, lSkyExitMap stays null and the size check below fails.
        if(lTMXMapLoader.getMapIndex().toString().contains("SKY") || pOriginTMXMapLoader.getMapIndex().toString().contains("SKY")){
            lSkyExitMap = lTMXMapLoader.getSkyExitMap();
            try{
                if(lTMXMapLoader.getMapIndex().toString().contains("SKY")){
                    // The spawn key is only read when the new map is itself a sky map. Leaving one
                    // keeps it null, and that only works when the exit map holds a single entry.
                    lSpawnLocation = pOriginTMXMapLoader.getSkyMapSpawnLocation();
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
        } else if(lTMXMapLoader.getMapIndex().toString().contains("TUNNEL") || pOriginTMXMapLoader.getMapIndex().toString().contains("TUNNEL")
                || lTMXMapLoader.getMapIndex().toString().contains(EMap_ID.TREASURE_ISLAND_8.toString()) || pOriginTMXMapLoader.getMapIndex().toString().contains(EMap_ID.TREASURE_ISLAND_8.toString()) ){
            lSkyExitMap = lTMXMapLoader.getTunnelExitMap();
            try{
                if(lTMXMapLoader.getMapIndex().toString().contains("TUNNEL") || lTMXMapLoader.getMapIndex().toString().contains(EMap_ID.TREASURE_ISLAND_8.toString())){
                    lSpawnLocation = pOriginTMXMapLoader.getTunnelMapSpawnLocation();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        // With several exits, the one linked to the origin's spawn ID is picked. With exactly one,
        // it is used without any check.
        if(lSkyExitMap.size() > 1){
            for(TiledMapTileLayer.Cell lCell : lSkyExitMap.keySet()){
                if(lSkyExitMap.get(lCell).contentEquals(lSpawnLocation.toString())){
                    lFinalTile = lCell;
                    break;
                }
            }
        } else {
            lFinalTile = lSkyExitMap.keySet().iterator().next();
        }
        EDirections lPlayerSpawnDirection = lTMXMapLoader.getPlayerSpawnDirection(lFinalTile);
        // A spawn direction other than NONE moves the spawn one tile off the exit along that
        // direction, in tile coordinates of layer 0.
        if(!lPlayerSpawnDirection.equals(EDirections.NONE)){
            // The vector is copied so the shift does not change the location stored in
            // mCellLocation.
            Vector2 lFinalTileLocation = new Vector2(lTMXMapLoader.mCellLocation.get(lFinalTile));
            switch (lPlayerSpawnDirection){
                case UP:
                    lFinalTileLocation.y += 1;
                    break;
                case DOWN:
                    lFinalTileLocation.y -= 1;
                    break;
                case LEFT:
                    lFinalTileLocation.x -= 1;
                    break;
                case RIGHT:
                    lFinalTileLocation.x += 1;
                    break;
                default:
                    break;
            }
            lFinalTile = lTMXMapLoader.getTMXMapLayer(0).getCell(((int) lFinalTileLocation.x), ((int) lFinalTileLocation.y));
        }

        enterMapSpecial(lFinalTile, pWorldSprite, pOriginTMXMapLoader, pMain, pOnStatusUpdateListener);
    }

    /**
     * For entering a map for maps with exits at multiple tiles
     * @param pMapSpawnLocation - Tile the player spawns at upon entering a new map
     * @param pWorldSprite - Player Overworld Sprite
     * @param pOriginTMXMapLoader - Player's map origin
     * @param pMain - EvoCreo Main
     * @param pOnStatusUpdateListener - Allows developers to create additional features while the player is entering a map (makes the procedure dynamic)
     */
    public static final void enterMapSpecial (TiledMapTileLayer.Cell pMapSpawnLocation, OverWorldSprite pWorldSprite, TMXMapLoader pOriginTMXMapLoader, final EvoCreoMain pMain,
            final OnStatusUpdateListener pOnStatusUpdateListener){

        final TMXMapLoader lTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        final Vector2 location = lTMXMapLoader.mCellLocation.get(pMapSpawnLocation);

        pWorldSprite.setPosition((int) (location.x * 32.0F), (int)(location.y * 20.0F));

        pWorldSprite.setDirection(EDirections.DOWN);
        pWorldSprite.setNextTile(pMapSpawnLocation);

        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }

        // The trailing sprite is cast and used without checking hasTrailingCreo, so one must exist
        // when this is called.
        Creo lCreo = ((CreoWorldSprite)pWorldSprite.getTrailingSprite()).getCreo();

        if (pMain.mSaveManager.PLAYER_CREO_PARTY[0] != null) {
            if (pWorldSprite.getIsPlayer()) {
                if(pWorldSprite.isTraversing()){
                    pWorldSprite.attachRideCreo(lCreo, lTMXMapLoader);
                } else {
                    pWorldSprite.attachTrailingCreoMapSwitch(pMain.mSaveManager.PLAYER_CREO_PARTY[0], EDirections.DOWN, lTMXMapLoader);
                }
            }
        }

        ((CreoWorldSprite)pWorldSprite.getTrailingSprite()).animateSprite(EDirections.DOWN);

        if(pWorldSprite.hasTrailingCreo() && !pWorldSprite.isTraversing()){
            pWorldSprite.getTrailingSprite().setChasing(true);
        } else {
            pWorldSprite.getTrailingSprite().setChasing(false);
        }

        pWorldSprite.fadeIn(0.65F);
        if(pWorldSprite.hasTrailingCreo()){
            pWorldSprite.getTrailingSprite().fadeIn(0.65F);
        }

        if (pMain.mSaveManager.AUTOSAVE.equals(SettingsMenuSprite.ESwitch.ON)){
            pMain.mAsyncThread[5].schedule(new TimerTask() {
                @Override
                public void run() {
                    GeneralMethods.saveGame(false, false, location, pMain);
                }
            }, 0);
        }

        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onFinish();
        }
    }

    /**
     * Marks the arena's conclusion and its rad idle cutscene as seen; each flag is only added if
     * absent. Any map not listed, PLANTAE_ARENA included, takes the default branch.
     */
    public static void updateArenaCompletion(EMap_ID pCarbonArena, EvoCreoMain pMain) {
        switch (pCarbonArena) {
            case CARBON_ARENA:
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.CARBON_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.CARBON_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_GRAVARE_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_GRAVARE_IDLE);
                }

                break;
            case ELECTRON_ARENA:
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.ELECTRON_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.ELECTRON_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_GANZO_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_GANZO_IDLE);
                }
                break;
            case HYDRO_ARENA:
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.HYDRO_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.HYDRO_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_SALEH_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_SALEH_IDLE);
                }
                break;
            case MANTLE_ARENA:
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.MANTLE_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.MANTLE_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_ELDARE_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_ELDARE_IDLE);
                }
                break;
            case ATMOS_ARENA:
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.ATMOS_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.ATMOS_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_REINA_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_REINA_IDLE);
                }
                break;
            case COLISEUM:
                AchievementHelper.unlockAchievement("YOUR_ACHIEVEMENT_ID", pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.COLISEUM_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.COLISEUM_CONCLUSION);
                }
                break;
            default:
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.PLANTAE_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.PLANTAE_ARENA_CONCLUSION);
                }
                break;
        }
    }

    /**
     * These adds are not guarded against duplicates, unlike updateArenaCompletion: a flag already
     * played is listed twice until resetArenaCutscene takes every copy out.
     */
    public static void concludeArenaCutscene(EvoCreoMain pMain) {
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE1);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE2);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE3);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE4);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE5);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE6);

        pMain.mSaveManager.CUTSCENE.add(ECutscene.CONCLUSION_ARENA);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_SUCCESS);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_TRIGGER);
    }

    /**
     * Undoes concludeArenaCutscene with the same nine flags, every copy of each.
     */
    public static void resetArenaCutscene(EvoCreoMain pMain) {
        pMain.mSaveManager.CUTSCENE.removeAll(Collections.singleton(ECutscene.ARENA_BATTLE1));
        pMain.mSaveManager.CUTSCENE.removeAll(Collections.singleton(ECutscene.ARENA_BATTLE2));
        pMain.mSaveManager.CUTSCENE.removeAll(Collections.singleton(ECutscene.ARENA_BATTLE3));
        pMain.mSaveManager.CUTSCENE.removeAll(Collections.singleton(ECutscene.ARENA_BATTLE4));
        pMain.mSaveManager.CUTSCENE.removeAll(Collections.singleton(ECutscene.ARENA_BATTLE5));
        pMain.mSaveManager.CUTSCENE.removeAll(Collections.singleton(ECutscene.ARENA_BATTLE6));

        pMain.mSaveManager.CUTSCENE.removeAll(Collections.singleton(ECutscene.CONCLUSION_ARENA));
        pMain.mSaveManager.CUTSCENE.removeAll(Collections.singleton(ECutscene.ARENA_SUCCESS));
        pMain.mSaveManager.CUTSCENE.removeAll(Collections.singleton(ECutscene.ARENA_TRIGGER));
    }

    /**
     * Levels 0–5 map to tiers 1–6. Any other level, or a map with no entry for that tier, gives
     * null.
     */
    public static ArrayList<NPCWorldSprite> getArenaNPCList(int pArenaLevel, EMap_ID pMap_ID, EvoCreoMain pMain) {
        switch (pArenaLevel) {
            case 0:
                return getArenaNPCLocationTier1(pMap_ID, pMain);
            case 1:
                return getArenaNPCLocationTier2(pMap_ID, pMain);
            case 2:
                return getArenaNPCLocationTier3(pMap_ID, pMain);
            case 3:
                return getArenaNPCLocationTier4(pMap_ID, pMain);
            case 4:
                return getArenaNPCLocationTier5(pMap_ID, pMain);
            case 5:
                return getArenaNPCLocationTier6(pMap_ID, pMain);
        }
        return null;
    }

    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier1(EMap_ID pMap_ID, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> lNPCList = new ArrayList<>();
        switch (pMap_ID) {
            case CARBON_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KENVIKAC), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.OTIS_KRYZANAUSKAS), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JELLY_PALADIN), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GILLES), pMain));
                return lNPCList;
            case ELECTRON_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KYLE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.LYCIEN), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.BRANDON_VIPPERMAN), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TINGLE_MOJANGLEBUN), pMain));
                return lNPCList;
            case HYDRO_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.CALE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.NATHAN), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PATRICK_MCWALLEN), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MARK), pMain));
                return lNPCList;
            case MANTLE_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JO_HERMAN_HAUGHOLT), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DAVID_BRENNAN), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ETHAN_LAISURE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SAUL), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JASON), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MOKKUN_DAWNKEEPER), pMain));
                return lNPCList;
            case ATMOS_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOHN_VAUGHT_II), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.BO_GUMPKIN_GRIMES), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MATTHEW_PERSON), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.AJAAY_SHINDE), pMain));
                return lNPCList;
            case COLISEUM:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MR_WELDON), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ZEPHYRINA), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PIASOLA_BODALE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ARCON_COX), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JSTOVELL), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KAZU_COOPER), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DEAN), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOEY), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MIO_MORI), pMain));
                return lNPCList;
            case PLANTAE_ARENA:
                // A missing victory record counts as zero wins. After the first win the tier
                // roster changes to three NPCs.
                int lVictories = 0;
                if(pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap_ID) != null){
                    lVictories = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap_ID);
                }
                if (lVictories != 0) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MATHEW_SMITH), pMain));
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DANIEL_SEESTER), pMain));
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JONATHAN_SAWYER), pMain));
                } else {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.HORATIO), pMain));
                }
                return lNPCList;
            default:
                return null;
        }
    }

    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier2(EMap_ID pMap_ID, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> lNPCList = new ArrayList<>();
        switch (pMap_ID) {
            case PLANTAE_ARENA: {
                int lPlantaeVictories = 0;
                if(pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap_ID) != null){
                    lPlantaeVictories = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap_ID);
                }
                if (lPlantaeVictories != 0) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.NICK), pMain));
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.HENRY), pMain));
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOHN_GETTY), pMain));
                } else {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DALLAS), pMain));
                }
                return lNPCList;
            }
            case CARBON_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SERGI_RUIZ), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.FABIO_GORSKI), pMain));
                return lNPCList;
            case ELECTRON_ARENA:
                int lVictories = 0;
                if(pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap_ID) != null){
                    lVictories = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap_ID);
                }
                if (lVictories != 0) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DIVINA_MAGRACIA), pMain));
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SHAZMAL), pMain));
                } else {
                    // This NPC comes from the ELECTRON_ARENA map entry, not from the full NPC list
                    // like the others.
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullMap(EMap_ID.ELECTRON_ARENA).get(ENPC_ID.TAKU), pMain));
                }
                return lNPCList;
            case HYDRO_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TOM_DALE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KAGE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TALMOG), pMain));
                return lNPCList;
            case MANTLE_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.HAIKEN_EDGE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MELON_BREAD), pMain));
                return lNPCList;
            case ATMOS_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PETER_RUSHWORTH), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TALANDA_WILLIAMS), pMain));
                return lNPCList;
            case COLISEUM:
                // In the Coliseum the NPC held in mArenaNPC is left out of the roster. While it is
                // null, all nine are listed.
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.MR_WELDON)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MR_WELDON), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.ZEPHYRINA)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ZEPHYRINA), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.PIASOLA_BODALE)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PIASOLA_BODALE), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.ARCON_COX)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ARCON_COX), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.JSTOVELL)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JSTOVELL), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.KAZU_COOPER)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KAZU_COOPER), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.DEAN)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DEAN), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.JOEY)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOEY), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.MIO_MORI)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MIO_MORI), pMain));
                }
                return lNPCList;
            default:
                return null;
        }
    }

    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier3(EMap_ID pMap_ID, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> lNPCList = new ArrayList<>();
        switch (pMap_ID) {
            case PLANTAE_ARENA:
                int lVictories = 0;
                if(pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap_ID) != null){
                    lVictories = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap_ID);
                }
                if (lVictories != 0) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.LEON_MICHELL), pMain));
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.VICTOR_GLINDAS), pMain));
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JULIA), pMain));
                } else {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.LEONARDO), pMain));
                }
                return lNPCList;
            case CARBON_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PATRIK_HANSON), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.BRIAN_WELSH), pMain));
                return lNPCList;
            case ELECTRON_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.BENJAMIN_QUIRK), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JEAN_PATRY), pMain));
                return lNPCList;
            case HYDRO_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SCARA), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JERJIAN), pMain));
                return lNPCList;
            case MANTLE_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.STEPHEN_NUYTTEN), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SEAN_INCH), pMain));
                return lNPCList;
            case ATMOS_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.CENDIRATO), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MICHAL_GOLEBIOWSKI), pMain));
                return lNPCList;
            case COLISEUM:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TAKU), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MAESTRO), pMain));
                return lNPCList;
            default:
                return null;
        }
    }

    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier4(EMap_ID pMap_ID, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> lNPCList = new ArrayList<>();
        switch (pMap_ID) {
            case HYDRO_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.FAYD), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DAVID_KEGG), pMain));
                return lNPCList;
            case MANTLE_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOE_C), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PESTI), pMain));
                return lNPCList;
            case ATMOS_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.EDWIN_PASTOORS), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PHILIP_WILKINSON), pMain));
                return lNPCList;
            case COLISEUM:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ODLARE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GRAVARE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GANZO), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SALEH), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ELDARE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.REINA), pMain));
                return lNPCList;
            default:
                return null;
        }
    }

    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier5(EMap_ID pMap_ID, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> lNPCList = new ArrayList<>();
        switch (pMap_ID) {
            case ATMOS_ARENA:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ALICIA_DE_FONTE), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.STEVEN_LORD), pMain));
                return lNPCList;
            case COLISEUM:
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.ODLARE)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ODLARE), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.GRAVARE)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GRAVARE), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.GANZO)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GANZO), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.SALEH)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SALEH), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.ELDARE)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ELDARE), pMain));
                }
                if(mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.REINA)) {
                    lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.REINA), pMain));
                }
                return lNPCList;
            default:
                return null;
        }
    }

    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier6(EMap_ID pMap_ID, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> lNPCList = new ArrayList<>();
        switch (pMap_ID) {
            case COLISEUM:
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.HAFEZ), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SOCORRO), pMain));
                lNPCList.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SKYDDA), pMain));
                return lNPCList;
            default:
                return null;
        }
    }

    public static int getArenaCost(EMap_ID pSMAPCarbonArena) {
        switch (pSMAPCarbonArena) {
            case CARBON_ARENA:
                return 50;
            case ELECTRON_ARENA:
                return 250;
            case HYDRO_ARENA:
                return 400;
            case MANTLE_ARENA:
                return 650;
            case ATMOS_ARENA:
                return 800;
            case COLISEUM:
                return 1000;
            default:
                // Maps not listed here, PLANTAE_ARENA included, cost 5.
                return 5;
        }
    }

    public static NPC getArenaReceptionist(EMap_ID pSMAPCarbonArena, EvoCreoMain pMain) {
        switch (pSMAPCarbonArena) {
            case CARBON_ARENA:
                // The receptionist is looked up among the sprites of the currently loaded map, so
                // that arena's map must be the active one.
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST2).getNPC();
            case ELECTRON_ARENA:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST3).getNPC();
            case HYDRO_ARENA:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST4).getNPC();
            case MANTLE_ARENA:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST5).getNPC();
            case ATMOS_ARENA:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST6).getNPC();
            case COLISEUM:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST7).getNPC();
            default:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST1).getNPC();
        }
    }
}
