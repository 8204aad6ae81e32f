/*
 * Plays the opening of a multiplayer battle as a chain of timeline steps: it places both trainer
 * sprites, fades the battle in, shows both party bars and the intro text, then summons the
 * opponent's first creo and the player's first living creo. The two-argument constructor builds on
 * the one-argument constructor, which picks the player's lead creo and creates the timeline; it
 * then queues six items and starts the timeline. The procedure of each item calls unpauseTimeline
 * on the shared timeline, either directly or from an animation, text or sequence callback. When
 * the timeline finishes, it either shows the timer and battle menu and marks the match as in
 * progress, or reports a battle error if the user dropped.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.BattleSwitchSequence;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.util.AchievementHelper;

import java.util.HashMap;

public class MultiplayerBattleIntroSequence {
    private static final String TAG = MultiplayerBattleIntroSequence.class.getSimpleName();
    private EvoCreoMain mContext;
    private BattleScene mScene;
    private GoogleUser mOpponent;
    private Creo[] mOpponentParty;
    private CreoBattleSprite[] mOpponentBattleCreoSprites;
    private BattleSprite mOpponentSprite;
    /**
     * Panels are looked up by the Creo object held by a battle sprite, so the keys must be the
     * same Creo instances that the scene's sprites return.
     */
    private HashMap<Creo, CreoOpponentInfoPanel> mOppMonInfo;
    private HashMap<Creo, CreoPlayerInfoPanel> mPlayerMonInfo;

    private BattleSprite mPlayerSprite;
    private Creo[] mPlayerParty;
    private CreoBattleSprite[] mPlayerBattleCreoSprites;
    /**
     * The lead creo and its sprite are chosen together by the party scan in the one-argument
     * constructor, and the summon step uses both.
     */
    private Creo mPlayerCreo;
    private CreoBattleSprite mPlayerCreoSprite;
    /**
     * Every queued item's procedure calls unpauseTimeline on this handler, and callbacks reach it
     * through this field, so it must stay set until onFinish runs.
     */
    private TimeLineHandler mBattleIntroTimeLine;

    public static final float OPP_X = 0.48250002f;
    public static final float OPP_Y = 0.625f;
    public static final float PLAYER_X = 0.5175f;
    public static final float PLAYER_Y = OPP_Y;
    /**
     * This is the wait before each summon step's run action fires after the trainer sprite
     * receives its action sequence.
     */
    protected static final float MOVE_DELAY_DURATION = .2f;
    protected Interpolation mCharacterEase;
    /**
     * These extra pixels are added past the sprite's scaled width so the player trainer slides
     * fully past the left edge.
     */
    protected static final float OFFSCREEN_BUFFER = 15;
    protected static final float SPRITE_MOVE_DURATION = 1.25f;
    public static final float BATTLE_FADE_IN = 1.5f;

    /**
     * Java requires the delegating this(...) call to come first; it sets mScene, mContext and
     * mBattleIntroTimeLine, which the lines below use.
     */
    public MultiplayerBattleIntroSequence(GoogleUser pOpponent,
                                          EvoCreoMain pContext) {
        this(pContext);
        mOpponent = pOpponent;
        ENPC_Type opponentAvatar = pOpponent.getAvatar();
        mOpponentParty = pOpponent.getCreoParty();
        mOpponentSprite = new BattleSprite(opponentAvatar.getBattleTextureRegion(true, mContext), false, mContext);
        mScene.setOpponentBattleSprite(mOpponentSprite);
        // Slot 0 of the scene's opponent sprite array is the creo summoned first, and
        // summonOpponentCreo relies on that.
        mOpponentBattleCreoSprites = mScene.mOppBattleSprites;

        // Items play in the order they are added, so reordering these calls reorders the intro;
        // for example, summoning before prepareScene would summon before the sprites are placed.
        mBattleIntroTimeLine.add(prepareScene(mOpponentSprite));
        mBattleIntroTimeLine.add(fadeIn());
        mBattleIntroTimeLine.add(introOpponentPartySequence());
        mBattleIntroTimeLine.add(introText());
        mBattleIntroTimeLine.add(summonOpponentCreo());
        mBattleIntroTimeLine.add(summonPlayerCreo());

        mBattleIntroTimeLine.start();
    }

    /**
     * This sets up the player side and the timeline with its finish handler, but it queues no
     * items and does not start the timeline.
     */
    public MultiplayerBattleIntroSequence(EvoCreoMain pContext) {
        mContext = pContext;
        mScene = mContext.mSceneManager.mBattleScene;
        mPlayerSprite = new BattleSprite(mContext.mAssetManager.mBattleSpriteAssets.getNPCTexture(mContext.mSaveManager.MULTIPLAYER_AVATAR.toString(), false), true, mContext);
        mScene.setPlayerBattleSprite(mPlayerSprite);
        mOppMonInfo = mScene.mOppBattleInfo;
        mPlayerMonInfo = mScene.mPlayerBattleInfo;
        mPlayerParty = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
        mPlayerBattleCreoSprites = mScene.mPlayerBattleSprites;
        mCharacterEase = Interpolation.exp5Out;
        // The scan picks the first slot whose creo is non-null and has HP above zero. For example,
        // if slot 0 has 0 HP and slot 1 has 12 HP, slot 1 and sprite index 1 are chosen. The
        // sprite is hidden until its summon, and the check below assumes some slot qualified.
        for(int i = 0; i < mPlayerParty.length; i++) {
            if(mPlayerParty[i] != null && mPlayerParty[i].mCurrentHP > 0) {
                mPlayerCreo = mPlayerParty[i];
                mPlayerCreoSprite = mPlayerBattleCreoSprites[i];
                mPlayerCreoSprite.setVisible(false);
                break;
            }
        }

        AchievementHelper.unlockAchievement("ACHIEVEMENT_ID_PLACEHOLDER", mContext);

        // Party slots and scene sprites are paired by index, and this Error stops the intro when
        // the scene's sprite at that index holds a different creo.
        if (!mPlayerCreo.equals(mPlayerCreoSprite.getCreo())) {
            throw new Error("The creo and the sprite chosen do not agree! Sprite: " + mPlayerCreoSprite.getCreo().getName() + " Creo: " + mPlayerCreo.getName());
        }

        // The finish handler runs after all six items complete. It branches on whether the user
        // dropped during the intro, and in both cases it deletes the timeline afterwards.
        mBattleIntroTimeLine = new TimeLineHandler("MultiplayerBattleIntroSequence", false, pContext) {
            @Override
            public void onFinish() {
                if(!mContext.mFacade.getUserDropped())
                {
                    mScene.showTimer();
                    mScene.showBattleBaseMenu();
                    mContext.mFacade.setMatchInProgress(true);
                } else {
                    MultiplayerMethods.errorEncounteredBattle(false, mContext);
                }
                mBattleIntroTimeLine.deleteTimeline();
            }
        };
    }

    /**
     * Drops the held references to the context, scene, sprites, parties and timeline. The queued
     * items and callbacks dereference these fields, so this must not run while the intro is still
     * playing.
     */
    public void delete() {
        mContext = null;
        mScene = null;
        mPlayerSprite = null;
        mOppMonInfo = null;
        mPlayerMonInfo = null;
        mPlayerParty = null;
        mPlayerBattleCreoSprites = null;
        mBattleIntroTimeLine = null;
        mOpponentSprite = null;
        mOpponentParty = null;
        mOpponentBattleCreoSprites = null;
    }

    /**
     * Clears the background's foreground transition, then runs a battle switch sequence. The intro
     * advances when that sequence finishes, and the handler the sequence passes in is unpaused on
     * its own background progress.
     */
    private TimeLineItem fadeIn() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mScene.mBattleBackground.transitionForeground(null);
                new BattleSwitchSequence(mContext.mSceneManager.mBattleScene, mContext) {
                    @Override
                    public void onSequenceStarted() {
                    }

                    @Override
                    public void onSequenceFinished() {
                        mBattleIntroTimeLine.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pHandler) {
                        pHandler.unpauseTimeline();
                    }
                };
            }

        };
    }

    /**
     * Adds both trainer sprites to the main stage at default scale and centres each one
     * horizontally on its scene position. Nothing animates here, so the timeline is unpaused at
     * once.
     */
    private TimeLineItem prepareScene(final BattleSprite pOpponent) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mScene.mSceneMainStage.addActor(pOpponent);
                mScene.mSceneMainStage.addActor(mPlayerSprite);
                mPlayerSprite.setScale(BattleSprite.DEFAULT_SCALE);
                pOpponent.setScale(BattleSprite.DEFAULT_SCALE);
                // The x position is the centre minus half the scaled width, truncated to int. For
                // example, a sprite 100 wide at scale 2 centred on 200 gives 200 - 100 = 100.
                int playerX = (int) (BattleScene.PLAYER_POSITION[0] - ((mPlayerSprite.getWidth() * mPlayerSprite.getScaleX()) / 2));
                int playerY = BattleScene.PLAYER_POSITION[1];
                int oppY = BattleScene.OPPONENT_POSITION[1];
                int oppX = (int) (BattleScene.OPPONENT_POSITION[0] - ((pOpponent.getWidth() * pOpponent.getScaleX()) / 2));
                pOpponent.setPosition(oppX, oppY);
                mPlayerSprite.setPosition(playerX, playerY);
                mBattleIntroTimeLine.unpauseTimeline();
            }
        };
    }

    /**
     * Shows the intro line for 2 seconds and passes 0.5f to unpauseTimeline when the text
     * finishes.
     */
    private TimeLineItem introText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String basicText = mOpponent.getName() + mContext.mLanguageManager.getString("MultiplayerBattleIntro");
                // A ranked match shows the ranked string alone, without the opponent's name;
                // otherwise the name is prefixed to the basic intro string.
                String rankedText = mOpponent.isRankedMatch() ? mContext.mLanguageManager.getString("MultiplayerRankedBattleIntro") : basicText;
                mScene.showBaseDelayText(rankedText, 2.0f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattleIntroTimeLine.unpauseTimeline(0.5f);
                    }
                });
            }
        };
    }

    /**
     * Attaches the party bars for both sides. Only the player's bar carries a listener, so the
     * timeline advances when the player's bar finishes, whatever the state of the opponent's bar.
     */
    private TimeLineItem introOpponentPartySequence() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mScene.getPlayerPartyCreoHolderSprite().attachPartyBar(mScene, mPlayerBattleCreoSprites, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        // The world text box is hidden as the bar starts so it does not overlap
                        // the battle intro.
                        mContext.mSceneManager.mNotificationScene.showWorldTextBox(false);
                    }

                    @Override
                    public void onFinish() {
                        mBattleIntroTimeLine.unpauseTimeline();
                    }
                });
                mScene.getOpponentPartyCreoHolderSprite().attachPartyBar(mScene, mOpponentBattleCreoSprites, null);
            }
        };
    }

    /**
     * After the party bar is detached and MOVE_DELAY_DURATION passes, the run action summons slot
     * 0 and then the trainer slides to x 240. The run action is instant, so the slide plays
     * alongside the summon animation.
     */
    private TimeLineItem summonOpponentCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {

                mScene.getOpponentPartyCreoHolderSprite().detachPartyBar();
                mOpponentSprite.addAction(Actions.sequence(Actions.delay(MOVE_DELAY_DURATION),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mScene.setOpponentCreoSprite(mOpponentBattleCreoSprites[0]);
                                // The info panel is found through the creo held by sprite 0, so it
                                // matches the sprite that is summoned.
                                mScene.setOpponentInfoSprite(mOppMonInfo.get(mOpponentBattleCreoSprites[0].getCreo()));
                                SummonAnimation.IntroSummon(
                                        mContext,
                                        mContext.mSceneManager.mBattleScene.mMidground,
                                        mOpponentBattleCreoSprites[0],
                                        BattleScene.OPPONENT_POSITION,
                                        mScene.mBattleBackground,
                                        new IBattleAnimationListener() {
                                            @Override
                                            public void onAnimationFinish() {
                                                // The summon animation's end, not the trainer slide,
                                                // advances the timeline, after passing 0.1f.
                                                mBattleIntroTimeLine.unpauseTimeline(.1f);
                                            }

                                            @Override
                                            public void onAnimationStart() {

                                            }
                                        });
                                SummonAnimation.IntroCreoInfo(mContext, mOppMonInfo.get(mOpponentBattleCreoSprites[0].getCreo()), false);
                                // The summon text names mOpponentParty[0], so party slot 0 and
                                // sprite slot 0 are expected to hold the same creo.
                                mScene.showBaseHoldText(mOpponent.getName() + mContext.mLanguageManager.getString("summoned") + mOpponentParty[0].getName() + "!");
                            }
                        })
                        ,
                        Actions.moveTo(240, mOpponentSprite.getY(), SPRITE_MOVE_DURATION, mCharacterEase)));
            }
        };
    }

    /**
     * Mirrors the opponent summon for the player's chosen lead creo, but slides the trainer off
     * the left edge instead of to a fixed x.
     */
    private TimeLineItem summonPlayerCreo() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Worked example: a sprite 64 wide at scale 2 gives -128 - 15 = -143, which leaves
                // its right edge 15 pixels left of the screen.
                float moveX = -(mPlayerSprite.getWidth() * mPlayerSprite.getScaleX()) - OFFSCREEN_BUFFER;
                mScene.getPlayerPartyCreoHolderSprite().detachPartyBar();
                mPlayerSprite.addAction(Actions.sequence(Actions.delay(MOVE_DELAY_DURATION),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mScene.setPlayerCreoSprite(mPlayerCreoSprite);
                                mScene.setPlayerInfoSprite(mPlayerMonInfo.get(mPlayerCreoSprite.getCreo()));
                                SummonAnimation.IntroSummon(
                                        mContext,
                                        mContext.mSceneManager.mBattleScene.mMidground,
                                        mPlayerCreoSprite,
                                        BattleScene.PLAYER_POSITION,
                                        mScene.mBattleBackground,
                                        new IBattleAnimationListener() {
                                            @Override
                                            public void onAnimationFinish() {
                                                mBattleIntroTimeLine.unpauseTimeline(.1f);
                                            }

                                            @Override
                                            public void onAnimationStart() {

                                            }
                                        });
                                // The listener passed to this panel intro hides both the player's
                                // and the opponent's info panels once the panel animation ends.
                                SummonAnimation.IntroCreoInfo(mContext, mPlayerMonInfo.get(mPlayerCreo), true,
                                        new IBattleAnimationListener() {

                                            @Override
                                            public void onAnimationFinish() {
                                                mPlayerMonInfo.get(mPlayerCreo).hidePanel();
                                                mOppMonInfo.get(mOpponentBattleCreoSprites[0].getCreo()).hidePanel();
                                            }

                                            @Override
                                            public void onAnimationStart() {

                                            }
                                        });
                                // Unlike the opponent summon, the name here comes from
                                // mPlayerCreo, which the constructor has already checked against
                                // the sprite's creo.
                                mScene.showBaseHoldText(mContext.mLanguageManager.getString("Go") + mPlayerCreo.getName() + "!");
                            }
                        })
                        ,
                        Actions.moveTo(moveX, mPlayerSprite.getY(),
                                SPRITE_MOVE_DURATION, mCharacterEase)
                )
                );
            }
        };
    }
}
