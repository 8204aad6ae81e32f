/*
 * Runs the end-of-turn effect stage of a battle for one side: condition cures and damage, effect
 * expiry, leech and absorb healing, damage over time, boon expiry, mirror damage and regeneration.
 * procedure picks attacker and defender from mIsPlayer, builds a private TimeLineHandler out of
 * TimeLineItems returned by the factory methods below, and starts it. When that timeline finishes,
 * it unpauses the outer phase sequence and deletes itself. The items share the Creo, sprite and
 * panel fields and the CONDITIONS list, and pass control on by calling unpauseTimeline, either
 * directly or from a text, animation or health bar completion listener. Effect and boon timers
 * advance while the timeline is being built, but condition timers advance only when its first item
 * runs.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * @purpose
 * Battle Phase 4 - Effects
 **/

public class BattlePhase4 extends TimeLineItem {
    /**
     * Inner timeline created in procedure; the shared listener and each item unpause it, so it
     * must exist before any of them runs.
     */
    public TimeLineHandler mBattlePhaseSequence;
    private static final String TAG= BattlePhase4.class.getSimpleName();
    /**
     * Holds the most recently constructed instance, because the constructor overwrites it each
     * time.
     */
    private static transient BattlePhase4 INSTANCE;
    private BattleScene mScene;
    private Creo mAttackingCreo;
    private Creo mDefendingCreo;
    private CreoBattleSprite mAttackingCreoSprite, mDefendingCreoSprite;
    private CreoBaseInfoPanel mAttackingCreoInfoSprite, mDefendingCreoInfoSprite;
    private GeneralAction mAction;
    /**
     * When false, animations and damage indicators are skipped and the inner timeline is built
     * with its third flag set, but text and health bar calls still run, passing this flag along.
     */
    private boolean mDisplay;
    protected LanguagesManager mRes;
    private boolean mIsPlayer;
    /**
     * Damaging conditions that triggered this turn. CreoCondition fills it, and the text,
     * animation and damage items then read it. It is created once in the constructor and is only
     * ever added to.
     */
    private ArrayList<EConditions> CONDITIONS;
    private EvoCreoMain mContext;
    /**
     * Prefixes put before the opponent's Creo name: the first starts a sentence, and the lower
     * form goes mid-sentence, as in the mirror text.
     */
    private String mFoeString, mFoeStringLower;

    /**
     * Half-second lead-in before each condition, effect or boon animation, and also the value
     * passed to unpauseTimeline once that animation is queued.
     */
    protected final static float ANIM_DELAY = 1F/2F;
    protected final static float SMALL_DURATION = 1.75F;
    /**
     * Shared completion listener for text items. It reads mBattlePhaseSequence when it fires, not
     * when it is built, so it works even though that field is only set in procedure.
     */
    protected OnStatusUpdateListener mUnpauseSequence;


    /**
     * Returns whichever instance was built last, or null before any construction.
     */
    public static BattlePhase4 getInstance(){
        return INSTANCE;
    }
    /**
     * Outer battle sequence, which is unpaused only when this phase's own timeline finishes.
     */
    private TimeLineHandler mPhaseSequence;

    /**
     * Only stores context and scene references. No Creo is resolved until procedure runs, so the
     * attacker and defender reflect the sprites on screen at that time.
     */
    public BattlePhase4(boolean isPlayer, GeneralAction pAction, EvoCreoMain pContext, boolean display, TimeLineHandler phaseSequence) {
        INSTANCE = this;
        mContext = pContext;
        mAction = pAction;
        CONDITIONS = new ArrayList<EConditions>();

        mDisplay = display;
        mScene = pContext.mSceneManager.mBattleScene;
        mIsPlayer = isPlayer;
        mRes = pContext.mLanguageManager;
        mPhaseSequence = phaseSequence;

        this.mFoeString = mScene.getFoeString();
        this.mFoeStringLower =mScene.getFoeMidString();
        // Built once and reused by every text item below that shows a plain message.
        mUnpauseSequence = new OnStatusUpdateListener()
        {
            @Override
            public void onFinish() {
                mBattlePhaseSequence.unpauseTimeline();
            }
        };
    }

    /**
     * The order items are added in is the order they play: cures, condition damage, effect expiry,
     * leech/absorb, effect damage, boon expiry, mirror, regen. The alive checks here use HP as it
     * stands at build time, before any of this phase's damage is applied.
     */
    public void procedure(){
        if(mIsPlayer) {
            mAttackingCreo = mScene.getPlayerCreoSprite().getCreo();
            mAttackingCreoSprite = mScene.getPlayerCreoSprite();
            mAttackingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();

            mDefendingCreo = mScene.getOpponentCreoSprite().getCreo();
            mDefendingCreoSprite = mScene.getOpponentCreoSprite();
            mDefendingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
        }
        else {
            mAttackingCreo = mScene.getOpponentCreoSprite().getCreo();
            mAttackingCreoSprite = mScene.getOpponentCreoSprite();
            mAttackingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();

            mDefendingCreo = mScene.getPlayerCreoSprite().getCreo();
            mDefendingCreoSprite =mScene.getPlayerCreoSprite();
            mDefendingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
        }

        // When this inner timeline ends, the outer sequence resumes and the inner one is deleted,
        // so a new TimeLineHandler is built each time procedure runs.
        mBattlePhaseSequence = new TimeLineHandler(TAG,false,!mDisplay,mContext){
            @Override
            public void onFinish() {
                mPhaseSequence.unpauseTimeline();
                mBattlePhaseSequence.deleteTimeline();
            }
        };




        // Cure Conditions
        mBattlePhaseSequence.add(ConditionCuredText());
        // Condition Effects
        mBattlePhaseSequence.add(CreoCondition());
        // These three items read CONDITIONS, which CreoCondition fills only when it runs, so they
        // must stay after it.
        mBattlePhaseSequence.add(ConditionText());
        mBattlePhaseSequence.add(ConditionAnimation());
        mBattlePhaseSequence.add(ConditionDamage());




        // REMOVING EFFECTS
        ArrayList<EEffects> removedEffect = CreoMethodsEffects.updateEffectTimer(mAttackingCreo, true);
        // updateEffectTimer has already run above, at build time, but the message item still
        // checks the Creo's HP when it runs, so a Creo knocked out by condition damage gets no
        // expiry text.
        mBattlePhaseSequence.add(EffectCuredText(removedEffect, mAttackingCreo, mIsPlayer), true);

        // Leech and absorb effects sit on the defender but heal the attacker, so they are only
        // queued while the attacker is alive.
        if(mAttackingCreo.mCurrentHP>0)
        {
            // The key set is walked here, at build time. EffectHeal removes MOVE_ABSORB later,
            // when its item runs, so the removal does not disturb this loop.
            for (EEffects effect: mDefendingCreo.mEffects.keySet() ){
                switch (effect) {
                    case MOVE_ABSORB:
                    case LEECH:
                        mBattlePhaseSequence.add(EffectText(effect));
                        mBattlePhaseSequence.add(EffectAnimation(effect));
                        mBattlePhaseSequence.add(EffectHeal(effect));
                        break;
                }
            }
        }

        // APPLY EFFECTS
        for (EEffects effect: mAttackingCreo.mEffects.keySet() ){
            // Only DAMAGE effects on the attacker add items; other effect keys are ignored at this
            // point.
            switch (effect) {
                case DAMAGE:
                    mBattlePhaseSequence.add(EffectText(effect));
                    mBattlePhaseSequence.add(EffectAnimation(effect));
                    mBattlePhaseSequence.add(EffectDamage(effect));
                    break;
            }
        }




        // REMOVE BOON
        ArrayList<EBoons> removedBoon = CreoMethodsEffects.updateBoonTimer(mAttackingCreo);
        // updateBoonTimer runs now, at build time. The list it returns is captured by BoonLostText
        // and read later, when that item runs.
        mBattlePhaseSequence.add(BoonLostText(removedBoon), true);

        //MIRROR
        if(BattlePhase2.mAttackHit && !Moves.getType(mAction.getMove(),mContext).equals(EMove_Type.EFFECT) && mDefendingCreo.mCurrentHP>0) {
            // Mirror needs three things: the attack landed in BattlePhase2, the move's type is not
            // EFFECT, and the defender is alive. Its animation plays on the defender, but
            // BoonDamage changes the attacker's HP.
            for (EBoons boon : mDefendingCreo.mBoons.keySet()) {
                switch (boon) {
                    case MIRROR:
                        mBattlePhaseSequence.add(BoonText(EBoons.MIRROR));
                        mBattlePhaseSequence.add(BoonAnimation(EBoons.MIRROR, mDefendingCreoSprite));
                        mBattlePhaseSequence.add(BoonDamage(EBoons.MIRROR, false));
                        break;
                }
            }
        }

        // Regen uses the attacker's own boons and is shown as a heal, since pHeal is true.
        if(mAttackingCreo.mCurrentHP>0){
            for (EBoons boon : mAttackingCreo.mBoons.keySet() ){
                switch (boon) {
                    case REGEN:
                        mBattlePhaseSequence.add(BoonText(EBoons.REGEN));
                        mBattlePhaseSequence.add(BoonAnimation(EBoons.REGEN,mAttackingCreoSprite));
                        mBattlePhaseSequence.add(BoonDamage(EBoons.REGEN, true));
                        break;
                }
            }
        }

        // Starting the inner timeline begins the chain; the outer sequence waits until this
        // timeline's onFinish runs.
        mBattlePhaseSequence.start();

    }

    /**
     * Condition timers advance here, when the item runs, not at build time. A Creo already at 0 HP
     * skips both the timer update and the message.
     */
    private TimeLineItem ConditionCuredText() {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {
                if(mAttackingCreo.mCurrentHP>0)
                {
                    // One entry per condition removed this turn; the info panel is refreshed only
                    // when at least one was removed.
                    ArrayList<EConditions> removedCondition = CreoMethodsEffects.updateConditionTimer(mAttackingCreo);
                    String sequenceText = null;
                    if(removedCondition.size() > 0 ){
                        mAttackingCreoInfoSprite.updateCreoInfo();
                    }
                    // Two or more cures share one generic message. A single cure gets its own text
                    // for SLEEP and VULNERABLE, and otherwise "no_longer" plus the condition's
                    // display name.
                    if (removedCondition.size() > 1 ) {
                        sequenceText = mAttackingCreo.getName() + mRes.getString("cured_cond");
                    }
                    else if(removedCondition.size() == 1 ) {
                        switch (removedCondition.get(0)){
                            case SLEEP:
                                sequenceText = mAttackingCreo.getName() + mRes.getString("no_sleep");
                                break;
                            case VULNERABLE:
                                sequenceText = mAttackingCreo.getName() + mRes.getString("no_vulnerable");
                                break;
                            default:
                                sequenceText = mAttackingCreo.getName() + mRes.getString("no_longer") + WordUtil.IDNameCaps(removedCondition.get(0).toString()) + "!";
                        }
                    }

                    // With nothing removed there is no text, so the item unpauses right away
                    // instead of waiting on showText.
                    if(removedCondition.size() > 0) {
                        if (!mIsPlayer)
                            sequenceText = mFoeString + sequenceText;

                        mScene.showText(sequenceText, mDisplay, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {

                                mBattlePhaseSequence.unpauseTimeline();
                            }
                        });
                    }
                    else
                        mBattlePhaseSequence.unpauseTimeline();
                }
                else
                    mBattlePhaseSequence.unpauseTimeline();
            }
        };
        return (timeLineItem);
    }

    /**
     * Checks which of the six damaging conditions triggered, using the roll values already stored
     * in the battle result for this side.
     */
    private TimeLineItem CreoCondition() {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {
                for (EConditions condition : mAttackingCreo.mConditions.keySet() ){
                    switch (condition) {
                        case BURNED:

                        case BADLY_BURNED:

                        case BLEEDING:

                        case BADLY_BLEEDING:

                        case POISONED:

                        case BADLY_POISONED:

                                // A condition counts as triggered when its stored value is at most
                                // its chance times 500, rounded. For example, a chance of 0.1
                                // gives a threshold of 50, so a stored value of 50 triggers but 51
                                // does not.
                                if(((Integer)mScene.getBattleResult().getTriggeredConditions(mIsPlayer).get(condition)) <= Math.round(condition.getChance()*500.0F))
                                {
                                    CONDITIONS.add(condition);
                                }
                                break;
                    }
                }
                // With no triggered condition, the timeline jumps to its next break point before
                // unpausing, instead of going straight on to the condition text, animation and
                // damage items.
                if(CONDITIONS.size()==0)
                {
                    mBattlePhaseSequence.setTimerToNextBreakPoint();
                }
                mBattlePhaseSequence.unpauseTimeline();
            }
        };
        return(timeLineItem);
    }

    /**
     * Builds one sentence for all triggered conditions, with the foe prefix added for the
     * opponent.
     */
    private TimeLineItem ConditionText(){
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {
                String sequenceText = null;
                if (CONDITIONS.size() > 1)
                {
                    sequenceText = mAttackingCreo.getName() + mRes.getString("hurt_while");

                    // Separator rules: the first name gets none, middle names get comma_space, and
                    // the last name gets comma_and_space when there are three or more or
                    // and_doubleSpace when there are exactly two. So [A,B,C] gives "A, B, and C"
                    // and [A,B] gives "A and B", before the closing "!".
                    for (int i = 0; i < CONDITIONS.size(); i++) {
                        if (i < CONDITIONS.size() - 1 && i != 0)
                            sequenceText += mRes.getString("comma_space");
                        else if (i == CONDITIONS.size() - 1 && CONDITIONS.size()>2)
                            sequenceText += mRes.getString("comma_and_space");
                        else if (i == CONDITIONS.size() - 1 && CONDITIONS.size()==2)
                            sequenceText += mRes.getString("and_doubleSpace");

                        sequenceText += CONDITIONS.get(i).getName();
                    }
                    sequenceText += "!";
                }
                else if(CONDITIONS.size()==1)
                {
                    switch (CONDITIONS.get(0)) {
                        case BURNED:

                            sequenceText = mAttackingCreo.getName() + mRes.getString("hurt_burn");
                            break;
                        case BADLY_BURNED:

                            sequenceText = mAttackingCreo.getName() + mRes.getString("hurt_bad_burn");
                            break;
                        case BLEEDING:

                            sequenceText = mAttackingCreo.getName() + mRes.getString("hurt_bleed");
                            break;
                        case BADLY_BLEEDING:

                            sequenceText =mAttackingCreo.getName() +mRes.getString("hurt_bad_bleed");
                            break;
                        case POISONED:

                            sequenceText = mAttackingCreo.getName() + mRes.getString("hurt_poison");
                            break;
                        case BADLY_POISONED:

                            sequenceText = mAttackingCreo.getName() + mRes.getString("hurt_bad_poison");
                            break;
                        default:
                    sequenceText = mAttackingCreo.getName() + mRes.getString("is") + WordUtil.IDNameCaps(CONDITIONS.get(0).toString()) + "!" + mRes.getString("it_cant_attack");
                            break;
                    }

                }

                // Added after the whole sentence is built, so the foe prefix comes before the Creo
                // name at the start.
                if (!mIsPlayer)
                    sequenceText = mFoeString + sequenceText;

                mScene.showText(sequenceText, mDisplay, mUnpauseSequence);
            }
        };



        return (timeLineItem);
    }

    /**
     * Plays each triggered condition's animation on the attacker's sprite, all queued together
     * after the delay.
     */
    private TimeLineItem ConditionAnimation(){

        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {

                // Without display, nothing is queued on the stage, so the item must unpause itself
                // or the timeline would stall.
                if(!mDisplay){
                    mBattlePhaseSequence.unpauseTimeline();
                    return;
                }

                // Stage action order: wait ANIM_DELAY, start the condition animations, then
                // unpause. The unpause runs right after the animations start, not after they
                // finish, and is handed ANIM_DELAY.
                mScene.mSceneMainStage.addAction(Actions.sequence(
                        Actions.delay(ANIM_DELAY, Actions.run(new Runnable() {
                            public void run() {
                                for (EConditions condition : CONDITIONS) {
                                    condition.doAnimation(mAttackingCreoSprite, mContext, null);
                                }
                            }
                        })),Actions.run(new Runnable() {
                    public void run() {

                        mBattlePhaseSequence.unpauseTimeline(ANIM_DELAY);
                    }
                })));

            }
        };
        return(timeLineItem);
    }

    /**
     * Sums the stored damage for each triggered condition and sends the resulting HP to the
     * attacker's health bar. For example, 40 HP with 5 burn and 3 poison damage gives 32.
     */
    private TimeLineItem ConditionDamage(){
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {
                int totalDamage = 0;
                int health = mAttackingCreo.mCurrentHP;

                for (EConditions condition : CONDITIONS) {
                    totalDamage += mScene.getBattleResult().getConditionDamage(condition, mIsPlayer);
                }
                health -= totalDamage;

                if(mDisplay) {
                    mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, totalDamage, false);

                    CreoAnim.DamagedAnimation(mAttackingCreoSprite, mContext, null);
                }
                // Called even without display, passing mDisplay; the timeline moves on only when
                // the health bar reports that it has finished.
                mAttackingCreoInfoSprite.setHealthBarLength(health, mDisplay,new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return(timeLineItem);
    }



    /**
     * Takes the effects whose timers ran out at build time. Only LEECH, DAMAGE and TRAP produce a
     * message here; any other expired effect is passed over silently.
     */
    private TimeLineItem EffectCuredText(final ArrayList<EEffects> pRemovedEffect, final Creo pCreo, final boolean pIsPlayer) {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {

                if(pCreo.mCurrentHP>0) {
                    // Filtered copy of the expired effects, keeping only the three kinds named in
                    // the switch below.
                    ArrayList<EEffects> mEffectsToRemove = new ArrayList<EEffects>();
                    for (EEffects effect : pRemovedEffect) {
                        switch (effect) {
                            case LEECH:
                                mEffectsToRemove.add(effect);
                                break;
                            case DAMAGE:
                                mEffectsToRemove.add(effect);
                                break;
                            case TRAP:
                                mEffectsToRemove.add(effect);
                                break;
                        }

                    }
                    String sequenceText = null;

                    if (mEffectsToRemove.size() > 1) {
                        sequenceText = pCreo.getName() + mRes.getString("no_effect_by");
                        for (int i = 0; i < mEffectsToRemove.size(); i++) {
                            if (i < mEffectsToRemove.size() - 1 && i != 0)
                                sequenceText += mRes.getString("comma_space");
                            else if (i == mEffectsToRemove.size() - 1 && mEffectsToRemove.size() > 2)
                                sequenceText += mRes.getString("comma_and_space");
                            else if (i == mEffectsToRemove.size() - 1 && mEffectsToRemove.size() == 2)
                                sequenceText += mRes.getString("and_doubleSpace");

                            EEffects effect = mEffectsToRemove.get(i);
                            switch (effect) {
                            }
                            // Move names are looked up in the attacker's mEffectsMove map even
                            // though the Creo passed in is what gets named; procedure passes the
                            // attacker for both.
                            sequenceText += Moves.getName(mAttackingCreo.mEffectsMove.get(mEffectsToRemove.get(i)));
                        }

                        sequenceText += "!";
                    } else if (mEffectsToRemove.size() == 1) {

                        // With a single expired effect, a missing move entry raises a
                        // NullPointerException. Its message names the effect, the map's size and
                        // its first key, for diagnosis.
                        if (mAttackingCreo.mEffectsMove.get(mEffectsToRemove.get(0)) == null)
                            throw new NullPointerException("Effect that should be removed: " + mEffectsToRemove.get(0) + ". Effect on the attacker; Size: " + mAttackingCreo.mEffectsMove.size() + " effect: " + (mAttackingCreo.mEffectsMove.keySet().iterator().hasNext() ? mAttackingCreo.mEffectsMove.keySet().iterator().next() : null));

                        switch (mEffectsToRemove.get(0)) {
                            case LEECH:
                            case DAMAGE:
                                sequenceText = pCreo.getName() + mRes.getString("no_effect_by") + Moves.getName(mAttackingCreo.mEffectsMove.get(mEffectsToRemove.get(0))) + "!";
                                break;
                            case TRAP:
                                sequenceText = pCreo.getName() + mRes.getString("no_trap_by") + Moves.getName(mAttackingCreo.mEffectsMove.get(mEffectsToRemove.get(0))) + "!";
                                break;
                        }

                    }
                    if (!pIsPlayer)
                        sequenceText = mFoeString + sequenceText;

                    if (mEffectsToRemove.size() > 0)
                        mScene.showText(sequenceText, mDisplay, mUnpauseSequence);

                    else
                        mBattlePhaseSequence.unpauseTimeline();
                }
                else
                    mBattlePhaseSequence.unpauseTimeline();
            }
        };
        return(timeLineItem);
    }



    /**
     * Text for one leech, absorb or damage-over-time step. The absorb and leech texts name both
     * Creos, while the DAMAGE text names the move recorded for that effect.
     */
    private TimeLineItem EffectText(final EEffects pEffects) {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {
                String sequenceText = null;

                switch (pEffects) {
                    case MOVE_ABSORB:
                    case LEECH:
                        // Absorb and leech share one message, which names the attacker as the Creo
                        // absorbing HP from the defender.
                        sequenceText = mAttackingCreo.getName() + mRes.getString("absorb_from") + mDefendingCreo.getName() + "!";
                        break;
                    case DAMAGE:
                        sequenceText = mAttackingCreo.getName() + mRes.getString("dmg_by") + Moves.getName(mAttackingCreo.mEffectsMove.get(pEffects)) +"!";
                        break;

                }
                if (!mIsPlayer)
                    sequenceText = mFoeString + sequenceText;

                mScene.showText(sequenceText, mDisplay, mUnpauseSequence);
            }

        };
        return(timeLineItem);
    }

    /**
     * Same delay-then-unpause pattern as ConditionAnimation, but for one effect on the attacker's
     * sprite.
     */
    private TimeLineItem EffectAnimation(final EEffects pEffects) {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {

                if(!mDisplay){
                    mBattlePhaseSequence.unpauseTimeline();
                    return;
                }
                mScene.mSceneMainStage.addAction(Actions.sequence(
                        Actions.delay(ANIM_DELAY, Actions.run(new Runnable() {
                            public void run() {
                                pEffects.doAnimation(mAttackingCreoSprite, mContext, null);
                            }
                        })),Actions.run(new Runnable() {
                    public void run() {

                        mBattlePhaseSequence.unpauseTimeline(ANIM_DELAY);
                    }
                })));

            }
        };
        return(timeLineItem);
    }

    /**
     * Heals the attacker from an effect that sits on the defender; it only unpauses the timeline
     * for LEECH and MOVE_ABSORB, which are the only effects procedure passes in.
     */
    private TimeLineItem EffectHeal(final EEffects pEffects) {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {
                int health = mDefendingCreo.mCurrentHP;
                int healValue = 0;

                switch (pEffects) {
                    case LEECH:
                        // Leech drains an eighth of the defender's current HP, rounded, and moves
                        // it to the attacker. For example, 50 HP gives 6.25, which rounds to 6,
                        // leaving the defender at 44 and giving the attacker 6.
                        healValue = Math.round(mDefendingCreo.mCurrentHP/8F);
                        health -= healValue;
                        break;
                    case MOVE_ABSORB:
                        // Absorb heals a quarter of the damage BattlePhase2 recorded for the move,
                        // rounded, and the defender loses nothing. For example, 30 damage gives
                        // 7.5, which Math.round turns into 8.
                        healValue = Math.round(BattlePhase2.mMoveDamage/4F);
                        break;
                }
                float[] effectDamage = {Math.abs(healValue), 0, 0};

                // Only leech lowers the defender's bar. When displayed, the defender's damage
                // number is shown first, and the attacker's heal number is chained to its
                // completion.
                if (pEffects.equals(EEffects.LEECH)){
                    mDefendingCreoInfoSprite.setHealthBarLength(health, mDisplay, null);
                    if(mDisplay) {
                        CreoAnim.DamagedAnimation(mDefendingCreoSprite, mContext, null);

                        mScene.mDamageIndicator.displayDamage(mDefendingCreoSprite, effectDamage, false, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, effectDamage, true);
                            }
                        });
                    }
                }

                else{
                    if(mDisplay)
                        mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, effectDamage, true);
                }

                // Heal Attacking Creo (Absorb/Leech)
                if (pEffects.equals(EEffects.LEECH) || pEffects.equals(EEffects.MOVE_ABSORB)) {
                    // The attacker's bar listener is the only place this item unpauses the
                    // timeline, so the defender's bar above gets a null listener.
                    health = mAttackingCreo.mCurrentHP + healValue;

                    mAttackingCreoInfoSprite.setHealthBarLength(health, mDisplay, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            // Absorb is used up once it has healed, while LEECH stays on the
                            // defender to heal again on later turns.
                            mDefendingCreo.mEffects.remove(EEffects.MOVE_ABSORB);
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                }
            }
        };
        return(timeLineItem);
    }

    /**
     * Applies the damage-over-time amount stored in the battle result for this side to the
     * attacker; any effect other than DAMAGE does nothing here.
     */
    private TimeLineItem EffectDamage(final EEffects pEffects) {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {
                int health = mAttackingCreo.mCurrentHP;
                switch (pEffects) {
                    case DAMAGE:
                        health -= mScene.getBattleResult().getEffectDamage(pEffects, mIsPlayer);
                        break;
                }
                if (pEffects.equals(EEffects.DAMAGE)){

                    if(mDisplay)
                        mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, mScene.getBattleResult().getEffectDamage(pEffects, mIsPlayer), false);
                    // As in ConditionDamage, the health bar is updated whatever the display
                    // setting, and its completion moves the timeline on.
                    mAttackingCreoInfoSprite.setHealthBarLength(health, mDisplay,new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                }
            }
        };
        return(timeLineItem);
    }



    /**
     * Reports boons that expired at build time. The check against 0 HP happens only when the item
     * runs, so the info panel is refreshed only for a Creo still alive.
     */
    private TimeLineItem BoonLostText(final ArrayList<EBoons> pRemovedBoon) {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {

                if(mAttackingCreo.mCurrentHP>0)
                {
                    String sequenceText = null;
                    // Expired boons change what the info panel shows, so it is redrawn before the
                    // message.
                    if (pRemovedBoon.size() > 0)
                        mAttackingCreoInfoSprite.updateCreoInfo();

                    if (pRemovedBoon.size() == mAttackingCreo.mBoons.keySet().size() && pRemovedBoon.size() != 1) {
                        sequenceText = mAttackingCreo.getName() + mRes.getString("lost_all_boon");

                    }

                    // Two or more expired boons give the "lost_some_boon" text. Exactly one gives
                    // "no_longer_has" plus that boon's display name.
                    if (pRemovedBoon.size() > 1) {
                        sequenceText = mAttackingCreo.getName() + mRes.getString("lost_some_boon");
                    } else if (pRemovedBoon.size() == 1) {
                        switch (pRemovedBoon.get(0)) {
                        }
                        sequenceText = mAttackingCreo.getName() + mRes.getString("no_longer_has") + WordUtil.IDNameCaps(pRemovedBoon.get(0).toString()) + "!";
                    }
                    if (!mIsPlayer)
                        sequenceText = mFoeString + sequenceText;

                    if (pRemovedBoon.size() > 0)
                        mScene.showText(sequenceText, mDisplay, mUnpauseSequence);

                    else
                        mBattlePhaseSequence.unpauseTimeline();
                }
                else
                    mBattlePhaseSequence.unpauseTimeline();
            }
        };
        return(timeLineItem);
    }

    /**
     * Builds the mirror or regen message with the opponent's name prefix: the lower form is used
     * mid-sentence for MIRROR, and the sentence-start form for REGEN.
     */
    private TimeLineItem BoonText(final EBoons pBoons) {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {
                String sequenceText = null;
                // Both name variables start as the plain name; only the opponent's gets a prefix.
                String attackingCreoNameLower = mAttackingCreo.getName();
                String attackingCreoName = mAttackingCreo.getName();

                if(!mIsPlayer) {
                    attackingCreoNameLower = mFoeStringLower + attackingCreoNameLower;
                    attackingCreoName = mFoeString + attackingCreoName;
                }

                switch (pBoons){
                    case MIRROR:
                        sequenceText = mRes.getString("Mirrored_dmg") + attackingCreoNameLower + "!";
                        break;
                    case REGEN:
                        sequenceText = attackingCreoName + mRes.getString("regen_hp");
                        break;
                }

                // The move damage from BattlePhase2 is handed to the mirror boon in this text
                // step, which runs before the BoonDamage item that calls getBoonHealth for the
                // same boon.
                if(pBoons.equals(EBoons.MIRROR)){
                    pBoons.moveDamage(BattlePhase2.mMoveDamage);
                }

                mScene.showText(sequenceText,mDisplay, mUnpauseSequence);
            }


        };
        return(timeLineItem);
    }

    /**
     * Plays the boon's animation on the sprite passed in, which is the defender for MIRROR and the
     * attacker for REGEN, using the same delay-then-unpause pattern.
     */
    private TimeLineItem BoonAnimation(final EBoons pBoon, final CreoBattleSprite pAffectedCreo) {
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {

                if(!mDisplay){
                    mBattlePhaseSequence.unpauseTimeline();
                    return;
                }

                mScene.mSceneMainStage.addAction(Actions.sequence(
                        Actions.delay(ANIM_DELAY, Actions.run(new Runnable() {
                            public void run() {
                                pBoon.doAnimation(pAffectedCreo, mContext,null);
                            }
                        })),Actions.run(new Runnable() {
                    public void run() {

                        mBattlePhaseSequence.unpauseTimeline(ANIM_DELAY);
                    }
                })));

            }
        };
        return(timeLineItem);
    }

    /**
     * Changes the attacker's HP by the boon's value for both MIRROR and REGEN. pHeal only chooses
     * whether the damage indicator shows a heal or a hit.
     */
    private TimeLineItem BoonDamage(final EBoons pBoon, final boolean pHeal){
        TimeLineItem timeLineItem = new TimeLineItem() {
            @Override
            public void procedure() {
                int health = mAttackingCreo.mCurrentHP;
                // The value is added to HP, so its sign decides whether HP rises or falls. The
                // indicator gets only its absolute size, with pHeal supplying the direction.
                int healValue = Math.round(pBoon.getBoonHealth(mAttackingCreo,mContext));
                health += healValue;
                float[] boonDamage = { Math.abs(healValue), 0,0};

                // Damage Indicator
                if(mDisplay)
                    mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite,boonDamage, pHeal);

                // HP bar length
                mAttackingCreoInfoSprite.setHealthBarLength(health, mDisplay,new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return(timeLineItem);
    }



}
