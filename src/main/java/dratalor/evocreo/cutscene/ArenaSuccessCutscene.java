/*
 * Plays the scripted sequence after the player wins an arena. The player walks up to the
 * announcer, who gives a victory line and a reward that depend on the arena. In the Coliseum the
 * player also walks a fixed multi-leg route, the receptionist speaks three lines, the player walks
 * off, and the game switches to the credits scene. The constructor queues TimeLineItem steps in
 * order and starts the timeline; each step's procedure begins an action and calls unpauseTimeline
 * from a walk-finished or touch-released callback, so the steps play one after another. All steps
 * share the cached map loader, NPC sprites, player and map id, and onFinish records the victory.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * A TimeLineHandler whose items are queued with add and run after start; TAG is handed to the base
 * class as the timeline's name.
 */
public class ArenaSuccessCutscene extends TimeLineHandler {
    private static final String TAG = "ArenaSuccessCutscene";
    protected Cell mExitTile;
    /**
     * The game context used by every step; delete clears it.
     */
    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private TMXMapLoader mTMXMapLoader;
    /**
     * Fetched once in the constructor from the NPC sprite map by ENPC_ID and cast to
     * NPCWorldSprite, then reused by every dialogue and walk step.
     */
    private NPCWorldSprite mAnnouncer;
    private NPCWorldSprite mReceptionist;
    /**
     * Arena map id; it picks the per-arena message ids, decides whether the Coliseum-only steps
     * are queued, and is the key for the victory count.
     */
    private EMap_ID mMapID;
    private PlayerWorldSprite mPlayer;

    public ArenaSuccessCutscene(ECutscene iCutscene, EvoCreoMain context) {
        super(TAG, false, context);
        mContext = context;
        mCutscene = iCutscene;
        // All world references are read once here, so later steps use these cached objects rather
        // than looking them up again.
        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        mAnnouncer = (NPCWorldSprite) context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ANNOUNCER);
        mReceptionist = (NPCWorldSprite) context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST8);
        mMapID = mTMXMapLoader.getMapIndex();
        mPlayer = context.mSceneManager.mWorldScene.getPlayerSprite();

        // Player input and random encounters are off from the first step onward; onFinish turns
        // them back on for non-Coliseum arenas, and pathToHOF re-enables encounters in the
        // Coliseum.
        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        // The order of these add calls is the order the steps play.
        add(PlayerPathToAnnouncer());
        add(announcerVictoryText());
        add(announcerRewardText());
        // Only the Coliseum appends the six extra steps; every other arena ends after the reward
        // text.
        if(mMapID.equals(EMap_ID.COLISEUM)) {
            add(pathToHOF());
            add(announcerComputerText());
            add(announcerComputerErrorText());
            add(announcerComputerErrorText2());
            add(playerWalkOff());
            add(credits());
        }

        // The completion update runs here at construction, before any queued step has played.
        cutsceneUtil.updateArenaCompletion(mMapID, mContext);

        // Started only after every item is queued, so the Coliseum steps are already in the
        // timeline.
        start();
    }

    @Override
    public void delete() {
        // Only the context reference is cleared; the cached sprites, loader and map id stay set.
        mContext = null;
    }

    @Override
    public void onFinish() {
        cutsceneUtil.concludeArenaCutscene(mContext);
        // A map with no stored count is treated as zero, so a first win stores 1 and a stored 2
        // becomes 3.
        int victories = mContext.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(mMapID) != null?
                mContext.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(mMapID).intValue() : 0;
        mContext.mSaveManager.PLAYER_DATA.ARENA_VICTORY.put(mMapID, victories +1);
        cutsceneUtil.resetArenaCutscene(mContext);
        // In the Coliseum, onFinish is called from the credits sequence after the world scene has
        // been deleted and disposed, so restoring control and encounters is limited to the other
        // arenas.
        if(!mMapID.equals(EMap_ID.COLISEUM)) {
            mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
            mContext.mSceneManager.mWorldScene.enableControl();
            mPlayer.setIsFreeForEncounter(true);
        }
        // The timeline is deleted last, after the save data has been updated.
        deleteTimeline();
    }

    private TimeLineItem playerWalkOff() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The timeline is resumed with a 0.5f argument at the start of this step instead
                // of from a walk callback, so the walk below registers no listener (null) and the
                // credits step is not held back waiting for it.
                unpauseTimeline(0.5f);

                // The player's grid coordinates come from mCellLocation, keyed by the cell at
                // index 2 of getLocationTiles; every walk in this class uses the same lookup.
                Vector2 loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                // Target is four rows lower in y on layer 0: a player at (10,20) walks to (10,16).
                Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                        .getCell((int) loc.x, (int) loc.y - 4);
                mAnnouncer.setDirection(EDirections.UP);
                mPlayer.getPathHandler()
                        .registerAStarPathSimple(iFinalCell, 0.45f, null);
            }
        };
    }

    private TimeLineItem pathToHOF() {
        return new TimeLineItem() {
            // Kept as fields, not locals, because the nested listeners reassign them and a Java
            // anonymous class may only read effectively final locals.
            private Cell iFinalCell;
            private Vector2 loc;

            @Override
            public void procedure() {
                // Encounters are switched back on for the Coliseum before the long walk begins.
                mPlayer.setIsFreeForEncounter(true);
                loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                        .getCell((int) loc.x, (int) (loc.y - 4));
                // Six legs are chained, each leg's onFinish reading the player's current cell and
                // registering the next. The offsets are (0,-4), (+5,+3), (+3,+3), (0,+9), (-6,0),
                // (0,+6); if every leg ends on its target the total is (2,17), so (10,20) ends at
                // (12,37). Each target is relative to where the previous leg actually stopped, so
                // one leg ending elsewhere shifts every later target.
                mPlayer.getPathHandler()
                        .registerAStarPathSimple(iFinalCell, 0.45f, new
                                OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                                        iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                                                .getCell((int) (loc.x + 5), (int) (loc.y + 3));
                                        mPlayer.getPathHandler()
                                                .registerAStarPathSimple(iFinalCell, 0.45f, new
                                                        OnStatusUpdateListener() {
                                                            @Override
                                                            public void onFinish() {
                                                                loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                                                                iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                                                                        .getCell((int) (loc.x + 3), (int) (loc.y + 3));
                                                                mPlayer.getPathHandler()
                                                                        .registerAStarPathSimple(iFinalCell, 0.45f, new
                                                                                OnStatusUpdateListener() {
                                                                                    @Override
                                                                                    public void onFinish() {
                                                                                        loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                                                                                        iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                                                                                                .getCell((int) loc.x, (int) (loc.y + 9));
                                                                                        mPlayer.getPathHandler()
                                                                                                .registerAStarPathSimple(iFinalCell, 0.45f, new
                                                                                                        OnStatusUpdateListener() {
                                                                                                            @Override
                                                                                                            public void onFinish() {
                                                                                                                loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                                                                                                                iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                                                                                                                        .getCell((int) (loc.x - 6), (int) loc.y);
                                                                                                                mPlayer.getPathHandler()
                                                                                                                        .registerAStarPathSimple(iFinalCell, 0.45f, new
                                                                                                                                OnStatusUpdateListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onFinish() {
                                                                                                                                        loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                                                                                                                                        iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                                                                                                                                                .getCell((int) loc.x, (int) (loc.y + 6));
                                                                                                                                        mPlayer.getPathHandler()
                                                                                                                                                .registerAStarPathSimple(iFinalCell, 0.45f, new
                                                                                                                                                        OnStatusUpdateListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onFinish() {
                                                                                                                                                                // The timeline resumes only after the sixth leg
                                                                                                                                                                // finishes.
                                                                                                                                                                unpauseTimeline();
                                                                                                                                                            }
                                                                                                                                                        });
                                                                                                                                    }
                                                                                                                                });
                                                                                                            }
                                                                                                        });
                                                                                    }
                                                                                });
                                                            }
                                                        });
                                    }
                                });
            }
        };
    }

    private TimeLineItem announcerChampionText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Uses announcer text 81, the same id the Coliseum reward step uses; the announcer
                // turns right and a touch release resumes the timeline.
                String iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 81);
                ArrayList<String> iMessage = WordUtil.NPCdialogueString(mAnnouncer.getNPC(), iMessageID, mContext);

                mAnnouncer.setDirection(EDirections.RIGHT);
                mContext.mSceneManager.mNotificationScene.setDialogueText(iMessage, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pButtonID) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem announcerComputerText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Although named for the announcer, this step shows the receptionist's text 82
                // with the receptionist facing right and the player facing left.
                String iMessageID = mReceptionist.getNPC().getCutsceneText(mCutscene, 82);
                ArrayList<String> iMessage = WordUtil.NPCdialogueString(mReceptionist.getNPC(), iMessageID, mContext);

                mReceptionist.setDirection(EDirections.RIGHT);
                mPlayer.setDirection(EDirections.LEFT);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(iMessage, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pButtonID) {
                        // On release the announcer is turned to face down before the timeline
                        // moves on.
                        mAnnouncer.setDirection(EDirections.DOWN);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem announcerComputerErrorText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Receptionist's text 83, shown with the receptionist facing up; like text 82 it
                // goes through setDialogueTextHold.
                String iMessageID = mReceptionist.getNPC().getCutsceneText(mCutscene, 83);
                mReceptionist.setDirection(EDirections.UP);
                ArrayList<String> iMessage = WordUtil.NPCdialogueString(mReceptionist.getNPC(), iMessageID, mContext);

                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(iMessage, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pButtonID) {
                        mAnnouncer.setDirection(EDirections.DOWN);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem announcerComputerErrorText2() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Receptionist's text 84 with the receptionist facing right; this last line of the
                // chain uses setDialogueText rather than the hold variant.
                String iMessageID = mReceptionist.getNPC().getCutsceneText(mCutscene, 84);
                mReceptionist.setDirection(EDirections.RIGHT);
                ArrayList<String> iMessage = WordUtil.NPCdialogueString(mReceptionist.getNPC(), iMessageID, mContext);

                mContext.mSceneManager.mNotificationScene.setDialogueText(iMessage, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pButtonID) {
                        mAnnouncer.setDirection(EDirections.DOWN);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem PlayerPathToAnnouncer() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Static flag shared through AstarPathMap; it is cleared before the player's path
                // is registered.
                AstarPathMap.IS_NPC_WALKING = false;

                Vector2 loc = mTMXMapLoader.mCellLocation.get(mAnnouncer.getLocationTiles()[2]);
                // Target is one column right of the announcer: an announcer at (12,8) sends the
                // player to (13,8).
                Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                        .getCell((int) (loc.x + 1), (int) loc.y);
                mAnnouncer.setDirection(EDirections.UP);
                mPlayer.getPathHandler()
                        .registerAStarPathSimple(iFinalCell, 0.45f, new
                                OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        // On arrival the player faces up; the reward step then
                                        // turns the announcer right and the player left, which
                                        // matches the player standing at x+1.
                                        mPlayer.setDirection(EDirections.UP);
                                        unpauseTimeline();
                                    }
                                });
            }
        };
    }

    private TimeLineItem announcerVictoryText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Message id depends on the arena
                String iMessageID;

                // The base id goes up by ten per arena: Carbon 30, Electron 40, Hydro 50, Mantle
                // 60, Atmos 70, Coliseum 80, and any other map 20. The reward step uses the same
                // base plus one.
                switch (mMapID) {
                    case CARBON_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 30);
                        break;
                    case ELECTRON_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 40);
                        break;
                    case HYDRO_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 50);
                        break;
                    case MANTLE_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 60);
                        break;
                    case ATMOS_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 70);
                        break;
                    case COLISEUM:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 80);
                        break;
                    default:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 20);
                        break;
                }
                ArrayList<String> iMessage = WordUtil.NPCdialogueString(mAnnouncer.getNPC(), iMessageID, mContext);

                // The hold variant of the dialogue call is used here, and a touch release resumes
                // the timeline for the reward step.
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(iMessage, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pButtonID) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem announcerRewardText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Announcer and player are turned to face each other before the reward is shown.
                mAnnouncer.setDirection(EDirections.RIGHT);
                mPlayer.setDirection(EDirections.LEFT);

                // Message id depends on the arena
                String iMessageID;

                switch (mMapID) {
                    case CARBON_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 31);
                        break;
                    case ELECTRON_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 41);
                        break;
                    case HYDRO_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 51);
                        break;
                    case MANTLE_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 61);
                        break;
                    case ATMOS_ARENA:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 71);
                        break;
                    case COLISEUM:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 81);
                        break;
                    default:
                        iMessageID = mAnnouncer.getNPC().getCutsceneText(mCutscene, 21);
                        break;
                }
                // The player's name is concatenated in front of the message string before
                // NPCRewardString builds the Object[] passed to setRewardText.
                Object[] iMessage = WordUtil.NPCRewardString(mAnnouncer.getNPC(), mContext.mSaveManager.PLAYER_NAME + iMessageID, mContext);

                mContext.mSceneManager.mNotificationScene.setRewardText(iMessage, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pButtonID) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem credits() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The saved position is set to 576 and 600 and the map index to ODLA_TOWN before
                // the sequence starts, so the save in onSequenceBackgroundProgress records these
                // values.
                mContext.mSaveManager.PLAYER_POSITION[0] = 24 * 24;
                mContext.mSaveManager.PLAYER_POSITION[1] = 25 * 24;
                mContext.mSaveManager.MAP_INDEX = EMap_ID.ODLA_TOWN;

                new SceneSwitchLoadSequence(mContext.mSceneManager.mCredits, mContext, true, false, true, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {
                        // After the switch, credits scrolling is registered, the world scene is
                        // deleted and disposed, and this cutscene's onFinish is then called
                        // directly.
                        mContext.mSceneManager.mCredits.registerScrolling();

                        mContext.mSceneManager.mWorldScene.delete();
                        mContext.mSceneManager.mWorldScene.dispose();
                        ArenaSuccessCutscene.this.onFinish();
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler handler) {
                        // The credits scene is created and the game is saved with the elapsed
                        // time; the handler passed in may be null, so it is checked before being
                        // resumed.
                        mContext.mSceneManager.mCredits.create();
                        mContext.mSaveManager.save(mContext.mGameElapsedTime);

                        if (handler != null) {
                            handler.unpauseTimeline();
                        }
                    }
                };
            }
        };
    }
}
