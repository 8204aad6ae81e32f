/*
 * Runs the opening step of one Creo's turn as a nested timeline, and holds the outer battle
 * sequence until that timeline is done. procedure() picks the attacking Creo from the player or
 * opponent side. It then queues items that announce and animate the Creo's standing conditions,
 * roll which of them fire, apply confusion damage, and handle flinch, hesitation, low loyalty and
 * the Rest move. The items share the attacker, the triggered-condition list and mPreBattleEffect
 * through fields, so they must run in the queued order, and each one resumes the nested timeline
 * from its own callback. A fired condition, a flinch or Rest ends the step early: the outer
 * timeline is moved past the attack and BattlePhase2.mAttackHit is set to false.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BattlePhase1 extends TimeLineItem {

    //Debugging
    protected static final String TAG = "BattlePhase1";

    //Animation
    protected static final long COND_EFFECT_ANIM_DURATION = 200;
    /**
     * Delay in seconds before a condition or effect animation starts on the scene stage. It
     * applies only when mDisplay is true.
     */
    protected static final float COND_EFFECT_ANIM_DELAY = 0.5f;

    //Battle
    protected static final int BATTLE_PHASE_4 = 2;

    //Status
    protected EConditions mConditionEffected;
    /**
     * Set by the CreoEffect item and read later by EffectText and EffectAnimation. It stays null
     * when the Creo has none of the three pre-battle effects.
     */
    protected EEffects mPreBattleEffect;

    /**
     * Points to the most recently constructed instance, because the constructor overwrites it each
     * time.
     */
    private static transient BattlePhase1 INSTANCE;
    public static BattlePhase1 getInstance() {
        return INSTANCE;
    }

    /**
     * The constructor assigns the same action object to both mAttackerAction and mAction. A move
     * swapped in by hesitationEffect is therefore visible through either field.
     */
    private GeneralAction mAttackerAction;
    private GeneralAction mAction;
    /**
     * A snapshot of the attacker's condition keys, copied at the start of procedure(). It is used
     * to choose which conditions get announced.
     */
    private List<EConditions> mConditions;
    /**
     * Conditions that actually fire this turn. It is refilled by CreoConditionChance, and
     * ConditionDamage and ConditionText read it.
     */
    private List<EConditions> mTriggeredConditions;
    private BattleScene mScene;
    /**
     * True when the player's Creo is attacking. It selects the sprites, picks the side passed to
     * the battle-result lookups, and decides whether mFoeString is prepended to shown text.
     */
    private boolean mIsPlayer;
    /**
     * When false, animations are skipped and items resume the timeline straight away. The flag is
     * also passed on to showText and the health bar.
     */
    private boolean mDisplay;

    private LanguagesManager mRes;

    private EvoCreoMain mContext;
    private CreoBattleSprite mAttackingCreoSprite;
    private Creo mAttackingCreo;

    private CreoBaseInfoPanel mAttackingCreoInfoSprite;
    private String mFoeString;

    /**
     * Nested timeline built fresh by each procedure() call. The queued items pause on it and
     * resume it through unpauseTimeline.
     */
    public TimeLineHandler mBattlePhaseSequence;
    /**
     * Outer battle timeline. It is resumed when this step finishes, and its timer is pushed
     * forward when the attack is skipped.
     */
    private TimeLineHandler mPhaseSequence;

    /*********************************************
     **              Battle Phase 1             **
     *********************************************/

    public BattlePhase1(boolean isPlayer, GeneralAction action, EvoCreoMain context, boolean display, TimeLineHandler phaseSequence) {
        // Stores the instance in the static field before any state is set up.
        INSTANCE = this;

        mContext = context;
        mAction = action;
        mDisplay = display;
        mScene = context.mSceneManager.mBattleScene;
        mIsPlayer = isPlayer;
        mPhaseSequence = phaseSequence;
        mRes = mContext.mLanguageManager;
        mAttackerAction = action;
    }

    @Override
    public void procedure() {
        // The attacker is resolved here, not in the constructor, so it reflects the sprites on the
        // scene when this step actually runs.
        if (mIsPlayer) {
            mAttackingCreo = mScene.getPlayerCreoSprite().getCreo();
            mAttackingCreoSprite = mScene.getPlayerCreoSprite();
            mAttackingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
        } else {
            mAttackingCreo = mScene.getOpponentCreoSprite().getCreo();
            mAttackingCreoSprite = mScene.getOpponentCreoSprite();
            mAttackingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
        }

        mConditions = new ArrayList<>(mAttackingCreo.mConditions.keySet());
        mTriggeredConditions = new ArrayList<>();

        mFoeString = mScene.getFoeString();

        // The normal end path resumes the outer sequence and then deletes this nested timeline.
        // Early exits in ConditionText, EffectAnimation and RestText delete the timeline
        // themselves.
        mBattlePhaseSequence = new TimeLineHandler("BattlePhase1",false,!mDisplay,mContext) {
            @Override
            public void onFinish() {
                mPhaseSequence.unpauseTimeline();
                mBattlePhaseSequence.deleteTimeline();
            }
        };

        //Collects the conditions that are announced before the turn
        ArrayList<EConditions> lInitialConditions = new ArrayList<>();
        // Only these four conditions are announced up front, and other condition keys are ignored
        // here. The list keeps the key-set order, and that order also sets the wording order in
        // InitialConditionText.
        for (EConditions cond: mConditions) {
            switch (cond) {
                case SLEEP:
                case FRIGHTENED:
                case CONFUSED:
                case PARALYZED:
                    lInitialConditions.add(cond);
                    break;
                default:
                    break;
            }
        }

        mBattlePhaseSequence.add(
                InitialConditionText(lInitialConditions));

        // Sleep takes over everything else: only its animation plays, even if the Creo also has
        // other announced conditions.
        if (lInitialConditions.contains(EConditions.SLEEP)) {
            mBattlePhaseSequence.add(
                    ConditionAnimation(EConditions.SLEEP));
        } else {
            for (EConditions lCondition: lInitialConditions) {
                mBattlePhaseSequence.add(
                        ConditionAnimation(lCondition));
            }
        }

        //Triggers Conditions
        mBattlePhaseSequence.add(
                CreoConditionChance());

        //Will only deal damage if applicable
        mBattlePhaseSequence.add(
                ConditionDamage());

        // ConditionText ends this step and skips the attack whenever it runs. It is reached only
        // when something was triggered, because CreoConditionChance jumps to the next break point
        // otherwise.
        mBattlePhaseSequence.add(
                ConditionText());

        // Added with the true flag, as RestText is too. The setTimerToNextBreakPoint calls in
        // InitialConditionText and CreoConditionChance jump ahead to this item, skipping the
        // condition items in between.
        mBattlePhaseSequence.add(
                CreoEffect(), true);

        mBattlePhaseSequence.add(
                EffectText());

        mBattlePhaseSequence.add(
                EffectAnimation());

        // The move is checked while the sequence is being built. If hesitation later swaps the
        // move, that does not change whether RestText is queued.
        if (mAttackerAction.getMove().equals(EMove_ID.REST)) {
            mBattlePhaseSequence.add(RestText(), true);
        }

        mBattlePhaseSequence.start();
    }

    /**
     * Decides which conditions fire this turn by comparing each stored roll with the condition's
     * chance scaled by 500 and rounded. For example, a chance of 0.3 gives a threshold of 150, so
     * a roll of 150 or less fires the condition.
     */
    private TimeLineItem CreoConditionChance() {
        return new TimeLineItem() {
            @Override
            public void procedure() {

                // Sleep is checked first and on its own, using the same roll-versus-threshold test
                // as the other conditions.
                if (mAttackingCreo.mConditions.keySet().contains(EConditions.SLEEP) && mScene.getBattleResult().getTriggeredConditions(mIsPlayer).get(EConditions.SLEEP) <= Math.round(EConditions.SLEEP.getChance()*500)) {
                    //Unless the current move is designed to get the player out of it
                    if(!mContext.getMoveList(mAction.getMove()).getEffects()[0].equals(EEffects.CURE_SLEEP) &&
                            !mContext.getMoveList(mAction.getMove()).getEffects()[1].equals(EEffects.CURE_SLEEP)){
                        // Sleep is skipped when either of the first two effects of the chosen move
                        // is CURE_SLEEP, so that move can still be used.
                        mTriggeredConditions.add(EConditions.SLEEP);
                    }
                }

                for (EConditions condition : mAttackingCreo.mConditions.keySet()) {
                    // Once sleep has fired, no other condition is rolled, so sleep is the only
                    // entry in the triggered list.
                    if (mTriggeredConditions.contains(EConditions.SLEEP)) {
                        break;
                    }
                    switch (condition) {
                        case CONFUSED:
                        case FRIGHTENED:
                        case PARALYZED:
                            /*
                             * Checks if the random value in the mBasicStatusChance is below
                             * the probability of condition.
                             */
                            if (mScene.getBattleResult().getTriggeredConditions(mIsPlayer).get(condition) <= Math.round(condition.getChance()*500)) {
                                mTriggeredConditions.add(condition);
                            }
                            break;
                        default:
                            break;
                    }
                }

                // With nothing triggered, the timer jumps ahead so ConditionDamage and
                // ConditionText are skipped.
                if (mTriggeredConditions.size() == 0) {
                    mBattlePhaseSequence.setTimerToNextBreakPoint();
                }

                mBattlePhaseSequence.unpauseTimeline();
            }
        };
    }

    /**
     * Displays the text listing the conditions the attacking Creo has at the start of the turn
     */
    private TimeLineItem InitialConditionText(final ArrayList<EConditions> pInitialConditions) {
        return new TimeLineItem() {
            @Override
            public void procedure() {

                // An empty list shows no text and jumps to the next break point, which skips the
                // condition items.
                if (pInitialConditions.size() > 0) {

                    // Sets the conditions effected text
                    String lConditionString;
                    // If sleep is present, only the sleep message is shown and the other
                    // conditions are not listed. The shown condition is recorded in
                    // mConditionEffected.
                    if (pInitialConditions.contains(EConditions.SLEEP)) {
                        lConditionString = mAttackingCreo.getName() + mRes.getString("fast_asleep");
                        mConditionEffected = EConditions.SLEEP;
                    } else {
                        lConditionString = mAttackingCreo.getName() + mRes.getString("is");

                        for (int i=0; i<pInitialConditions.size(); i++) {
                            // Separators go between names. Two conditions get and_doubleSpace
                            // before the second one. Three conditions get comma_space before the
                            // second and comma_and_space before the third. A single condition gets
                            // no separator.
                            if (i < pInitialConditions.size()-1 && i != 0) {
                                lConditionString += mContext.mLanguageManager.getString("comma_space");
                            } else if (i == pInitialConditions.size()-1 && pInitialConditions.size() > 2)
                                lConditionString += mContext.mLanguageManager.getString("comma_and_space");
                            else if (i == pInitialConditions.size()-1 && pInitialConditions.size() == 2)
                                lConditionString += mContext.mLanguageManager.getString("and_doubleSpace");
                            lConditionString += pInitialConditions.get(i).getName();
                        }
                        lConditionString += "!";
                    }

                    String displayString;
                    if(mIsPlayer){
                        displayString = lConditionString;
                    } else {
                        // Opponent messages are prefixed with mFoeString. The same prefix rule is
                        // used in every text item in this class.
                        displayString = mFoeString + lConditionString;
                    }

                    // The timeline resumes only after the text has finished showing.
                    mScene.showText(displayString, mDisplay, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                } else {
                    mBattlePhaseSequence.setTimerToNextBreakPoint();
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
    }

    /**
     * Displays the text of the triggered condition and skips the attack
     */
    private TimeLineItem ConditionText() {
        // Shows one message for the highest-priority triggered condition: sleep, then confusion,
        // then fright, then paralysis. It then ends the step without going on to the effect items.
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String lConditionString = null;
                if(mTriggeredConditions.contains(EConditions.SLEEP)){
                    lConditionString =  mAttackingCreo.getName() + mRes.getString("cant_attack");
                }else if(mTriggeredConditions.contains(EConditions.CONFUSED)){
                    lConditionString =  mAttackingCreo.getName() + mRes.getString("hurt_confusion");
                }else if(mTriggeredConditions.contains(EConditions.FRIGHTENED)){
                    lConditionString =  mAttackingCreo.getName() + mRes.getString("too_afraid");
                }else if(mTriggeredConditions.contains(EConditions.PARALYZED)){
                    lConditionString =  mAttackingCreo.getName() + mRes.getString("paralysed");
                }

                String displayString;
                if(mIsPlayer){
                    displayString = lConditionString;
                } else {
                    displayString = mFoeString + lConditionString;
                }

                mScene.showText(displayString, mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // Marks the attack as missed, so the later phase treats the turn as having
                        // no hit.
                        BattlePhase2.mAttackHit = false;
                        // Adds BATTLE_PHASE_4 to the outer timer index before resuming it, so the
                        // outer sequence carries on past the items it skips. The same jump is used
                        // for flinch and Rest.
                        mPhaseSequence.setTimerI(mPhaseSequence.getTimerI()+ BATTLE_PHASE_4);
                        mPhaseSequence.unpauseTimeline();
                        mBattlePhaseSequence.deleteTimeline();
                    }
                });
            }
        };
    }


    /**
     * Plays a Condition animations
     */
    private TimeLineItem ConditionAnimation(final EConditions pCondition) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Without display, the animation is skipped entirely and the timeline moves on at
                // once.
                if (!mDisplay) {
                    mBattlePhaseSequence.unpauseTimeline();
                } else {
                    OnStatusUpdateListener lAnimUpdater = new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    };
                    // The animation starts after COND_EFFECT_ANIM_DELAY seconds on the stage. The
                    // timeline resumes only when the condition's animation reports that it is
                    // finished.
                    mScene.mSceneMainStage.addAction(Actions.delay(COND_EFFECT_ANIM_DELAY, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pCondition.doAnimation(mAttackingCreoSprite, mContext, lAnimUpdater);
                        }
                    })));
                }
            }
        };
    }


    /**
     * Check for conditions that are able to deal Damage
     * Plays the damaged animation
     * Animates the health bar reduction.
     */
    private TimeLineItem ConditionDamage() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Only confusion deals damage here. Without it, this item resumes the timeline at
                // once.
                if (mTriggeredConditions.contains(EConditions.CONFUSED)) {
                    if (mDisplay) {
                        // The damage number and hurt animation are shown only when mDisplay is
                        // true, but the health bar update below always runs.
                        mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, mScene.getBattleResult().getConditionDamage(EConditions.CONFUSED, mIsPlayer), false);
                        CreoAnim.DamagedAnimation(mAttackingCreoSprite, mContext,null);
                    }

                    //Shrinks the health bar to the HP left after the confusion damage
                    int remainingHP = mAttackingCreo.mCurrentHP - mScene.getBattleResult().getConditionDamage(EConditions.CONFUSED, mIsPlayer);
                    // mCurrentHP itself is not lowered here; only the bar is resized. For example,
                    // with 40 HP and 7 confusion damage, the bar is set to 33.
                    mAttackingCreoInfoSprite.setHealthBarLength(remainingHP, mDisplay, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                } else {
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
    }


    /**
     * Picks the pre-battle effect (flinch, hesitate or low loyalty) of the attacking Creo
     */
    private TimeLineItem CreoEffect() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Priority is flinch, then hesitate, then low loyalty, and at most one of them is
                // chosen.
                Set<EEffects> lEffectBoosts = mAttackingCreo.mEffects.keySet();

                mPreBattleEffect = null;

                if (lEffectBoosts.contains(EEffects.FLINCH)) {
                    mPreBattleEffect = EEffects.FLINCH;
                } else if (lEffectBoosts.contains(EEffects.HESITATE)) {
                    mPreBattleEffect = EEffects.HESITATE;
                } else if (lEffectBoosts.contains(EEffects.LOW_LOYALTY)){
                    mPreBattleEffect = EEffects.LOW_LOYALTY;
                }

                // With no effect, the timer jumps ahead so EffectText and EffectAnimation are
                // skipped.
                if (mPreBattleEffect == null) {
                    mBattlePhaseSequence.setTimerToNextBreakPoint();
                }

                mBattlePhaseSequence.unpauseTimeline();
            }
        };
    }


    /**
     * Displays the text of the pre-battle effect and removes the effect unless it is low loyalty
     */
    private TimeLineItem EffectText() {
            return new TimeLineItem() {
                @Override
                public void procedure() {
                    String lEffectText;

                    // The effect is worked out again from mEffects using the same priority as
                    // CreoEffect, so it matches mPreBattleEffect.
                    if (mAttackingCreo.mEffects.containsKey(EEffects.FLINCH)) {
                        lEffectText = mAttackingCreo.getName() + mContext.mLanguageManager.getString("flinched");
                    } else if (mAttackingCreo.mEffects.containsKey(EEffects.HESITATE)) {
                        lEffectText = mAttackingCreo.getName() + mContext.mLanguageManager.getString("hesitated");
                        // Hesitation replaces the chosen move before the text is shown, so the
                        // attack that follows uses the replacement.
                        hesitationEffect();
                    } else if (mAttackingCreo.mEffects.containsKey(EEffects.LOW_LOYALTY)) {
                        lEffectText = mAttackingCreo.getName() + mContext.mLanguageManager.getString("low_loyalty_exp");
                    } else {
                        // This branch is unreachable when CreoEffect skipped ahead, because this
                        // item only runs when an effect exists.
                        lEffectText = "";
                    }


                    String displayString;
                    if(mIsPlayer){
                        displayString = lEffectText;
                    } else {
                        displayString = mFoeString + lEffectText;
                    }

                    mScene.showText(displayString, mDisplay, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            // Flinch and hesitate are used up after being announced. Low loyalty
                            // stays on the Creo for later turns.
                            if (!mPreBattleEffect.equals(EEffects.LOW_LOYALTY)) {
                                mAttackingCreo.mEffects.remove(mPreBattleEffect);
                            }
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                }
            };
    }


    /**
     * Plays the pre-battle effect animation; a flinch skips the attack
     */
    private TimeLineItem EffectAnimation() {
        // Plays the chosen effect's animation when display is on. A flinch then ends the step and
        // skips the attack, while other effects let the sequence continue.
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if (!mDisplay) {
                    // Without display, no animation plays, but a flinch still skips the attack in
                    // the same way.
                    if (!mPreBattleEffect.equals(EEffects.FLINCH)) {
                        mBattlePhaseSequence.unpauseTimeline();
                    } else {
                        BattlePhase2.mAttackHit = false;
                        mPhaseSequence.setTimerI(mPhaseSequence.getTimerI()+ BATTLE_PHASE_4);
                        mPhaseSequence.unpauseTimeline();
                        mBattlePhaseSequence.deleteTimeline();
                    }
                } else {
                    mScene.mSceneMainStage.addAction(Actions.delay(COND_EFFECT_ANIM_DELAY, Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mPreBattleEffect.doAnimation(mAttackingCreoSprite, mContext, new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {
                                    // The choice between continuing and skipping waits until the
                                    // effect animation has finished.
                                    if (!mPreBattleEffect.equals(EEffects.FLINCH)) {
                                        mBattlePhaseSequence.unpauseTimeline();
                                    } else {
                                        BattlePhase2.mAttackHit = false;
                                        mPhaseSequence.setTimerI(mPhaseSequence.getTimerI() + BATTLE_PHASE_4);
                                        mPhaseSequence.unpauseTimeline();
                                        mBattlePhaseSequence.deleteTimeline();
                                    }
                                }
                            });
                        }
                    })));
                }
            }
        };
    }



    /**
     * Displays the resting text and skips the attack
     */
    private TimeLineItem RestText() {
        // Queued only when the move is Rest. After the resting text, it skips the attack the same
        // way ConditionText does.
        return new TimeLineItem() {
            @Override
            public void procedure() {

                String lEffectText = mAttackingCreo.getName()+mRes.getString("resting");

                String displayString;
                if(mIsPlayer){
                    displayString = lEffectText;
                } else {
                    displayString = mFoeString + lEffectText;
                }

                mScene.showText(displayString, mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        BattlePhase2.mAttackHit = false;
                        mPhaseSequence.setTimerI(mPhaseSequence.getTimerI()+ BATTLE_PHASE_4);
                        mPhaseSequence.unpauseTimeline();
                        mBattlePhaseSequence.deleteTimeline();
                    }
                });
            }
        };
    }

    /**
     * Swaps the action's move for a randomly chosen attached move that has no recharge left, and
     * falls back to DESPERATE_STRIKE when there is none.
     */
    private void hesitationEffect() {
        List<EMove_ID> moves = new ArrayList<EMove_ID>();

        // Empty move slots are passed over, and only moves whose recharge is 0 are kept.
        for (int i=0; i<mAttackingCreo.mAttachedMoves.length; i++) {
            if (mAttackingCreo.mAttachedMoves[i] != null) {
                if (CreoMethodsMove.getMovesRecharge(mAttackingCreo, mAttackingCreo.mAttachedMoves[i], mContext) == 0) {
                    moves.add(mAttackingCreo.mAttachedMoves[i]);
                }
            }
        }

        if (moves.size() > 0) {
            // Scales the second stored random float across the list indices and rounds it. For
            // example, with 3 moves and a float of 0.6, round(0.6 × 2) is 1, which picks the
            // second move.
            int chosenNeutralMove = Math.round(mScene.getBattleResult().getRandomFloats()[1]*(moves.size()-1));
            mAction.setMove(moves.get(chosenNeutralMove));
        } else {
            mAction.setMove(EMove_ID.DESPERATE_STRIKE);
        }
    }
}
