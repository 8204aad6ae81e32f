/*
 * Runs the scripted lead-up to a battle from the overworld: it locks world input, queues a chain
 * of timeline items on one TimeLineHandler, and when the chain ends opens the battle scene. The
 * constructors cover three cases: an NPC trainer encounter, a wild Creo encounter and an arena
 * Creo encounter, and the shorter overloads pass a null listener. Each item moves the chain on by
 * calling unpauseTimeline on the shared mEncounterSequence from a callback (an exclamation ending,
 * a path ending, a touch release or a finished scene load), so the items run strictly in the order
 * they were added. The handler's onFinish notifies the caller, starts introBattleScene with the
 * current world location and then deletes the timeline.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.sprite.World.TrailingWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class EncounterSequence {
    protected static final String TAG = "EncounterSequence";
    /**
     * Shared by every queued item and inner callback, since each of them resumes this same
     * timeline; it is assigned in every constructor before any item is added.
     */
    private TimeLineHandler mEncounterSequence;
    private EvoCreoMain mContext;

    /**
     * encounter
     */
    public EncounterSequence(PlayerWorldSprite pPlayerSprite, final NPCWorldSprite pNPCSprite, NPCMapLoader pNPCLoader, TiledMap pTile, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext = pMain;
        // Touch and control stay disabled for the whole sequence, so the player cannot move or tap
        // the world while sprites are being scripted.
        mContext.mSceneManager.mWorldScene.disableTouch();
        mContext.mSceneManager.mWorldScene.disableControl();
        pPlayerSprite.clearAStarPath(true);
        // Turns the player to face the opposite of the NPC's current direction, so the two face
        // each other before the exclamation.
        pPlayerSprite.setDirection(EDirections.opposite(pNPCSprite.getDirection()));

        mEncounterSequence = new TimeLineHandler("EncounterSequence", false, pMain) {
            @Override
            public void onFinish() {
                // The listener is optional; the five-argument overload passes null.
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }

                ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();
                // The callback runs after the battle intro and branches on the NPC's function to
                // decide what happens back in the world.
                mContext.mSceneManager.mBattleScene.introBattleScene(pNPCSprite.getNPC(), location, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        //If the NPC is just an encounter NPC, just reset the UIscene
                        if (pNPCSprite.getNPC().getFunction().equals(ENPC_Function.ENCOUNTER)) {
                            mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
                            return;
                        }
                        //NPC is also Reward NPC
                        else if (pNPCSprite.getNPC().getFunction().equals(ENPC_Function.REWARD_ENCOUNTER)) {
                            //Get the reward String
                            Object[] Rewards = WordUtil.RewardString(pNPCSprite.getNPC().getWorldText(), mContext);
                            //Display the String
                            mContext.mSceneManager.mNotificationScene.setRewardText(Rewards, false, new OnTouchListener() {
                                // Guards against repeated releases, so the text stage is
                                // incremented only once for this reward dialog.
                                boolean touched = false;

                                @Override
                                public void onTouchReleased(int numberOfTouch) {
                                    if (touched) {
                                        return;
                                    }
                                    touched = true;
                                    //Increment the NPC text to next stage
                                    pNPCSprite.getNPC().incrementTextStage();
                                    mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
                                }
                            });
                        }
                    }
                });

                // The timeline is deleted only after introBattleScene has been called with its
                // callback.
                mEncounterSequence.deleteTimeline();
            }
        };

        // The battle type and asset preparation are set before any item is queued, ahead of the
        // loadAssets call that BattleTransition makes at the end of the chain.
        mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
        mContext.mSceneManager.mBattleScene.prepareAssets();
        // Queue order: the NPC exclaims, walks up to the player, speaks its intro dialogue, then
        // the battle loads.
        mEncounterSequence.add(InitiateEncounter(pPlayerSprite, pNPCSprite));
        mEncounterSequence.add(NPCPath(pPlayerSprite, pNPCSprite));
        mEncounterSequence.add(NPCDialogue(pNPCSprite));
        mEncounterSequence.add(BattleTransition());

        // Both sprites are halted in their current facing before the timeline starts: the player's
        // path and animation are stopped, and the NPC's pending actions are cleared.
        pPlayerSprite.clearAStarPath();
        pPlayerSprite.stopAnimation(EDirections.getSpriteDirection(pPlayerSprite));
        pNPCSprite.clearActions();
        pNPCSprite.stopAnimation(EDirections.getSpriteDirection(pNPCSprite));

        mEncounterSequence.start();
    }

    /**
     * Same NPC encounter with no status listener.
     */
    public EncounterSequence(PlayerWorldSprite pPlayerSprite, final NPCWorldSprite pNPCSprite, NPCMapLoader pNPCLoader, TiledMap pTile, final EvoCreoMain pMain) {
        this(pPlayerSprite, pNPCSprite, pNPCLoader, pTile, pMain, null);
    }

    /**
     * triggers wild Creo
     */
    public EncounterSequence(OverWorldSprite pPlayerSprite, final Creo pWildCreo, final TMXMapLoader pMapLoader, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        // The wild encounter has no NPC to walk or talk, so only the exclamation and the battle
        // transition are queued.
        this.mContext = pMain;
        mContext.mSceneManager.mWorldScene.disableTouch();
        mContext.mSceneManager.mWorldScene.disableControl();
        pPlayerSprite.clearAStarPath(true);

        mEncounterSequence = new TimeLineHandler("EncounterSequence", false, pMain) {
            @Override
            public void onFinish() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }

                ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();
                mContext.mSceneManager.mBattleScene.introBattleScene(pWildCreo, location, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
                    }
                });

                mEncounterSequence.deleteTimeline();
            }
        };

        // Marks the battle as wild before the assets are prepared.
        mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.WILD);
        mContext.mSceneManager.mBattleScene.prepareAssets();
        mEncounterSequence.add(InitiateWildEncounter(pPlayerSprite, mContext));
        mEncounterSequence.add(BattleTransition());
        mEncounterSequence.start();
    }

    /**
     * Same wild encounter with no status listener.
     */
    public EncounterSequence(OverWorldSprite pPlayerSprite, final Creo pWildCreo, final TMXMapLoader pMapLoader, final EvoCreoMain pMain) {
        this(pPlayerSprite, pWildCreo, pMapLoader, pMain, null);
    }

    /**
     * Arena encounter
     */
    public EncounterSequence(PlayerWorldSprite pPlayerSprite, final OverWorldSprite pNPCSprite, final Creo pCreo, final TMXMapLoader pMapLoader, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        // The arena encounter queues the trainer exclamation, a line naming the Creo, and the
        // battle transition.
        this.mContext = pMain;
        mContext.mSceneManager.mWorldScene.disableTouch();
        mContext.mSceneManager.mWorldScene.disableControl();

        mEncounterSequence = new TimeLineHandler("EncounterSequence", false, pMain) {
            @Override
            public void onFinish() {
                mContext.mFacade.logMessage("TimeLineHandler", "Encounter sequenced finished!");
                if (pOnStatusUpdateListener != null) {
                    // Unlike the other constructors, the arena case calls onStart here and passes
                    // the same listener on to introBattleScene, so the caller hears about the
                    // battle's start now and gets whatever the intro reports later.
                    pOnStatusUpdateListener.onStart();
                }

                ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();
                mContext.mSceneManager.mBattleScene.introBattleScene(pCreo, location, pOnStatusUpdateListener);
                mEncounterSequence.deleteTimeline();
            }
        };

        mContext.mSceneManager.mBattleScene.prepareAssets();
        mEncounterSequence.add(InitiateEncounter(pPlayerSprite, pNPCSprite));
        mEncounterSequence.add(mapCreoText(pCreo));
        mEncounterSequence.add(BattleTransition());
        mEncounterSequence.start();
    }

    //OverworldSprite
    private TimeLineItem InitiateEncounter(final PlayerWorldSprite pPlayerSprite, final OverWorldSprite pNPCSprite) {
        TimeLineItem initiateWildEncounter = new TimeLineItem() {
            @Override
            public void procedure() {
                pNPCSprite.clearActions();
                // Works out the direction from the cell of the NPC's third location tile to the
                // player; the NPC then faces the opposite way, and any trailing sprite is turned
                // to match.
                EDirections directionToNextTile = EDirections.getDirectionToNextTile
                        (mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get
                                (pNPCSprite.getLocationTiles()[2]), pPlayerSprite);

                pNPCSprite.setDirection(EDirections.opposite(directionToNextTile));
                if(pNPCSprite.getTrailingSprite() != null)
                    pNPCSprite.getTrailingSprite().setDirection(EDirections.opposite(directionToNextTile));
                // onStart schedules the pre-battle music half a second later through an action on
                // the player sprite, and onFinish resumes the timeline once the exclamation is
                // done.
                pNPCSprite.exclaim(SoundManager.EWorldSound.SURPRISE_TRAINER, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        pPlayerSprite.addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Any map whose id name contains "ARENA", or the COLISEUM map,
                                // gets the arena pre-battle theme; every other map gets the
                                // trainer theme.
                                if (mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().toString().contains("ARENA") || mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.COLISEUM)) {
                                    mContext.mMusicManager.playBackgroundMusic(mContext.mAssetManager.mBattleAssets.mMusicPreBattleTheme[ MusicManager.EBattleThemes.ARENA.ordinal()]);
                                } else {
                                    mContext.mMusicManager.playBackgroundMusic(mContext.mAssetManager.mBattleAssets.mMusicPreBattleTheme[ MusicManager.EBattleThemes.TRAINER.ordinal()]);
                                }
                            }
                        })));
                    }

                    @Override
                    public void onFinish() {
                        mEncounterSequence.unpauseTimeline();
                    }
                });
            }
        };
        return initiateWildEncounter;
    }

    //OverWorldSprite
    private TimeLineItem InitiateWildEncounter(final OverWorldSprite pPlayerSprite, final EvoCreoMain pMain) {
        TimeLineItem initiateWildEncounter = new TimeLineItem() {
            @Override
            public void procedure() {
                // In a wild encounter the player sprite exclaims, and the SURPRISE world sound is
                // played when the exclamation starts.
                pPlayerSprite.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.SURPRISE.ordinal()]);
                    }
                    @Override
                    public void onFinish() {
                        mEncounterSequence.unpauseTimeline();
                    }
                });
            }
        };
        return initiateWildEncounter;
    }

    private TimeLineItem NPCPath(final PlayerWorldSprite pPlayerSprite, final OverWorldSprite pNPCSprite) {
        TimeLineItem npcPath = new TimeLineItem() {
            @Override
            public void procedure() {

                // The NPC's facing decides on which side of the player the NPC stops and which way
                // the player turns to meet it.
                EDirections dir = EDirections.getSpriteDirection(pNPCSprite);

                float xPlayer = pPlayerSprite.getX();
                float yPlayer = pPlayerSprite.getY();

                float xNPC = pNPCSprite.getX();
                float yNPC = pNPCSprite.getY();

                // Without a trailing sprite these stay 0, so the overlap check below compares the
                // target against (0, 0).
                float xTrail = 0;
                float yTrail = 0;

                if(pPlayerSprite.getTrailingSprite() != null) {
                    xTrail = pPlayerSprite.getTrailingSprite().getX();
                    yTrail = pPlayerSprite.getTrailingSprite().getY();
                }

                // Targets the tile next to the player on the NPC's side, using 32 px horizontally
                // and 20 px vertically per tile. For example, an NPC at (0, 0) facing RIGHT with
                // the player at (128, 0) gets the target (96, 0), and the player turns LEFT.
                switch (dir) {
                    //For x, +-1, For y, +-0.63
                    case RIGHT:
                        xPlayer -= 32;
                        pPlayerSprite.setDirection(EDirections.LEFT);
                        break;
                    case LEFT:
                        xPlayer += 32;
                        pPlayerSprite.setDirection(EDirections.RIGHT);
                        break;
                    case UP:
                        yPlayer -= 20;
                        pPlayerSprite.setDirection(EDirections.DOWN);
                        break;
                    case DOWN:
                        yPlayer += 20;
                        pPlayerSprite.setDirection(EDirections.UP);
                        break;
                    // An NPC with no facing cannot pick a side, so the sequence stops with an
                    // Error instead of walking.
                    case NONE:
                        throw new Error("The NPC has no Direction! Check EDirections.");
                }

                //If they are the same location, reposition
                if (yTrail == yPlayer && xTrail == xPlayer)
                {
                    cutsceneUtil.CreoReposition(pPlayerSprite,mContext);
                }

                // The NPC already stands on the target, so no path is registered and the timeline
                // resumes at once.
                if (xNPC == xPlayer && yNPC == yPlayer) {
                    mEncounterSequence.unpauseTimeline();
                } else {
                    // A two-point path from the NPC's position to the target tile.
                    PathModifier.PathArray direction = new PathModifier.PathArray(2).to(xNPC, yNPC)
                            .to(xPlayer, yPlayer);

                    // The distance is counted in tiles, using the same 32 by 20 px steps. In the
                    // example above, (96 - 0) / 32 = 3 tiles, so the path lasts 0.65 * 3 = 1.95 s
                    // and the integer argument is 3 - 1 = 2.
                    float distanceModifier = (float) Math.sqrt((float) (Math.pow((xPlayer - xNPC)/32,2)+ Math.pow((yPlayer - yNPC)/20,2)));

                    pNPCSprite.getPathHandler().registerLoopPath(direction, 0.65f * distanceModifier, false,
                            0.65f, (int)distanceModifier - 1, true, true,
                            new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {
                                    // On arrival the NPC keeps its original facing, is aligned to
                                    // the tile grid, and the timeline moves on to the dialogue.
                                    pNPCSprite.stopAnimation(dir);
                                    pNPCSprite.snapToTile();
                                    mEncounterSequence.unpauseTimeline();
                                }
                            });
                }
            }
        };
        return npcPath;
    }

    private TimeLineItem NPCDialogue(final NPCWorldSprite pNPCSprite) {
        TimeLineItem npcDialogue = new TimeLineItem() {
            @Override
            public void procedure() {
                // The intro lines come from the NPC's current state, which is the same NPC whose
                // text stage the reward branch advances after the battle.
                ArrayList<String> npcIntroDialogue = WordUtil.NPCdialogueString(pNPCSprite.getNPC(), mContext);
                // The timeline continues on touch release after the intro dialogue. Only the
                // first release unpauses the timeline.
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(npcIntroDialogue, false, true, false, true, new OnTouchListener() {
                    boolean touched = false;

                    @Override
                    public void onTouchReleased(int numberOfTouch) {
                        if (!touched) {
                            touched = true;
                            mEncounterSequence.unpauseTimeline();
                        }
                    }
                });
            }
        };
        return npcDialogue;
    }

    private TimeLineItem mapCreoText(final Creo pCreo) {
        TimeLineItem mapCreoText = new TimeLineItem() {
            @Override
            public void procedure() {
                // The line shown is the Creo's name followed by the localized "WorldCreoInteract"
                // text.
                String appendedString = pCreo.getName() + mContext.mLanguageManager.getString("WorldCreoInteract");

                mContext.mSceneManager.mNotificationScene.setBaseWorldText(appendedString, false, false, false, false, new OnTouchListener() {
                    boolean touched = false;

                    @Override
                    public void onTouchReleased(int numberOfTouch) {
                        mContext.mFacade.logMessage("EncounterSequence", "mapCreoText unpaused!");
                        // Every release is logged, but only the first one resumes the timeline.
                        if (!touched) {
                            touched = true;
                            mEncounterSequence.unpauseTimeline();
                        }
                    }
                });
            }
        };
        return mapCreoText;
    }

    private TimeLineItem BattleTransition() {
        TimeLineItem  battleTransition = new TimeLineItem() {
            @Override
            public void procedure() {
                // The load sequence has its own timeline, separate from the encounter timeline;
                // its background step loads the battle assets and its finish hands control back to
                // the encounter.
                SceneSwitchLoadSequence sceneSwitchLoad = new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                        // When loading ends, the scene creation is posted to the libGDX
                        // application thread, and only then is the load sequence's own timeline
                        // resumed, so the battle scene exists before that sequence finishes.
                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        mContext.mSceneManager.mBattleScene.create();
                                        mContext.mFacade.logMessage("SceneSwitchLoadSequence", "Timeline called!");
                                        pTimeLineHandler.unpauseTimeline();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onSequenceFinished() {
                        mContext.mFacade.logMessage("SceneSwitchLoadSequence", "Moving forward!");
                        // BattleTransition is added last in every constructor, so this is the step
                        // that lets the encounter timeline go on to its onFinish and the battle
                        // intro.
                        mEncounterSequence.unpauseTimeline();
                    }
                };
            }
        };
        return battleTransition;
    }
}
