/*
 * Moves one overworld sprite along paths. registerLoopPath walks a given list of points as one
 * scene2d action (action.MyActions.pathTo), with unnamed.PathModifierListener keeping the
 * sprite's facing, next tile and walk animation in step. registerAStarPath and
 * registerAStarPathSimple first find a route in the background (AStarPathLoader, through
 * unnamed.PathMoveAnimatedLoadTask and unnamed.PathMoveLoadTask) and then walk it one tile at a
 * time (moveSprite, continued by unnamed.SpriteMoveListener), so a new target given while the
 * sprite walks is picked up at its next tile and an NPC stepping into the way stops the walk.
 * The walk's listener gets onFinish once, when the last tile is reached or the walk is cancelled.
 * The player's own walks (registerAStarPath, used by the controls) leave the map when their target
 * is an exit tile, or a sky or tunnel exit of a sky or tunnel map.
 */
package dratalor.evocreo.path;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier.PathArray;
import dratalor.evocreo.path.astar.AStarPathLoader;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sequences.World.ExitMapSequence;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.PathUtil;

import java.util.ArrayList;

import unnamed.PathModifierListener;
import unnamed.PathMoveAnimatedLoadTask;
import unnamed.PathMoveLoadTask;
import unnamed.SpriteMoveListener;

public class PathHandler {
    /****************************************************
     * FINAL
     ****************************************************/
    private static final float TILE_WIDTH = 32.0f;
    private static final float TILE_HEIGHT = 20.0f;
    /** Seconds per tile of a walk given no speed. */
    private static final float DEFAULT_STEP_DURATION = 0.45f;

    /****************************************************
     * VARIABLES
     ****************************************************/
    private EvoCreoMain mContext;
    private OverWorldSprite mSprite;
    private TMXMapLoader mTMXMapLoader;
    private AstarPathMap mAstarPathMap;
    private AStarPathLoader mPathFinder;
    /** The running path action, removed again when the walk is cancelled. */
    private Action mPathAction;
    /** Reused two-point path of each A* step. */
    private final PathArray mStepPath;
    private float mStepDuration;
    /** Set while an A* walk is under way. */
    private boolean mMoving;

    /****************************************************
     * CONSTRUCTOR
     ****************************************************/
    public PathHandler(EvoCreoMain pContext, OverWorldSprite pSprite, TMXMapLoader pTMXMapLoader) {
        mContext = pContext;
        mSprite = pSprite;
        mTMXMapLoader = pTMXMapLoader;
        mStepPath = new PathArray(2);
        mStepDuration = DEFAULT_STEP_DURATION;
    }

    /****************************************************
     * STATIC ACCESSORS
     ****************************************************/
    public static OverWorldSprite getSprite(PathHandler pHandler) {
        return pHandler.mSprite;
    }

    public static AStarPathLoader getPathFinder(PathHandler pHandler) {
        return pHandler.mPathFinder;
    }

    public static boolean isMoving(PathHandler pHandler) {
        return pHandler.mMoving;
    }

    public static void setMoving(PathHandler pHandler, boolean pMoving) {
        pHandler.mMoving = pMoving;
    }

    /****************************************************
     * A* WALKS
     ****************************************************/
    /**
     * Lets the sprite find routes on pPathMap; pRange is how many tiles a route may stray outside
     * the rectangle between the sprite and its target.
     */
    public void enableAStarPath(AstarPathMap pPathMap, TMXMapLoader pTMXMapLoader, int pRange) {
        mAstarPathMap = pPathMap;
        mTMXMapLoader = pTMXMapLoader;
        mPathFinder = new AStarPathLoader(mSprite, pPathMap, pTMXMapLoader, pRange);
    }

    public AstarPathMap getAstarPathMap() {
        return mAstarPathMap;
    }

    /**
     * A scripted walk to pTarget, at the default speed.
     */
    public void registerAStarPathSimple(TiledMapTileLayer.Cell pTarget, OnStatusUpdateListener pListener) {
        registerAStarPathSimple(pTarget, DEFAULT_STEP_DURATION, pListener);
    }

    /**
     * A scripted walk to pTarget (or as near as the map allows), pStepDuration seconds per tile.
     * Without A* enabled the walk ends at once.
     */
    public void registerAStarPathSimple(TiledMapTileLayer.Cell pTarget, float pStepDuration, OnStatusUpdateListener pListener) {
        if (mPathFinder == null) {
            cancelPath(pListener);
            return;
        }
        mStepDuration = pStepDuration;
        new PathMoveLoadTask(this, mContext, pTarget, pListener);
    }

    /**
     * The player's walk to pTarget from the controls; it takes the player through an exit tile
     * that is its target.
     */
    public void registerAStarPath(TiledMapTileLayer.Cell pTarget, float pStepDuration, OnStatusUpdateListener pListener) {
        if (mPathFinder == null) {
            cancelPath(pListener);
            return;
        }
        mStepDuration = pStepDuration;
        new PathMoveAnimatedLoadTask(this, mContext, pTarget, pListener);
    }

    /**
     * Walks the sprite to the next tile of pLoader's route; the step's listener calls this again
     * until the route ends. pControlled marks a walk from the player's controls.
     */
    public void moveSprite(AStarPathLoader pLoader, OverWorldSprite pSprite, TiledMapTileLayer.Cell pTarget, boolean pControlled, OnStatusUpdateListener pListener) {
        TiledMapTileLayer.Cell current = pSprite.getLocationTiles()[0];
        TiledMapTileLayer.Cell next = pLoader.getNextTile(current);
        Vector2 from = mTMXMapLoader.mCellLocation.get(current);
        Vector2 to = next != null ? mTMXMapLoader.mCellLocation.get(next) : null;
        if (from == null || to == null || next == current) {
            cancelPath(pListener);
            return;
        }
        if (mAstarPathMap.isBlocked((int) to.x, (int) to.y, mTMXMapLoader.getTMXMapLayer(TMXMapLoader.GROUND_LAYER))) {
            // Something stepped into the way after the route was found.
            cancelPath(pListener);
            return;
        }
        if (pControlled && pSprite.getIsPlayer() && next == pLoader.getFinalTile() && mTMXMapLoader.isExitTile(next)) {
            cancelPath(false, null);
            new ExitMapSequence(mTMXMapLoader, next, (PlayerWorldSprite) pSprite, mContext);
            return;
        }
        // A sky exit of a sky map lands the player, a tunnel exit of a tunnel brings it up; on the
        // land maps these tiles only mark where the player arrives.
        if (pControlled && pSprite.getIsPlayer() && next == pLoader.getFinalTile()) {
            String map = mTMXMapLoader.getMapIndex().toString();
            if (map.contains("SKY") && mTMXMapLoader.getExitSkyTiles().contains(next)) {
                cancelPath(false, null);
                new AbilityFlySequence(next, null, false, mContext);
                return;
            }
            if (map.contains("TUNNEL") && mTMXMapLoader.getExitTunnelTiles().contains(next)) {
                cancelPath(false, null);
                new AbilityTunnelSequence(next, false, mContext);
                return;
            }
        }
        mStepPath.to(from.x * TILE_WIDTH, from.y * TILE_HEIGHT, 0).to(to.x * TILE_WIDTH, to.y * TILE_HEIGHT, 1);
        // The walk cycle runs on from step to step and stops when the walk ends (cancelPath).
        registerLoopPath(mStepPath, mStepDuration, false, mStepDuration, -1, true, false,
                new SpriteMoveListener(this, pSprite, pLoader, pTarget, pControlled, pListener));
    }

    /****************************************************
     * POINT PATHS
     ****************************************************/
    public void registerLoopPath(PathArray pPath, float pDuration, boolean pLoop) {
        registerLoopPath(pPath, pDuration, pLoop, false, null);
    }

    public void registerLoopPath(PathArray pPath, float pDuration, boolean pLoop, boolean pAnimate) {
        registerLoopPath(pPath, pDuration, pLoop, pAnimate, null);
    }

    /**
     * Walks the points in pDuration seconds in all; with pAnimate the walk cycle plays at the
     * pace of one tile per (pDuration / tiles crossed) seconds and stops at the last point.
     */
    public void registerLoopPath(PathArray pPath, float pDuration, boolean pLoop, boolean pAnimate, OnStatusUpdateListener pListener) {
        int steps = Math.max(1, PathUtil.getPathTiles(pPath, mTMXMapLoader.getTMXMapLayer(TMXMapLoader.GROUND_LAYER)).size() - 1);
        registerLoopPath(pPath, pDuration, pLoop, pDuration / steps, -1, pAnimate, true, pListener);
    }

    /**
     * Walks the points in pDuration seconds in all, the time split evenly between the legs, and
     * again and again with pLoop. With pAnimate the walk cycle plays with pAnimSpeed seconds per
     * tile, pAnimLoops times (-1 without end); with pStopAtEnd it stops at the end of the last leg.
     * pListener gets onStart when the walk is set up, then onFinish and onAltProcedure when the
     * last leg is done.
     */
    public void registerLoopPath(PathArray pPath, float pDuration, boolean pLoop, float pAnimSpeed, int pAnimLoops, boolean pAnimate, boolean pStopAtEnd, OnStatusUpdateListener pListener) {
        PathModifierListener pathListener = new PathModifierListener(this, pPath, pListener, getWaypointTiles(pPath), pAnimate, pAnimSpeed, pAnimLoops, pStopAtEnd);
        mSprite.setPath(pPath);
        Action action = MyActions.pathTo(pDuration, pPath, mContext, pathListener);
        if (pLoop) {
            action = MyActions.myRepeat(RepeatAction.FOREVER, action);
        }
        mPathAction = action;
        mSprite.addAction(action);
    }

    /**
     * The ground tile under each point of the path.
     */
    private ArrayList<TiledMapTileLayer.Cell> getWaypointTiles(PathArray pPath) {
        TiledMapTileLayer ground = mTMXMapLoader.getTMXMapLayer(TMXMapLoader.GROUND_LAYER);
        ArrayList<TiledMapTileLayer.Cell> tiles = new ArrayList<TiledMapTileLayer.Cell>(pPath.getSize());
        for (int i = 0; i < pPath.getSize(); i++) {
            tiles.add(ground.getCell(Math.round(pPath.getCoordinatesX()[i] / TILE_WIDTH), Math.round(pPath.getCoordinatesY()[i] / TILE_HEIGHT)));
        }
        return tiles;
    }

    /****************************************************
     * CANCELLING
     ****************************************************/
    public void cancelPath() {
        cancelPath(false, null);
    }

    public void cancelPath(OnStatusUpdateListener pListener) {
        cancelPath(false, pListener);
    }

    /**
     * Stops the walk where the sprite is (on the grid with pCorrectPosition), stops its walk cycle
     * and tells pListener the walk is over.
     */
    public void cancelPath(boolean pCorrectPosition, OnStatusUpdateListener pListener) {
        if (mPathAction != null) {
            mSprite.removeAction(mPathAction);
            mPathAction = null;
        }
        mMoving = false;
        mSprite.setPath(null);
        if (pCorrectPosition) {
            mSprite.snapToTile();
        }
        mSprite.stopAnimation(mSprite.getDirection());
        if (pListener != null) {
            pListener.onFinish();
        }
    }

    /**
     * Drops the walk and every reference; the handler is not used afterwards.
     */
    public void delete() {
        if (mPathAction != null && mSprite != null) {
            mSprite.removeAction(mPathAction);
        }
        mPathAction = null;
        mMoving = false;
        mPathFinder = null;
        mAstarPathMap = null;
        mTMXMapLoader = null;
        mSprite = null;
        mContext = null;
    }
}
