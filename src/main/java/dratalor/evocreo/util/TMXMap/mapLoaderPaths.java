/*
 * Drives overworld NPC movement through scene2d actions: looping along a fixed route, stepping
 * along it with pauses, or turning at random and facing a player who comes close. getPath turns a
 * route pattern into pixel waypoints snapped to a 32 by 20 grid around the sprite's spawn point.
 * Both path registrations turn those waypoints into ground-layer cells through PathUtil on every
 * run and move one cell ahead through the sprite's path handler. They refuse to step onto any cell
 * held by the player or its trailing sprite. Per-sprite state such as the waypoint index lives
 * inside each registration's own Runnable, and exceptions are reported through the main facade.
 */
package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_Path_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.sprite.World.TrailingWorldSprite;

import java.util.ArrayList;

/**
 * Holds only static helpers and constants, so each register call attaches its own independent
 * actions to the given sprite.
 */
public class mapLoaderPaths {
    /**
     * Seconds between random facing changes in registerRandomDirection when the sprite is not
     * locked onto the player.
     */
    private static final float CHANGE_DIRECTION_DURATION = 1.0f;

    /**
     * Base pause in seconds between steps of an interrupted path; a random fraction under one
     * second is added once per registration.
     */
    private static final float PATH_INTERRUPT_DURATION = 1.0f;
    /**
     * Passed as the repeat count to MyActions.myRepeat by every registration here.
     */
    protected static final int ContinuousLoop = -1;
    /**
     * Tag attached to every exception report sent through the facade.
     */
    protected static final String TAG = "mapLoaderPaths";

    /**
     * Registers a path the NPC walks cell by cell without pausing, waiting only while the next
     * cell is occupied; the start is offset by a random delay under one second so NPCs do not move
     * in lockstep.
     */
    public static void registerContinuousPath(final EvoCreoMain pMain, final ENPC_Path_ID pPathPattern, final OverWorldSprite pOverworldSprite, final PlayerWorldSprite pPlayerSprite) {
        // Speed is drawn once per registration from 0.65 up to but not including 1.15, so
        // different NPCs on the same pattern walk at slightly different speeds.
        float pathSpeed = EvoCreoMain.mRandom.nextFloat() * 0.5f + 0.65f;
        // One two-point PathArray is created here and reused by every step, filled with the
        // current and next cell positions at indices 0 and 1.
        PathModifier.PathArray pathArray = new PathModifier.PathArray(2);
        pOverworldSprite.addAction(Actions.delay(EvoCreoMain.mRandom.nextFloat(),
                MyActions.myRepeat(ContinuousLoop,
                        Actions.run(new Runnable() {

                            // Index of the cell the sprite currently stands on in the walking
                            // path; the target is always the following cell.
                            private int mCurrentPathWaypoint = 0;
                            // Cleared when a step starts and set again by the path handler's
                            // onFinish, so a new step is never registered while one is still
                            // running.
                            private boolean mCanPath = true;
                            // Starts false, so a path blocked before the first move does not stop
                            // the animation; after each move it is true, so the first blocked run
                            // stops the animation once and later blocked runs do nothing.
                            private boolean mStopOnceFlag = false;

                            @Override
                            public void run() {
                                try {
                                    // Skips the whole run while a step is in progress or the map
                                    // loader is not ready.
                                    if (!mCanPath || pMain.mSceneManager.mWorldScene.getTMXMapLoader()==null){

                                    }else{
                                        // The cell list is rebuilt from the pattern and spawn
                                        // point on every run instead of being cached in the
                                        // Runnable.
                                        ENPC_Path_ID pathPattern = pPathPattern;
                                        //get a ArrayList containing all tiles that needs to be traversed in s path
                                        ArrayList<TiledMapTileLayer.Cell> mWalkingPath = PathUtil.getPathTiles(mapLoaderPaths.getPath(pathPattern, pOverworldSprite.getSpawnX(), pOverworldSprite.getSpawnY())
                                                ,pMain.mSceneManager.mWorldScene.getGroundLayer());

                                        // Player cells at indices 0 to 2 and, when present, the
                                        // trailing sprite's three cells are the occupied set; pos4
                                        // to pos6 stay null otherwise and equals(null) is false,
                                        // so they block nothing.
                                        TiledMapTileLayer.Cell pos1 = pPlayerSprite.getLocationTiles()[0];
                                        TiledMapTileLayer.Cell pos2 = pPlayerSprite.getLocationTiles()[1];
                                        TiledMapTileLayer.Cell pos3 = pPlayerSprite.getLocationTiles()[2];
                                        TiledMapTileLayer.Cell pos4 = null;
                                        TiledMapTileLayer.Cell pos5 = null;
                                        TiledMapTileLayer.Cell pos6 = null;
                                        if (pPlayerSprite.getTrailingSprite()!=null){
                                            pos4 = pPlayerSprite.getTrailingSprite().getLocationTiles()[0];
                                            pos5 = pPlayerSprite.getTrailingSprite().getLocationTiles()[1];
                                            pos6 = pPlayerSprite.getTrailingSprite().getLocationTiles()[2];
                                        }

                                        // Needs at least two cells in the path, since the target
                                        // is always the one after the current index.
                                        TiledMapTileLayer.Cell toWalkTo = mWalkingPath.get(mCurrentPathWaypoint+1);

                                        //check if any of the interested tiles is in an occupied tile
                                        if (toWalkTo.equals(pos2) || toWalkTo.equals(pos1) || toWalkTo.equals(pos3) || toWalkTo.equals(pos4) || toWalkTo.equals(pos5) || toWalkTo.equals(pos6)) {
                                            // Stops only on the first blocked run after a move,
                                            // turning the sprite to face the blocked cell.
                                            if (mStopOnceFlag) {
                                                mStopOnceFlag = false;
                                                //it stops and resets the sprite to IDLE position when tile is occupied
                                                EDirections dir = EDirections.getDirectionToNextTile(pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mWalkingPath.get(mCurrentPathWaypoint+1)), pOverworldSprite);
                                                pOverworldSprite.stopAnimation(dir);
                                            }

                                        } else {
                                            // Re-arms the stop-once behaviour and blocks further
                                            // runs until onFinish fires.
                                            mStopOnceFlag = true;
                                            mCanPath = false;

                                            // Cell locations are scaled by 32 and 20, the same
                                            // tile width and height getPath snaps to, giving pixel
                                            // coordinates for the path handler.
                                            Vector2 v1 = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mWalkingPath.get(mCurrentPathWaypoint));
                                            Vector2 v2 = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mWalkingPath.get(mCurrentPathWaypoint+1));
                                            PathModifier.PathArray walkPath = pathArray.to(v1.x*32, v1.y*20, 0).to(v2.x*32, v2.y*20, 1);

                                            // The listener re-enables pathing when this
                                            // one-segment walk ends, which is what lets the next
                                            // run pick the following cell.
                                            pOverworldSprite.getPathHandler().registerLoopPath(
                                                    walkPath,
                                                    pathSpeed,
                                                    false, true, new OnStatusUpdateListener() {
                                                        @Override
                                                        public void onFinish() {
                                                            mCanPath = true;
                                                        }
                                                    });
                                            // Wraps at size minus 2 because the target is index
                                            // plus 1; for a five-point square path the index runs
                                            // 0, 1, 2, 3 and after stepping from 3 to 4 returns to
                                            // 0, and since the last point equals the first the
                                            // loop closes.
                                            if (mCurrentPathWaypoint == (mWalkingPath.size() - 2)) {
                                                mCurrentPathWaypoint = 0;
                                            } else {
                                                mCurrentPathWaypoint++;
                                            }
                                        }
                                    }

                                } catch (Exception e){
                                    pMain.mFacade.sendExceptionMessage(TAG,"",e);
                                }
                            }
                        })
                )));
    }

    /**
     * Registers a path walked one cell per tick with a pause between ticks; unlike the continuous
     * version there is no in-progress flag, so the delay alone spaces the steps.
     */
    public static void registerInteruptedPath(final EvoCreoMain pMain,
                                              final ENPC_Path_ID pPathPattern,
                                              final OverWorldSprite pOverworldSprite,
                                              final PlayerWorldSprite pPlayerSprite){

        PathModifier.PathArray pathArray = new PathModifier.PathArray(2);
        // The delay duration is evaluated once when the action is built, so each sprite gets one
        // fixed random pause between 1 and 2 seconds that repeats unchanged.
        pOverworldSprite.addAction(MyActions.myRepeat(ContinuousLoop,
                Actions.delay(PATH_INTERRUPT_DURATION + EvoCreoMain.mRandom.nextFloat(),
                        Actions.run(new Runnable() {

                            // Index of the cell the sprite stands on; advanced only when a step is
                            // actually taken, so a blocked tick retries the same target later.
                            private int mCurrentPathWaypoint = 0;
                            // Set to true just before the occupancy check on every run, so a
                            // blocked tick always stops the animation toward the blocked cell.
                            private boolean mStopOnceFlag = false;

                            @Override
                            public void run() {
                                try {
                                    // The ground layer and cell path are fetched on every tick, so
                                    // a scene change between ticks is picked up.
                                    TiledMapTileLayer groundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
                                    //get a ArrayList containing all tiles that needs to be traversed in s path
                                    ArrayList<TiledMapTileLayer.Cell> mWalkingPath = PathUtil.getPathTiles(mapLoaderPaths.getPath(pPathPattern, pOverworldSprite.getSpawnX(), pOverworldSprite.getSpawnY()),groundLayer);

                                    // The occupied set is the player's three location cells plus
                                    // the trailing sprite's three when one exists.
                                    TiledMapTileLayer.Cell pos1 = pPlayerSprite.getLocationTiles()[0];
                                    TiledMapTileLayer.Cell pos2 = pPlayerSprite.getLocationTiles()[1];
                                    TiledMapTileLayer.Cell pos3 = pPlayerSprite.getLocationTiles()[2];
                                    TiledMapTileLayer.Cell pos4 = null;
                                    TiledMapTileLayer.Cell pos5 = null;
                                    TiledMapTileLayer.Cell pos6 = null;
                                    if (pPlayerSprite.getTrailingSprite()!=null){
                                        pos4 = pPlayerSprite.getTrailingSprite().getLocationTiles()[0];
                                        pos5 = pPlayerSprite.getTrailingSprite().getLocationTiles()[1];
                                        pos6 = pPlayerSprite.getTrailingSprite().getLocationTiles()[2];
                                    }

                                    // Requires a path of at least two cells, as the target is the
                                    // cell after the current index.
                                    TiledMapTileLayer.Cell toWalkTo = mWalkingPath.get(mCurrentPathWaypoint+1);

                                    mStopOnceFlag = true;
                                    //check if any of the interested tiles is in an occupied tile
                                    if (toWalkTo.equals(pos2) || toWalkTo.equals(pos1) || toWalkTo.equals(pos3) || toWalkTo.equals(pos4) || toWalkTo.equals(pos6) || toWalkTo.equals(pos5)) {
                                        if (mStopOnceFlag) {
                                            mStopOnceFlag = false;
                                            //it stops and resets the sprite to IDLE position when tile is occupied
                                            EDirections dir = EDirections.getDirectionToNextTile(pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mWalkingPath.get(mCurrentPathWaypoint+1)), pOverworldSprite);
                                            // Stops the walk animation facing the blocked target
                                            // cell instead of moving.
                                            pOverworldSprite.stopAnimation(dir);
                                        }

                                    } else {


                                        // Same pixel scaling as the continuous path: cell location
                                        // times 32 horizontally and 20 vertically.
                                        Vector2 v1 = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mWalkingPath.get(mCurrentPathWaypoint));
                                        Vector2 v2 = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mWalkingPath.get(mCurrentPathWaypoint+1));
                                        PathModifier.PathArray walkPath = pathArray.to(v1.x*32, v1.y*20, 0).to(v2.x*32, v2.y*20, 1);

                                        // Speed is fixed at 0.65 here rather than randomised per
                                        // sprite.
                                        pOverworldSprite.getPathHandler().registerLoopPath(
                                                walkPath,
                                                .65f,
                                                false, true, new OnStatusUpdateListener() {
                                                    @Override
                                                    public void onFinish() {
                                                        // Ends each step standing still in the direction the
                                                        // sprite now faces, producing the stop-and-go look
                                                        // between ticks.
                                                        pOverworldSprite.stopAnimation(EDirections.getSpriteDirection(pOverworldSprite));
                                                    }
                                                });
                                        // Same wrap rule as the continuous path: after the step
                                        // into the last cell the index returns to 0.
                                        if (mCurrentPathWaypoint == (mWalkingPath.size() - 2)) {
                                            mCurrentPathWaypoint = 0;
                                        } else {
                                            mCurrentPathWaypoint++;
                                        }


                                    }
                                } catch (Exception e) {
                                    // Reported with a message and also printed, and the repeat
                                    // continues with the next tick.
                                    pMain.mFacade.sendExceptionMessage(TAG, "Path error!", e);
                                    e.printStackTrace();
                                }
                            }
                        })
                )));
    }


    /**
     * Registers idle turning: a once-per-second random facing, plus, when pCheckTiles is true, a
     * check every 0.1 seconds that locks the sprite facing the player if the player is within
     * three cells in a straight line.
     */
    public static void registerRandomDirection(EvoCreoMain pMain, final OverWorldSprite pOverworldSprite, final PlayerWorldSprite pPlayerSprite, boolean pCheckTiles, boolean pAnimate, boolean pUseAltFrames){
        // Frame numbers indexed as 0 up, 1 down, 2 left, 3 right; left and right share a frame and
        // left is shown by flipping, and pUseAltFrames selects the second table.
        final int[] tileDirectionsA = new int[] {4,1,7,7};
        final int[] tileDirectionsB = new int[] {2,0,4,4};

        int[] tileDirections = tileDirectionsA;

        if (pUseAltFrames)
            tileDirections = tileDirectionsB;



        // Final copies so the anonymous Runnables below can capture the chosen values.
        final boolean lAnimate = pAnimate;
        final int[] lTileDirections = tileDirections;
        if (pCheckTiles) {
            pOverworldSprite.addAction(Actions.delay(EvoCreoMain.mRandom.nextFloat(),
                    MyActions.myRepeat(ContinuousLoop,
                            Actions.delay(0.1f,
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The player's middle location cell, index 1, is the
                                                // only one compared against the scan.
                                                TiledMapTileLayer groundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
                                                TiledMapTileLayer.Cell PlayersTileLocation = pPlayerSprite.getLocationTiles()[1];

                                                ArrayList<TiledMapTileLayer.Cell> LEFTTILES = new ArrayList<>();
                                                ArrayList<TiledMapTileLayer.Cell> RIGHTTILES = new ArrayList<>();
                                                ArrayList<TiledMapTileLayer.Cell> UPTILES = new ArrayList<>();
                                                ArrayList<TiledMapTileLayer.Cell> DOWNTILES = new ArrayList<>();

                                                // Collects the three cells in each direction from
                                                // the sprite's own cell, found by dividing its
                                                // position by 32 and 20; cells outside the layer
                                                // come back as whatever getCell returns for them.
                                                for (int i = 1; i < 4; i++) {
                                                    DOWNTILES.add(groundLayer.getCell((int) (pOverworldSprite.getX() / 32), (int) (pOverworldSprite.getY() / 20 - i)));
                                                    UPTILES.add(groundLayer.getCell((int) (pOverworldSprite.getX() / 32), (int) (pOverworldSprite.getY() / 20 + i)));
                                                    RIGHTTILES.add(groundLayer.getCell((int) (pOverworldSprite.getX() / 32 + i), (int) (pOverworldSprite.getY() / 20)));
                                                    LEFTTILES.add(groundLayer.getCell((int) (pOverworldSprite.getX() / 32 - i), (int) (pOverworldSprite.getY() / 20)));
                                                }

                                                // Flip is reset on each check and set again only for
                                                // the left case, since left reuses the right frame
                                                // mirrored.
                                                pOverworldSprite.updateFlip(false);
                                                int direction = -1;
                                                // Directions are tested in the order down, up, left,
                                                // right; the first match wins.
                                                if (DOWNTILES.contains(PlayersTileLocation)) { //player is in DOWN tile
                                                    direction = 1; //get DOWN frame
                                                } else if (UPTILES.contains(PlayersTileLocation)) { //player is in UP tile
                                                    direction = 0; //get UP frame
                                                } else if (LEFTTILES.contains(PlayersTileLocation)) { //player is in LEFT tile
                                                    pOverworldSprite.updateFlip(true);
                                                    direction = 2;
                                                } else if (RIGHTTILES.contains(PlayersTileLocation)) { //player is in RIGHT tile
                                                    direction = 3; //get RIGHT frame
                                                }

                                                // The lock is cleared on every check, so when the
                                                // player leaves the scanned cells the random turner
                                                // resumes on its next run.
                                                pOverworldSprite.setLockedOn(false);

                                                if (direction == -1) {

                                                    return;
                                                }

                                                // Locking stops the random-direction action from
                                                // overriding this facing.
                                                pOverworldSprite.setLockedOn(true);

                                                // The direction index picks the frame from the
                                                // chosen table; for table A, a player below gives
                                                // frame 1.
                                                pOverworldSprite.setCurrentFrame(lTileDirections[direction]);
                                                if (lAnimate) {
                                                    pOverworldSprite.stopAnimation();
                                                    // Restarts the animation in the new direction at
                                                    // 0.45 per frame with -1 passed as the repeat
                                                    // argument.
                                                    pOverworldSprite.animateSprite(pOverworldSprite.getDirection(),.45f, -1);
                                                }
                                            } catch (Exception e) {
                                                pMain.mFacade.sendExceptionMessage(TAG, "Path error!", e);
                                            }
                                        }
                                    })
                            ))));
        }
        // Registered whether or not tile checking is on, after its own random start delay under
        // one second.
        pOverworldSprite.addAction(Actions.delay(EvoCreoMain.mRandom.nextFloat(),
                MyActions.myRepeat(ContinuousLoop,
                        Actions.delay(CHANGE_DIRECTION_DURATION,
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Skips turning while the player-facing check holds
                                            // the lock.
                                            if (pOverworldSprite.isLockedOn())
                                                return;

                                            // Picks 0 to 3 uniformly; flip is not changed here, so
                                            // indices 2 and 3 show the same frame in whatever flip
                                            // state is current.
                                            int idx = EvoCreoMain.mRandom.nextInt(4);

                                            pOverworldSprite.setCurrentFrame(lTileDirections[idx]);
                                            if (lAnimate) {
                                                pOverworldSprite.stopAnimation();
                                                pOverworldSprite.animateSprite(pOverworldSprite.getDirection(),.45f, -1);
                                            }

                                        } catch (Exception e) {
                                            pMain.mFacade.sendExceptionMessage(TAG, "Path error!", e);
                                        }
                                    }
                                })
                        ))));
    }

    /**
     * Builds a route in pixels relative to the spawn point snapped to the 32 by 20 grid; closed
     * patterns end on their start point so the walkers can loop, and any other pattern returns
     * null.
     */
    public static PathModifier.PathArray getPath(ENPC_Path_ID pPathPattern, float pSpawnX, float pSpawnY){

        // Rounds to the nearest grid point: spawn 100, 47 gives 100/32 = 3.125, rounded to 3,
        // times 32 = 96, and 47/20 = 2.35, rounded to 2, times 20 = 40.
        final int x = (int) (Math.round(pSpawnX / 32) * 32);
        final int y = (int) (Math.round(pSpawnY / 20) * 20);

        switch (pPathPattern){
            // Three cells each way: 96 is 3 times 32 and 60 is 3 times 20; this variant moves
            // along y first, then x, then back.
            case BIG_SQUARECW:
                return new PathModifier.PathArray(5)
                        .to(x+0, y+0)
                        .to(x+0, y+60)
                        .to(x+96, y+60)
                        .to(x+96, y+0)
                        .to(x+0, y+0);
            // Two-cell square with the same y-first order.
            case SQUARECW:
                return new PathModifier.PathArray(5)
                        .to(x+0, y+0)
                        .to(x+0, y+40)
                        .to(x+64, y+40)
                        .to(x+64, y+0)
                        .to(x+0, y+0);
            // One-cell square with the same y-first order.
            case SMALL_SQUARECW:
                return new PathModifier.PathArray(5)
                        .to(x+0, y+0)
                        .to(x+0, y+20)
                        .to(x+32, y+20)
                        .to(x+32, y+0)
                        .to(x+0, y+0);
            // Three-cell square going along x first, the reverse order of BIG_SQUARECW.
            case BIG_SQUARECCW:
                return new PathModifier.PathArray(5)
                        .to(x+0, y+0)
                        .to(x+96, y+0)
                        .to(x+96, y+60)
                        .to(x+0, y+60)
                        .to(x+0, y+0);
            // Two-cell square going along x first.
            case SQUARECCW:
                return new PathModifier.PathArray(5)
                        .to(x+0, y+0)
                        .to(x+64, y+0)
                        .to(x+64, y+40)
                        .to(x+0, y+40)
                        .to(x+0, y+0);
            // One-cell square going along x first.
            case  SMALL_SQUARECCW:
                return new PathModifier.PathArray(5)
                        .to(x+0, y+0)
                        .to(x+32, y+0)
                        .to(x+32, y+20)
                        .to(x+0, y+20)
                        .to(x+0, y+0);
            // Three cells out along x and straight back, three points in all.
            case STRAIGHT_HORIZ:
                return new PathModifier.PathArray(3)
                        .to(x+0, y+0)
                        .to(x+96, y+0)
                        .to(x+0, y+0);
            // Three cells out along y and straight back.
            case STRAIGHT_VERT:
                return new PathModifier.PathArray(3)
                        .to(x+0, y+0)
                        .to(x+0, y+60)
                        .to(x+0, y+0);
            // Ten points with the spawn point listed twice in a row in the middle, so the sequence
            // contains two equal consecutive waypoints.
            case RANDOM1:
                return new PathModifier.PathArray(10)
                        .to(x+0, y+0)
                        .to(x+32, y+0)
                        .to(x+32, y+20)
                        .to(x+0, y+0)
                        .to(x+0, y+0)
                        .to(x+0, y-20)
                        .to(x+32, y-20)
                        .to(x+32, y+0)
                        .to(x+64, y+0)
                        .to(x+0, y+0);
            // Ten points covering cells on both sides of the spawn; the step from (x+32, y+20) to
            // (x-32, y-20) changes both coordinates at once.
            case RANDOM2:
                return new PathModifier.PathArray(10)
                        .to(x+0, y+0)
                        .to(x+0, y+20)
                        .to(x+32, y+20)
                        .to(x-32, y-20)
                        .to(x-32, y+0)
                        .to(x+32, y+0)
                        .to(x+32, y-20)
                        .to(x+0, y-20)
                        .to(x+0, y+20)
                        .to(x+0, y+0);
            // Eleven points reaching three cells below spawn in y; the step from (x+32, y-20) to
            // (x+64, y+20) changes both coordinates at once.
            case RANDOM3:
                return new PathModifier.PathArray(11)
                        .to(x+0, y+0)
                        .to(x+32, y+0)
                        .to(x+32, y-60)
                        .to(x+0, y-60)
                        .to(x+0, y+0)
                        .to(x+0, y-60)
                        .to(x+32, y-60)
                        .to(x+32, y-20)
                        .to(x+64, y+20)
                        .to(x+64, y+0)
                        .to(x+0, y+0);
        }

        // Reached for any pattern without a case above, and the null is handed on to PathUtil by
        // both path registrations.
        return null;
    }

}
