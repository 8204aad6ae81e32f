/*
 * Moves the player onto or off a riding creature so the player can cross special terrain, as a
 * chain of steps run in order by a TimeLineHandler. The constructor turns off player control and
 * encounters. It then queues either the full mount chain (query, optional dismount, hide the
 * follower, summon the mount, jump on) or a single dismount step. Each step starts asynchronous
 * work and resumes the timeline from that work's completion callback. A per-frame updater starts
 * the timeline once the player sprite is centered, and the timeline's onFinish undoes what the
 * constructor turned off.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class TraverseInteractSequence {
    private static final String TAG = "TraverseInteractSequence";

    private EvoCreoMain mContext;
    private Creo mTraversingCreo;
    private ELocation_Type mLocation;
    private TimeLineHandler mTraverseSequence;
    private PlayerWorldSprite mPlayerSprite;
    /**
     * The riding creature's sprite, shared between steps. It is either created by summonRidingCreo
     * or taken from the player's trailing sprite by the dismount steps.
     */
    protected CreoWorldSprite mTraversalCreoSprite;
    /**
     * The trailing sprite captured at construction time, used only in the dismount error report.
     */
    protected CreoWorldSprite mTraversalCreoSpriteTest;
    private IUpdateHandler mTraverseStartUpdater;
    /**
     * The creature in party slot 0, read when the sequence is built and reattached as the player's
     * follower after a dismount.
     */
    private Creo mFirstCreo;
    /**
     * The cell where the summoned mount is placed and where the player lands when dismounting.
     */
    private Cell mSpawnTile;

    public TraverseInteractSequence(final Creo pTraverseCreo, ELocation_Type pLocation, Cell pSpawnLocation, boolean pQuery, final EvoCreoMain pMain) {
        mContext = pMain;
        mTraversingCreo = pTraverseCreo;
        mFirstCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[0];

        mPlayerSprite = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mLocation = pLocation;
        mSpawnTile = pSpawnLocation;
        // Encounters stay off for the whole sequence and are turned back on only in the timeline's
        // onFinish.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        pMain.mSceneManager.mWorldScene.disableControl();
        mTraversalCreoSpriteTest = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();

        mTraverseSequence = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                pMain.mSceneManager.mWorldScene.enableControl();
                pMain.mSceneManager.mWorldScene.enableTouch();
                pMain.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.updateZIndex();
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                mTraverseSequence.deleteTimeline();
            }
        };

        // The mount chain runs in this order. Any current mount is dismounted first, and the old
        // trailing sprite is hidden, before the new creature is summoned and mounted.
        if(pQuery) {
            mTraverseSequence.add(QueryAbility());
            if(mPlayerSprite.isRiding()) {
                mTraverseSequence.add(dismountCreo());
            }
            mTraverseSequence.add(hideTrailingCreo());
            mTraverseSequence.add(summonRidingCreo());
            mTraverseSequence.add(mountRidingCreo());
        }
        else {
            mTraverseSequence.add(dismountRidingCreo());
        }

        // The player's current path is cancelled so the sprite stops moving. The updater below
        // then waits until the sprite is centered on a tile before any step runs.
        mPlayerSprite.getPathHandler().cancelPath();
        // Start the sequence only once the player sprite has settled on its tile
        mTraverseStartUpdater = new IUpdateHandler() {
            @Override
            public void onUpdate() {

                if (mPlayerSprite.isCentered()) {
                    mTraverseSequence.start();
                    // The updater unregisters itself so that start is called exactly once.
                    mContext.mUpdateManager.unregisterUpdateHandler(mTraverseStartUpdater);
                }
            }

            @Override
            public void reset() {

            }
        };
        mContext.mUpdateManager.registerUpdateHandler(mTraverseStartUpdater);

    }

    /**
     * Asks whether to use the location's ability, with text such as the localized
     * "WorldTraverseQuery" prefix, then the ability name from WordUtil.IDNameCaps, then "?".
     */
    private TimeLineItem QueryAbility() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String message = mContext.mLanguageManager.getString("WorldTraverseQuery") + WordUtil.IDNameCaps(mLocation.getAbility().toString()) + "?";
                BaseText baseText = new BaseText(4, 7, 20, 1.1f, mContext.mSceneManager.mNotificationScene.getWorldTextBox().getSpriteBox(), mContext.mSceneManager.mWorldScene, message, mContext);
                baseText.setTextColor(GameConstants.COLOR_WHITE_TEXT);
                mContext.mSceneManager.mNotificationScene.setCamera(mContext.mSceneManager.mWorldScene.getCamera());

                mContext.mSceneManager.mNotificationScene.setQueryText(message, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pResponse) {
                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        switch (pResponse) {
                            // Response 0 declines. The timer is jumped to the end before
                            // unpausing, so the remaining mount steps are skipped and onFinish
                            // restores control.
                            case 0:
                                OnStatusUpdateListener l = new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        mTraverseSequence.setTimerToEnd();
                                        mTraverseSequence.unpauseTimeline();
                                    }
                                };
                                mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, true, l);
                                break;
                            // Response 1 accepts. A traversing creature at 0 HP is raised to 1
                            // before it is summoned, and the timeline resumes with the next queued
                            // step.
                            case 1:
                                if (mTraversingCreo.mCurrentHP == 0) {
                                    mTraversingCreo.mCurrentHP = 1;
                                }

                                OnStatusUpdateListener m = new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        mTraverseSequence.unpauseTimeline();
                                    }
                                };
                                mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, true, m);
                                break;
                        }
                    }
                });
            }
        };
    }

    /**
     * Sends the player's current trailing sprite back, and resumes the timeline once that return
     * animation finishes.
     */
    private TimeLineItem hideTrailingCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mPlayerSprite.getTrailingSprite().returnSummon(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mTraverseSequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Builds a new world sprite for the traversing creature and makes the player its leader. It is
     * added to the map only if it has no parent yet, so it is never added twice.
     */
    private TimeLineItem summonRidingCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mTraversalCreoSprite = new CreoWorldSprite(mTraversingCreo, mPlayerSprite, mContext);
                mTraversalCreoSprite.setZIndex(8);
                mTraversalCreoSprite.setPathHandler(mContext.mSceneManager.mWorldScene.getTMXMapLoader());
                mTraversalCreoSprite.setLeader(mPlayerSprite);
                if (!mTraversalCreoSprite.hasParent()) {
                    mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(mTraversalCreoSprite);
                }

                Vector2 mPlayerCoordinates = mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mSpawnTile);
                // Cell indices become pixel positions at 32 units per column and 20 per row. For
                // example, cell (5, 3) becomes (160, 60).
                mTraversalCreoSprite.setPosition(mPlayerCoordinates.x * 32.0f, mPlayerCoordinates.y * 20.0f);
                mTraversalCreoSprite.setDirection(mPlayerSprite.getDirection());

                // The cover animation is attached only when the location supplies frames. Its rate
                // switches from 3 to 8 while the mount's leader is moving.
                TextureRegion[] traverseCover = mLocation.getTraversalCover(mContext);
                if (traverseCover != null) {
                    AnimatedImage iconImage = new AnimatedImage(traverseCover) {
                        @Override
                        public void act(float pSecond) {
                            super.act(pSecond);
                            if (mTraversalCreoSprite.getLeader().isMoving()) {
                                this.setAnimationRate(8);
                            } else {
                                this.setAnimationRate(3);
                            }
                        }
                    };
                    iconImage.play(3, -1);
                    // Centers the cover horizontally at the sprite's bottom edge. For example, a
                    // sprite 32 wide with a cover 24 wide gives x = 32/2 − 24/2 = 4.
                    iconImage.setPosition(mTraversalCreoSprite.getWidth() / 2f - iconImage.getWidth() / 2f, 0);
                    mTraversalCreoSprite.addActor(iconImage);
                }

                mTraversalCreoSprite.summon(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mTraverseSequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Makes the new creature the trailing sprite, then has the player jump onto the creature's
     * first location tile.
     */
    private TimeLineItem mountRidingCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mPlayerSprite.setTrailingCreo(mTraversalCreoSprite);
                // The jump height is 8, or 7 for SKY and CANYON locations.
                int jumpHeight = 8;
                if (mLocation.equals(ELocation_Type.SKY) || mLocation.equals(ELocation_Type.CANYON)) {
                    jumpHeight = 7;
                }

                mPlayerSprite.jump(mTraversalCreoSprite.getLocationTiles()[0], jumpHeight, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        // The creature's z updating is paused while the player is in the air, and
                        // resumed in onFinish once the player has landed on it.
                        mTraversalCreoSprite.setDisableZUpdater(true);
                        mPlayerSprite.hideShadow(true, 0.65f);
                        mTraversalCreoSprite.stopAnimation(mPlayerSprite.getDirection());
                    }

                    @Override
                    public void onFinish() {
                        // After landing, the player's traversal method is set for this location,
                        // the mount starts bobbing, and the player takes the mount's facing.
                        mPlayerSprite.setTraversalMethod(mLocation, true);
                        mTraversalCreoSprite.registerBob(1);
                        mTraversalCreoSprite.setDisableZUpdater(false);
                        mPlayerSprite.setDirection(mPlayerSprite.getTrailingSprite().getDirection());
                        mTraverseSequence.unpauseTimeline();
                    }
                });

            }
        };
    }

    /**
     * Dismount used when no query is made: the current trailing sprite is treated as the mount,
     * and the player jumps back down to the spawn tile.
     */
    private TimeLineItem dismountRidingCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mTraversalCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();

                // Any exception while stopping the bob or returning the mount is printed and
                // reported. The report includes the map index, the creature IDs, the location and
                // the constructor-time trailing sprite. The dismount then carries on instead of
                // halting the sequence.
                try {
                    mTraversalCreoSprite.unregisterBob();
                    mTraversalCreoSprite.returnSummon();
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = "Creo cannot be null when dismounting! Map: " + mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() + " traversing Creo: " + mTraversingCreo.getID() + " Location: " + mLocation + " first Creo: " + mFirstCreo.getID() + " traversal test " + mTraversalCreoSpriteTest;
                    mContext.mFacade.sendExceptionMessage(TAG, message, e);
                }

                // The location type under the player is read before the jump. It is then passed
                // with false to setTraversalMethod once the player has landed.
                final ELocation_Type lastLocation = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getLocationType(mPlayerSprite.getLocationTiles()[0]);
                mPlayerSprite.jump(mSpawnTile, 1, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        mPlayerSprite.hideShadow(false, 0.65f);
                    }

                    @Override
                    public void onFinish() {
                        // The mount is cleared as the trailing sprite, and the party-slot-0
                        // creature is attached and summoned in its place. The timeline resumes
                        // only after that summon finishes, and chasing is enabled at the same
                        // time.
                        mPlayerSprite.setTrailingCreo(null);
                        mPlayerSprite.setTraversalMethod(lastLocation, false);
                        mPlayerSprite.attachTrailingCreo(mFirstCreo, mContext.mSceneManager.mWorldScene.getTMXMapLoader());
                        mPlayerSprite.getTrailingSprite().summon(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mTraverseSequence.unpauseTimeline();
                                mPlayerSprite.getTrailingSprite().setChasing(true);
                                // Re-applies the player's current facing after the follower has
                                // been replaced.
                                mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Dismount used inside the query chain when the player is already riding. Riding is switched
     * off, and the player makes a height-1 jump with a null target while the mount walks aside.
     */
    private TimeLineItem dismountCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mTraversalCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                mPlayerSprite.setIsRiding(false);
                mPlayerSprite.jump(null, 1, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        // At jump start, a free tile is looked up next to the player's location
                        // tile at index 2. The mount follows a two-point path from its current
                        // pixel position to that tile, converted at 32 by 20 units per cell.
                        Cell nextCell = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[2], mContext.mSceneManager.mWorldScene.getTMXMapLoader(), mContext);
                        Vector2 mCellPosition = mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(nextCell);

                        PathModifier.PathArray mArray = new PathModifier.PathArray(2)
                                .to(mTraversalCreoSprite.getX(), mTraversalCreoSprite.getY())
                                .to(mCellPosition.x * 32.0f, mCellPosition.y * 20.0f);

                        mTraversalCreoSprite.getPathHandler().registerLoopPath(mArray, 0.63750005f, false);
                    }

                    @Override
                    public void onFinish() {
                        mTraverseSequence.unpauseTimeline();
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        // When the jump ends, the timeline resumes. The old mount's animation then
                        // stops facing the opposite of the direction EDirections computes between
                        // the mount's tile and the player.
                        mTraversalCreoSprite.stopAnimation(EDirections.getDirectionToNextTile(mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mTraversalCreoSprite.getLocationTiles()[0]), mPlayerSprite).opposite());
                    }
                });
            }
        };
    }

}
