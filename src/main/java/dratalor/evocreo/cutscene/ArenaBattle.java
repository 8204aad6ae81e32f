/*
 * Runs one arena battle cutscene as a fixed chain of timeline items. The announcer exclaims and
 * speaks, the player walks up beside the announcer, and a randomly chosen opponent for the tier
 * walks in from below. Then the dialogue plays, the battle scene loads and runs, and the opponent
 * speaks, walks back off and is hidden. Each item starts an asynchronous action and resumes the
 * timeline only from that action's completion callback, so the order of the add calls is the
 * playback order. Every walk target is worked out from the announcer's tile, and onFinish either
 * chains the success cutscene or gives control back to the player.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * Built with false as the second super argument; the constructor adds every item and then calls
 * start itself, so creating an instance is what plays the cutscene.
 */
public class ArenaBattle extends TimeLineHandler {
    private final static String TAG = "ArenaBattle";

    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    /**
     * Used to pick dialogue lines and, through getTermination, to tell whether this battle ends
     * its series.
     */
    private ECutscene mCutscene;
    /**
     * Selects the announcer's first-battle line in announcerIntroText.
     */
    private EMap_ID mMap;
    private WorldScene mScene;
    private NPCWorldSprite mAnnouncer;
    private NPCWorldSprite mOpponent;
    private PlayerWorldSprite mPlayer;
    /**
     * Written only by the battle callbacks and read in onFinish to decide whether the success
     * cutscene follows.
     */
    private boolean mVictory;
    /**
     * A value of 1 chooses the first intro line and an arena-specific announcement, values 2 to 6
     * choose the later lines, and any other value leaves only the pre-battle line.
     */
    private int mBattleNumber;
    private int mTier;

    protected TiledMapTileLayer.Cell mExitTile;

    /**
     * Expects the world scene to be loaded with an ANNOUNCER sprite in its NPC map; a missing
     * announcer would fail on first use in announcerExclaim.
     */
    public ArenaBattle(ECutscene pCutsceneType, int pBattleNumber, int pTier, EMap_ID mMap, EvoCreoMain pContext) {
        super(TAG, false, pContext);
        this.mContext = pContext;
        this.mCutscene = pCutsceneType;
        this.mMap = mMap;
        this.mBattleNumber = pBattleNumber;
        this.mTier = pTier;

        this.mTMXMapLoader = pContext.mSceneManager.mWorldScene.getTMXMapLoader();
        this.mScene = this.mContext.mSceneManager.mWorldScene;
        this.mAnnouncer = (NPCWorldSprite) pContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ANNOUNCER);

        // Pick a random opponent for this tier and arena.
        ArrayList<NPCWorldSprite> npcList = cutsceneUtil.getArenaNPCList(pTier, mMap, pContext);
        // An empty list makes nextInt(0) throw IllegalArgumentException, so the tier and map must
        // yield at least one arena NPC.
        this.mOpponent = npcList.get(EvoCreoMain.mRandom.nextInt(npcList.size()));
        // The chosen opponent's id is recorded on cutsceneUtil, where other cutscene code can read
        // which arena NPC is in play.
        cutsceneUtil.mArenaNPC = mOpponent.getNPC_ID();

        this.mPlayer = pContext.mSceneManager.mWorldScene.getPlayerSprite();


        // Control and encounters are switched off before the timeline starts so the player can't
        // move or trigger fights mid-cutscene; onFinish restores both unless the success cutscene
        // takes over.
        mContext.mSceneManager.mWorldScene.disableControl();
        //disable flag
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        // Load any extra assets.
        mContext.mSceneManager.mBattleScene.prepareAssets();


        // The items play in this order; each one waits for its own callback to unpause the
        // timeline before the next item runs.
        add(announcerExclaim());
        add(announcerText());
        add(PlayerPathToArena());
        add(npcPathToArena(mOpponent));

        add(encounterText(mOpponent));
        add(announcerIntroText());
        add(battle(mOpponent));
        add(conclusionText(mOpponent));

        add(npcPathOffArena(mOpponent));

        // Starts playback immediately, so all fields used by the items must already be set above
        // this line.
        start();
    }

    @Override
    public void delete() {
        // Clears only the loader, player and context; the announcer, opponent and scene references
        // are kept.
        mTMXMapLoader = null;
        mPlayer = null;
        mContext = null;
    }

    @Override
    public void onFinish() {
        // Terminated cutscenes are removed first, for both the win and the loss path.
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);

        // The success cutscene follows only on a win when this cutscene is its own termination,
        // that is, the last battle of the series; otherwise encounters and control come back to
        // the player.
        if (this.mVictory && mCutscene.getTermination().equals(mCutscene)) {
            new ArenaSuccessCutscene(ECutscene.ARENA_SUCCESS, mContext);
        } else {
            mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
            mContext.mSceneManager.mWorldScene.enableControl();
        }

        // The timeline is deleted after the branch, because the branch still reads mContext.
        deleteTimeline();

    }

    private TimeLineItem announcerExclaim() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The pre-battle theme array is indexed by the ARENA entry's ordinal.
                mContext.mMusicManager.playBackgroundMusic(mContext.mAssetManager.mBattleAssets
                        .mMusicPreBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()]);

                // After the surprise exclaim finishes, the announcer turns toward the cell at
                // index 2 of the player's location tiles, and only then does the timeline resume.
                mAnnouncer.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mAnnouncer.setDirection(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation
                                .get(mPlayer.getLocationTiles()[2]), mAnnouncer));
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem announcerText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String s;
                // The player's name is prefixed to the text; the first battle uses INTRO and every
                // later battle uses INTRO2.
                if (mBattleNumber == 1) {
                    s = mContext.mSaveManager.PLAYER_NAME + mContext.mLanguageManager.
                            getString("NPC_ANNOUNCER_WT_INTRO");
                } else {
                    s = mContext.mSaveManager.PLAYER_NAME + mContext.mLanguageManager.
                            getString("NPC_ANNOUNCER_WT_INTRO2");
                }

                ArrayList<String> dialogue = WordUtil.NPCdialogueString(mAnnouncer.getNPC(),
                        s, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(dialogue, false,
                        false, new OnTouchListener() {
                            @Override
                            public void onTouchReleased(int pScreenButton) {
                                unpauseTimeline();
                            }
                        });
            }
        };
    }

    private TimeLineItem PlayerPathToArena() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The flag is cleared because the player, not an NPC, is the one walking in this
                // step.
                AstarPathMap.IS_NPC_WALKING = false;

                // The target cell is one column right and one row lower than the announcer, since
                // y grows upward in a libGDX tile layer; an announcer at (10,8) sends the player
                // to (11,7).
                Vector2 converted = mTMXMapLoader.mCellLocation.get(mAnnouncer.getLocationTiles()[2]);
                TiledMapTileLayer.Cell cell = mTMXMapLoader.getTMXMapLayer(0).getCell(
                        (int) (converted.x + 1),
                        (int) ((int) converted.y - 1));

                // When the walk ends, the announcer faces down, the player's creature is
                // repositioned facing right, and the timeline resumes.
                mPlayer.getPathHandler().registerAStarPathSimple(cell, .45f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mAnnouncer.setDirection(EDirections.DOWN);
                        cutsceneUtil.CreoReposition(mPlayer, EDirections.RIGHT, mContext, null);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem npcPathToArena(final NPCWorldSprite pTargetNPC) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The path handler must be attached before enableAStarPath and
                // registerAStarPathSimple; npcPathOffArena reuses this same handler later.
                pTargetNPC.setPathHandler(mTMXMapLoader);
                pTargetNPC.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(),
                        mTMXMapLoader, 12);
                // Set true while the opponent walks and cleared in the walk's completion callback.
                AstarPathMap.IS_NPC_WALKING = true;

                Vector2 converted = mTMXMapLoader.mCellLocation.get(mAnnouncer.getLocationTiles()[2]);
                // The opponent's target mirrors the player's on the announcer's left: announcer
                // (10,8) gives cell (9,7).
                TiledMapTileLayer.Cell cell = mTMXMapLoader.getTMXMapLayer(0).getCell(
                        (int) (converted.x - 1),
                        (int) ((int) converted.y - 1));

                //Initialize NPC starting position
                mOpponent.setPosition((int) (converted.x - 1) * 32.0f,
                        (int) (converted.y - 6) * 20.0f);

                // The opponent is placed in pixels before being added to the map, at tile (x-1,
                // y-6) scaled by 32 and 20; announcer (10,8) gives pixel (288, 40), five rows
                // below the target cell.
                mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(mOpponent);
                // The spawn is recorded at the same starting pixel, truncated to int.
                mOpponent.setSpawn((int) mOpponent.getX(),
                        (int) mOpponent.getY());
                // The next tile is set to the starting cell (x-1, y-6) so that pathing begins from
                // where the sprite was placed.
                mOpponent.setNextTile(mTMXMapLoader.getTMXMapLayer(0)
                        .getCell((int) (converted.x - 1), (int) (converted.y - 6)));

                // The sprite is made visible only after it has been positioned, and
                // npcPathOffArena hides it again.
                pTargetNPC.setVisible(true);

                pTargetNPC.getPathHandler().registerAStarPathSimple(cell, .45f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        AstarPathMap.IS_NPC_WALKING = false;
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem encounterText(final NPCWorldSprite pTargetNPC) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Index 1 selects this NPC's pre-battle line for the current cutscene.
                String s = pTargetNPC.getNPC().getCutsceneText(mCutscene, 1);

                ArrayList<String> dialogue = WordUtil.NPCdialogueString(pTargetNPC.getNPC(),
                        s, mContext);
                // Uses the hold variant of the dialogue call, unlike the announcer's world-text
                // calls.
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(dialogue, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pScreenButton) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem announcerIntroText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Starts empty and is built by concatenation, so a battle number or map with no
                // case adds nothing before the pre-battle line.
                String s = "";
                switch (mBattleNumber) {
                    case 1:
                        // First battle: the text depends on the arena.
                        switch (mMap) {
                            case PLANTAE_ARENA:
                            case CARBON_ARENA:
                            case ELECTRON_ARENA:
                                s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_3BATTLE");
                                break;
                            case HYDRO_ARENA:
                            case MANTLE_ARENA:
                                s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_4BATTLE");
                                break;
                            case ATMOS_ARENA:
                                s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_5BATTLE");
                                break;
                            case COLISEUM:
                                s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_6BATTLE");
                                break;
                        }
                        break;
                    case 2:
                        s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_2BATTLE_ALT");
                        break;
                    case 3:
                        // For battles 3 to 5, the final-battle line replaces the numbered one when
                        // this cutscene terminates its series.
                        if (mCutscene.getTermination().equals(mCutscene))
                            s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                        else
                            s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_3BATTLE_ALT");
                        break;
                    case 4:
                        if (mCutscene.getTermination().equals(mCutscene))
                            s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                        else
                            s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_4BATTLE_ALT");
                        break;
                    case 5:
                        if (mCutscene.getTermination().equals(mCutscene))
                            s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                        else
                            s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_5BATTLE_ALT");


                        break;
                    case 6:
                        s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                        break;

                }

                // Always appended last; battle 4 outside the final gives 4BATTLE_ALT followed by
                // PREBATTLE.
                s += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_PREBATTLE");

                ArrayList<String> dialogue = WordUtil.NPCdialogueString(mAnnouncer.getNPC(),
                        s, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(dialogue, false,
                        false, new OnTouchListener() {
                            @Override
                            public void onTouchReleased(int pScreenButton) {
                                unpauseTimeline();
                            }
                        });
            }
        };
    }

    private TimeLineItem battle(final NPCWorldSprite pTargetNPC) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The load sequence drives the scene switch; the battle itself is set up only once
                // its background work has finished.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene,
                        mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {

                        // Battle.
                        ELocation_Type pLocationType = mContext.mSceneManager.mWorldScene.getLocation();
                        // The battle's location type is taken from the current world scene, and
                        // its outcome is reported through the listener.
                        mContext.mSceneManager.mBattleScene.introBattleScene(pTargetNPC.getNPC(),
                                pLocationType,
                                new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        // A win resumes this timeline, so the conclusion and
                                        // walk-off items follow.
                                        mVictory = true;
                                        unpauseTimeline();
                                    }

                                    @Override
                                    public void onFailure() {
                                        // On a loss, the arena cutscene state is reset and
                                        // onFinish is called directly without unpausing, so the
                                        // conclusion and walk-off items are not reached from this
                                        // path.
                                        mVictory = false;
                                        cutsceneUtil.resetArenaCutscene(mContext);
                                        ArenaBattle.this.onFinish();
                                    }
                                });
                    }

                    @Override
                    public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                        // Once the assets load, the battle scene is created and tagged with this
                        // cutscene and the NPC battle type. The sequence's own handler is then
                        // unpaused, not this cutscene's timeline.
                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mContext.mSceneManager.mBattleScene.create();
                                mContext.mSceneManager.mBattleScene.setCutsceneType(mCutscene);
                                mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
                                pTimeLineHandler.unpauseTimeline();
                            }
                        });
                    }
                };
            }
        };

    }

    private TimeLineItem conclusionText(final NPCWorldSprite pTargetNPC) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Index 20 selects this NPC's after-battle line for the current cutscene.
                String cutsceneString = pTargetNPC.getNPC().getCutsceneText(mCutscene, 20);

                ArrayList<String> dialogue = WordUtil.NPCdialogueString(pTargetNPC.getNPC(),
                        cutsceneString, mContext);
                // Uses plain setDialogueText, without the hold variant used before the battle.
                mContext.mSceneManager.mNotificationScene.setDialogueText(dialogue, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pScreenButton) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem npcPathOffArena(final NPCWorldSprite pTargetNPC) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // A* is enabled again on the handler set in npcPathToArena, with the same 12
                // argument.
                pTargetNPC.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(),
                        mTMXMapLoader, 12);
                AstarPathMap.IS_NPC_WALKING = true;

                Vector2 converted = mTMXMapLoader.mCellLocation.get(mAnnouncer.getLocationTiles()[2]);
                // The exit cell is (x-1, y-7), one row past the starting row y-6; announcer (10,8)
                // gives (9,1).
                TiledMapTileLayer.Cell cell = mTMXMapLoader.getTMXMapLayer(0).getCell(
                        (int) (converted.x - 1),
                        (int) ((int) converted.y - 7));

                pTargetNPC.getPathHandler().registerAStarPathSimple(cell, .45f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // The flag is cleared and the opponent hidden before resuming, which
                        // leaves the sprite on the map but invisible.
                        AstarPathMap.IS_NPC_WALKING = false;
                        //Hide NPC
                        pTargetNPC.setVisible(false);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

}
