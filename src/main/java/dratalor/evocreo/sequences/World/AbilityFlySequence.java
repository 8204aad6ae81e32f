/*
 * Runs the fly ability as a timed cutscene. The constructor disables player control and
 * encounters, then queues timeline items that either take off and switch to the sky map, or walk
 * onto a sky exit cell, switch to the land map and descend. Each item starts an asynchronous walk,
 * jump, summon, action or map switch and calls unpauseTimeline from its completion callback, so
 * the next item waits for the current one. All items share the player sprite, its trailing creo
 * sprite, mExitTile and the static world camera. The handler's onFinish restores control and
 * encounters and deletes the timeline.
 */
package dratalor.evocreo.sequences.World;

import static dratalor.evocreo.main.EvoCreoMain.mWorldCamera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class AbilityFlySequence {
    /**
     * Pixel offset that flyAway moves the player by. toLandMap places the player at this same
     * offset from the camera position on the new map, so land() starts its descent from there.
     */
    protected static final float SKY_POSITION_X = 120.0f;
    protected static final float SKY_POSITION_Y = 200.0f;
    private static final String TAG = "AbilityFlySequence";
    // ABILITY MANAGER
    private TimeLineHandler abilitySequence;
    private EvoCreoMain mContext;
    private Creo mFlyingCreo;
    /**
     * Lead party member (slot 0), read once at construction. It is compared with the flying creo
     * to decide whether the follower sprite must be swapped out and back in.
     */
    private Creo mFirstCreo;
    private PlayerWorldSprite mPlayerSprite;
    /**
     * Exit cell on the current map. WalkIn walks onto it, and toLandMap looks up the destination
     * map name under it.
     */
    private Cell mExitTile;

    public AbilityFlySequence(Cell exitTile, Creo flyingCreo, boolean goUp, EvoCreoMain context) {
        mContext = context;
        mFlyingCreo = flyingCreo;
        mFirstCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[0];
        mPlayerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        mExitTile = exitTile;
        // Encounters and input are blocked before any item runs. They are re-enabled in the
        // handler's onFinish below.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        mContext.mSceneManager.mWorldScene.disableControl();
        abilitySequence = new TimeLineHandler(TAG, false, context) {
            @Override
            public void onFinish() {
                mContext.mSceneManager.mWorldScene.enableControl();
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                abilitySequence.deleteTimeline();
            }
        };
        // Take-off order: a rider first dismounts, then the follower is put away, the flyer is
        // summoned, mounted and flown off screen, and the sky map is loaded. Landing order: walk
        // onto the exit, load the land map, descend onto the exit cell, then dismount.
        if (goUp) {
            if (mPlayerSprite.isRiding()) {
                abilitySequence.add(dismountCreo());
            }
            abilitySequence.add(hideTrailingCreo());
            abilitySequence.add(summonCreo());
            abilitySequence.add(mountCreo());
            abilitySequence.add(flyAway());
            abilitySequence.add(toSkyMap());
        }
        else {
            abilitySequence.add(WalkIn());
            abilitySequence.add(toLandMap());
            abilitySequence.add(land());
            abilitySequence.add(dismountCreo());
        }
        abilitySequence.start();
    }

    // WALK INTO THE EXIT TILE
    private TimeLineItem WalkIn() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // exitMap drives the walk onto mExitTile, and the timeline resumes only when it
                // reports finish.
                cutsceneUtil.exitMap(mPlayerSprite, mExitTile, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        abilitySequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    // ENTER SKY
    private TimeLineItem toSkyMap() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The camera stops chasing and the player's animation stops before the switch.
                // Chase is unpaused again in the switch's onStart.
                mWorldCamera.setChase(null, null);
                mPlayerSprite.stopAnimation();
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                // The sky map ID is read from the loader in use before TMXSwitchMapSequence runs,
                // and it is recorded as visited before the switch.
                final EMap_ID map = tmxMapLoader.getSkyMapIndexFromID();
                PlayerMethods.addToVisited(map, mContext);
                new TMXSwitchMapSequence(map, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        mWorldCamera.setChasePause(false);
                        // This call gets the loader captured before the switch, whereas the
                        // onFinish below re-reads the scene's loader before saving the location.
                        cutsceneUtil.enterMapSpecial(mPlayerSprite, tmxMapLoader, mContext, new OnStatusUpdateListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onFinish() {
                                TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                                // Saves the player's tile [0] as the location, fades both shadows
                                // with 0.65, and starts the follower's bob with 1f. Encounters are
                                // enabled here, before the handler's own onFinish runs.
                                PlayerMethods.saveLocalRes(mPlayerSprite.getLocationTiles()[0], tmxMapLoader, mContext);
                                mPlayerSprite.hideShadow(true, 0.65f);
                                mPlayerSprite.getTrailingSprite().hideShadow(true, 0.65f);
                                mPlayerSprite.getTrailingSprite().registerBob(1f);
                                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        abilitySequence.unpauseTimeline();
                        // The timeline is resumed before the notification. Any exception from
                        // building or showing the map name is caught and ignored, so it cannot
                        // escape this callback.
                        try {
                            mContext.mNotificationManager.slideNotificationOn(WordUtil.IDMap(map.toString()), NotificationManager.ENotificationSide.LEFT);
                        }
                        catch (Exception e) {
                        }
                    }
                });

            }
        };
    }

    // ENTER LAND
    private TimeLineItem toLandMap() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mWorldCamera.setChase(null, null);
                mWorldCamera.setChasePause(true);
                mPlayerSprite.stopAnimation();
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                // The destination name is the sky-exit map's value for mExitTile, converted with
                // EMap_ID.valueOf. A name that is not an enum constant throws
                // IllegalArgumentException, and a missing (null) value throws
                // NullPointerException.
                final EMap_ID map = (EMap_ID.valueOf((String) tmxMapLoader.getSkyExitMap().get(mExitTile)));
                PlayerMethods.addToVisited(map, mContext);
                new TMXSwitchMapSequence(map, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        TMXMapLoader newMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                        // Takes the first key of the new map's sky-exit map as the landing cell.
                        // An empty map makes next() throw NoSuchElementException. land() picks its
                        // cell the same way.
                        Cell exitCell = (Cell) newMapLoader.getSkyExitMap().keySet().iterator().next();
                        Vector2 cellPosition = newMapLoader.mCellLocation.get(exitCell);
                        // Centres the camera on that cell: tile coordinates times 32 and 20 give
                        // pixels, and the +0.5 moves to the tile middle. For example, cell (3, 4)
                        // gives (112, 90).
                        mWorldCamera.position.set((cellPosition.x + 0.5f) * 32.0f, (cellPosition.y + 0.5f) * 20.0f, 0);
                        PlayerMethods.saveEvoCoLocation(map, newMapLoader, mContext);
                        PlayerMethods.saveLocalRes(exitCell, newMapLoader, mContext);
                        cutsceneUtil.enterMapSpecial(mPlayerSprite, tmxMapLoader, mContext, new OnStatusUpdateListener() {
                            @Override
                            public void onStart() {
                                // Puts the player at the camera position plus the sky offset. For
                                // example, camera (112, 90) gives (232, 290), high above the
                                // landing cell.
                                mPlayerSprite.setPosition(mWorldCamera.position.x + SKY_POSITION_X, (mWorldCamera.position.y + SKY_POSITION_Y));
                            }

                            @Override
                            public void onFinish() {

                                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        abilitySequence.unpauseTimeline();
                        try {
                            mContext.mNotificationManager.slideNotificationOn(WordUtil.IDMap(map.toString()), NotificationManager.ENotificationSide.LEFT);
                        }
                        catch (Exception e) {
                        }
                    }
                });
            }
        };
    }

    // LAND ON THE GROUND
    private TimeLineItem land() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                // While airborne, shadows are hidden and the top map layer is sent back. Both are
                // restored in the action's completion block.
                mPlayerSprite.hideShadow(true);
                mPlayerSprite.getTrailingSprite().hideShadow(true);
                mPlayerSprite.setDirection(EDirections.LEFT);
                mPlayerSprite.getTrailingSprite().setDirection(EDirections.LEFT);
                tmxMapLoader.mTMXMap.setTopLayerToBack(true);
                Cell exitCell = (Cell) tmxMapLoader.getSkyExitMap().keySet().iterator().next();
                Vector2 cellPosition = tmxMapLoader.mCellLocation.get(exitCell);
                // Distances to the exit cell's pixel corner, rounded to whole pixels. With the
                // player at (232, 290) and cell (3, 4): distX = 96 - 232 = -136, and distY = 80 -
                // 290 = -210.
                final int distX = Math.round((cellPosition.x * 32.0f) - mPlayerSprite.getX());
                final int distY = Math.round((cellPosition.y * 20.0f) - mPlayerSprite.getY());
                mPlayerSprite.getTrailingSprite().setPosition(mPlayerSprite.getX(), mPlayerSprite.getY());
                // Gdx.app.postRunnable runs the block on the libGDX render thread, where the
                // scene2d action is then added to the player.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // The horizontal and vertical moves run in parallel for 1s with different
                        // easings (pow2In on x, pow2Out on y), which bends the path into a curve.
                        // flyAway uses the opposite pairing.
                        mPlayerSprite.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(distX, 0, 1f, Interpolation.pow2In), Actions.moveBy(0, distY, 1f, Interpolation.pow2Out)), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mPlayerSprite.setIsGliding(false);
                                mPlayerSprite.hideShadow(false, 0.5f);
                                mPlayerSprite.getTrailingSprite().hideShadow(false, 0.5f);
                                tmxMapLoader.mTMXMap.setTopLayerToBack(false);
                                // Eased moves can leave fractional coordinates, so both sprites
                                // are rounded onto whole pixels. Only after that is the timeline
                                // resumed and the camera chase restarted.
                                mPlayerSprite.setPosition(Math.round(mPlayerSprite.getX()), Math.round(mPlayerSprite.getY()));
                                mPlayerSprite.getTrailingSprite().setPosition(Math.round(mPlayerSprite.getTrailingSprite().getX()), Math.round(mPlayerSprite.getTrailingSprite().getY()));
                                abilitySequence.unpauseTimeline();
                                mWorldCamera.setChasePause(false);
                            }
                        })));
                    }
                });
            }
        };
    }

    // FLY OFF SCREEN
    private TimeLineItem flyAway() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                mPlayerSprite.hideShadow(true);
                mPlayerSprite.getTrailingSprite().hideShadow(true);
                // Camera chase is paused here and is unpaused again in toSkyMap's map-switch
                // onStart.
                mWorldCamera.setChasePause(true);
                mPlayerSprite.setDirection(EDirections.RIGHT);
                mPlayerSprite.getTrailingSprite().setDirection(EDirections.RIGHT);
                tmxMapLoader.mTMXMap.setTopLayerToBack(true);
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Moves the player by the sky offset over 1s. The top layer is restored
                        // and the timeline resumes only after the move completes.
                        mPlayerSprite.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(SKY_POSITION_X, 0, 1f, Interpolation.pow2Out), Actions.moveBy(0, SKY_POSITION_Y, 1f, Interpolation.pow2In)), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                tmxMapLoader.mTMXMap.setTopLayerToBack(false);
                                abilitySequence.unpauseTimeline();
                            }
                        })));
                    }
                });
            }
        };
    }

    private TimeLineItem hideTrailingCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // If the lead creo is not the flyer, the follower sprite is returned and the
                // timeline waits for that. Otherwise the follower only stops chasing, and the
                // timeline is advanced at once without an animation.
                if (!mFirstCreo.equals(mFlyingCreo)) {
                    mPlayerSprite.getTrailingSprite().returnSummon(new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            abilitySequence.unpauseTimeline();
                        }
                    });
                }
                else {
                    mPlayerSprite.getTrailingSprite().setChasing(false);
                    abilitySequence.setTimerToNextItem();
                    abilitySequence.unpauseTimeline();
                }
            }
        };
    }

    private TimeLineItem summonCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                // Builds a new world sprite for the flyer on a free tile next to the player's
                // location tile [2], facing the player's tile [0]. For example, tile (3, 4) is
                // placed at pixels (96, 80).
                CreoWorldSprite flyingSprite = new CreoWorldSprite(mFlyingCreo, mPlayerSprite, mContext);
                flyingSprite.setPathHandler(tmxMapLoader);
                Cell summonCell = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[2], tmxMapLoader, mContext);
                Vector2 summonTileLocation = tmxMapLoader.mCellLocation.get(summonCell);
                flyingSprite.setPosition(summonTileLocation.x * 32.0f, summonTileLocation.y * 20.0f);
                flyingSprite.setDirection(EDirections.getDirectionToNextTile(tmxMapLoader.mCellLocation.get(mPlayerSprite.getLocationTiles()[0]), flyingSprite));
                // The sprite is added to the map's actors only when it has no parent yet, so it is
                // not attached twice.
                if (!flyingSprite.hasParent()) {
                    mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(flyingSprite);
                }
                flyingSprite.summon(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        abilitySequence.unpauseTimeline();
                    }

                });
                // The flyer becomes the trailing sprite right after summon() is called, so
                // mountCreo's cast to CreoWorldSprite finds it.
                mPlayerSprite.setTrailingCreo(flyingSprite);
            }
        };
    }

    private TimeLineItem mountCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final CreoWorldSprite flyingCreo = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                // Jumps the player onto the flyer's tile [0] with argument 7. The flyer's z
                // updating is disabled during the jump, and the flyer is put in front when the
                // player faces down.
                mPlayerSprite.jump(flyingCreo.getLocationTiles()[0], 7, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        flyingCreo.setDisableZUpdater(true);
                        flyingCreo.stopAnimation(mPlayerSprite.getDirection());
                        if (mPlayerSprite.getDirection().equals(EDirections.DOWN)) {
                            flyingCreo.toFront();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Gliding is set on here and cleared by land() after the descent. The
                        // player's current direction is applied again once gliding is on.
                        mPlayerSprite.setIsGliding(true);
                        flyingCreo.setDisableZUpdater(false);
                        flyingCreo.stopAnimation(mPlayerSprite.getDirection());
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        abilitySequence.unpauseTimeline();
                    }
                });

            }
        };
    }

    /**
     * Used at the start of take-off when already riding, and at the end of landing. Both paths
     * require the trailing sprite to be a CreoWorldSprite, or the cast throws.
     */
    private TimeLineItem dismountCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {

                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                final CreoWorldSprite flyingCreo = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                mPlayerSprite.getTrailingSprite().setChasing(false);
                // A jump in place (null target, argument 1). The follower swap happens in its
                // onStart.
                mPlayerSprite.jump(null, 1, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        // When the flyer is the lead creo, it stays as follower and walks a
                        // two-point path from its position to a free tile next to the player.
                        // Otherwise it is returned, and the lead creo is attached as follower,
                        // hidden, and summoned.
                        if (mFirstCreo.equals(flyingCreo.getCreo())) {
                            Cell flyingCreoToCell = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[0], tmxMapLoader, mContext);
                            Vector2 flyingCreoToLocation = tmxMapLoader.mCellLocation.get(flyingCreoToCell);
                            PathModifier.PathArray flyingPathArray = new PathModifier.PathArray(2).to(flyingCreo.getX(), flyingCreo.getY()).to(flyingCreoToLocation.x * 32.0f, flyingCreoToLocation.y * 20.0f);
                            flyingCreo.getPathHandler().registerLoopPath(flyingPathArray, 0.63750005f, false);
                        }
                        else {
                            flyingCreo.returnSummon();
                            mPlayerSprite.setTrailingCreo(null);
                            mPlayerSprite.attachTrailingCreo(mFirstCreo, tmxMapLoader);
                            mPlayerSprite.getTrailingSprite().setVisible(false);
                            mPlayerSprite.getTrailingSprite().summon();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Chasing is turned back on for whichever sprite now trails. flyingCreo
                        // still refers to the sprite captured before any swap, and it is turned by
                        // getDirectionToNextTile(...).opposite() from its tile toward the player.
                        abilitySequence.unpauseTimeline();
                        mPlayerSprite.getTrailingSprite().setChasing(true);
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        flyingCreo.stopAnimation(EDirections.getDirectionToNextTile(tmxMapLoader.mCellLocation.get(flyingCreo.getLocationTiles()[0]), mPlayerSprite).opposite());
                    }
                });
            }
        };
    }
}
