/*
 * Runs a battle retreat as a two-step timeline: a text step that decides whether the escape
 * succeeds, then an animation step that slides the fleeing creo off screen. The constructor picks
 * the player or wild steps and queues them on a private TimeLineHandler, and procedure() starts
 * it. Each step resumes the handler through unpauseTimeline, either from a text callback or after
 * a delay. The shared mHasEscaped flag, set by the text step, decides in onFinish whether the
 * caller gets onFinish or onAltProcedure, after which the timeline deletes itself.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Equations.GameEquations;

/*
 * A timeline that is called when a retreat is initiated.
 *
 */
public class RetreatSequenceItem extends TimeLineItem{
    /**
     * Passed as the name of the inner TimeLineHandler.
     */
    protected static final String TAG = "RetreatSequenceItem";
    //The base chance of escaping.
    public static final int RUN_BASE_CHANCE = 100;
    //The max chance of escaping.
    public static final int RUN_LIMIT = 100;
    /**
     * Written only by the text steps and read in the handler's onFinish to choose the caller's
     * callback.
     */
    protected boolean mHasEscaped;

    private TimeLineHandler runSequenceTimeline;
    private EvoCreoMain mContext;
    private BattleScene mScene;
    private LanguagesManager mRes;
    private boolean mDisplay;
    /**
     * Holds the same listener as the constructor's call argument; the trainer-battle branch uses
     * it to report through onAltProcedure2.
     */
    private OnStatusUpdateListener mOnStatusUpdateHandler;

    //Initializes the timeline.
    public RetreatSequenceItem(boolean isPlayer, boolean display, EvoCreoMain context, OnStatusUpdateListener call) {
        this.mContext = context;
        this.mScene = mContext.mSceneManager.mBattleScene;
        this.mRes = mContext.mLanguageManager;
        this.mOnStatusUpdateHandler = call;
        this.mDisplay = display;

        //Initializes the base timeline.
        runSequenceTimeline = new TimeLineHandler(TAG,false,context) {
            @Override
            public void onFinish() {
                // A null listener is allowed; the outcome is then simply not reported.
                if (mHasEscaped){//Escaped.
                    if (call != null){
                        call.onFinish();
                    }
                }else{//Not escaped.
                    if (call != null) {
                        call.onAltProcedure();
                    }
                }
                // Runs after the listener is notified, so the listener sees the outcome before the
                // timeline is torn down.
                runSequenceTimeline.deleteTimeline();
            }
        };

        // Reset before any step runs, so only a text step can turn it true.
        mHasEscaped=false;
        // Text is queued before animation because the text step sets mHasEscaped and, on failure,
        // skips the animation.
        if(isPlayer) {//Player attempted escape.
            runSequenceTimeline.add(RunTextPlayer());
            runSequenceTimeline.add(RunAnimationPlayer());
        }else {//NPC wild attempted run
            runSequenceTimeline.add(RunTextWild());
            runSequenceTimeline.add(RunAnimationWild());
        }
    }

    //Starts the timeline (by starting the base root timeline)
    @Override
    public void procedure() {
        runSequenceTimeline.start();
    }

    //Runs the player escape
    private TimeLineItem RunTextPlayer(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Escape is only rolled for non-NPC battles; trainer battles go to the else
                // branch.
                if (!mScene.isNPCBattle()){
                    CreoBattleSprite userSprite = mScene.getPlayerCreoSprite();
                    CreoBattleSprite enemySprite = mScene.getOpponentCreoSprite();

                    // nextInt(100) yields 0..99 and the test is <, so an escape chance of N
                    // succeeds on exactly N of the 100 possible rolls.
                    int roll = mContext.mRandom.nextInt(100);
                    // Example: with a chance of 40, a roll of 39 escapes and a roll of 40 fails;
                    // any chance of 100 or more always succeeds.
                    int escapeChance = GameEquations.getEscapeChance(userSprite.getCreo(), enemySprite.getCreo());
                    if (roll < escapeChance) {//Escape succeeded
                        mHasEscaped = true;
                        mScene.showBaseText(mContext.mSaveManager.PLAYER_NAME + mRes.getString("has_escaped"), new OnTouchListener() {
                            @Override
                            public void onTouchReleased() {
                                // The timeline waits until the player releases a touch on the
                                // text.
                                runSequenceTimeline.unpauseTimeline();
                            }
                        });
                    }
                    else {//Failed to escape!
                        mScene.showBaseDelayText(enemySprite.getCreo().getName() + mContext.mLanguageManager.getString("Cant_escape"), 2f, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // Jumping to the end skips the slide-off animation, so the player
                                // creo stays in place and onFinish reports onAltProcedure because
                                // mHasEscaped is still false.
                                runSequenceTimeline.setTimerI(runSequenceTimeline.getEndOfSequenceI());//Skip straight to the end here.
                                runSequenceTimeline.unpauseTimeline();
                            }
                        });
                    }
                }
                else {//Unable to run from a trainer battle!
                    // This branch calls no unpauseTimeline; it reports the refusal through
                    // onAltProcedure2 instead.
                    mScene.showBaseDelayText(mContext.mLanguageManager.getString("Cant_Run_From") + mScene.getNPC().getName() + "!", 2f, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            if (mOnStatusUpdateHandler != null){
                                mOnStatusUpdateHandler.onAltProcedure2();
                            }
                        }
                    });
                }
            }
        };
    }

    private TimeLineItem RunAnimationPlayer() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                //Gets the player's creo sprite.
                CreoBattleSprite userSprite = mScene.getPlayerCreoSprite();

                //Slides the player creo off screen
                if (userSprite.hasParent()) {
                    // The target is in parent coordinates, so the parent's x is subtracted.
                    // Example: width 80 and parent x 20 give diff = -90 - 20 = -110, putting the
                    // sprite's left edge at -90 on screen, 10 pixels past its own width off the
                    // left.
                    float diff= -(userSprite.getWidth() + 10) - userSprite.getParent().getX();
                    // The timeline resumes after 0.5 seconds while the 0.75-second slide is still
                    // playing.
                    runSequenceTimeline.unpauseTimeline(0.5f);
                    userSprite.addAction(Actions.moveTo(diff,userSprite.getY(),0.75f));
                } else {
                    // A sprite with no parent is not drawn, so there is nothing to slide.
                    runSequenceTimeline.unpauseTimeline();
                }
            }
        };
    }

    private TimeLineItem RunTextWild(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Wild retreats skip the roll entirely.
                mHasEscaped = true;//Wild creos always escape!
                CreoBattleSprite enemySprite = mScene.getOpponentCreoSprite();//The wild creo.
                String wildCreo = mContext.mLanguageManager.getString("Wild") + enemySprite.getCreo().getName();
                mScene.showBaseText(wildCreo + mRes.getString("has_escaped"), new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        // The base battle menu is restored before the timeline continues.
                        mScene.showBattleBaseMenu();
                        runSequenceTimeline.unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem RunAnimationWild() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                //Gets the wild creo (the opponent creo).
                CreoBattleSprite enemySprite = mScene.getOpponentCreoSprite();

                //Slides the wild creo off screen
                if (enemySprite.hasParent()) {//Wild creo slides off to the right.
                    runSequenceTimeline.unpauseTimeline(0.5f);
                    // Unlike the player slide, the target x of 250 is fixed and ignores the
                    // sprite's width and the parent's position.
                    enemySprite.addAction(Actions.moveTo(250,enemySprite.getY(),0.75f));
                } else {
                    runSequenceTimeline.unpauseTimeline();
                }
            }
        };
    }
}
