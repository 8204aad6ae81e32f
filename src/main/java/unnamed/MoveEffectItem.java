/*
 * Resolves one secondary effect of the attacker's move as a step of the battle phase timeline.
 * procedure rolls against the move's inflict chance for the effect at effectIndex, then gives a
 * self condition, forces a switch, cures conditions or grants a random boon. Every path must leave
 * the paused BattlePhase3 sequence running again, either by unpausing it directly or through a
 * listener. EffectAdvanceListener and the inline skip paths bump the timer index by one before
 * unpausing. A successful cure stores the effect in mEffectNeedText and unpauses without the bump.
 * SwitchFinishListener takes over once a forced switch completes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sequences.Battle.BoonAcquired;
import dratalor.evocreo.sequences.Battle.ConditionAcquired;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds only the references handed in at construction; the battle state it reads and changes lives
 * on battlePhase and its mBattlePhaseSequence.
 */
public class MoveEffectItem extends TimeLineItem{

    /**
     * Package-visible so EffectAdvanceListener and SwitchFinishListener can reach the phase's
     * sequence through their owner.
     */
    final BattlePhase3 battlePhase;
    /**
     * Used only together with fromOpponent, to look up the roll from the battle result's
     * getConditionInflictChance.
     */
    private final int creoSlot;
    /**
     * Stored from the playerSprite argument. It picks the side for the chance lookup and for
     * getRandomCreo, and it decides how SwitchFinishListener ends a forced switch.
     */
    private final boolean fromOpponent;
    /**
     * Index into both the move's effect array and its inflict chance array. The same index reads
     * both, so an index past the end of either array throws ArrayIndexOutOfBoundsException.
     */
    private final int effectIndex;
    /**
     * The sprite and panel that receive self conditions and random boons; cures act on
     * BattlePhase3.getUserCreo instead.
     */
    private final CreoBattleSprite creoSprite;
    private final CreoBaseInfoPanel infoPanel;

    public MoveEffectItem(BattlePhase3 battlePhase, int creoSlot, boolean playerSprite, int effectIndex, CreoBattleSprite creoSprite, CreoBaseInfoPanel infoPanel) {
        this.battlePhase = battlePhase;
        this.creoSlot = creoSlot;
        this.fromOpponent = playerSprite;
        this.effectIndex = effectIndex;
        this.creoSprite = creoSprite;
        this.infoPanel = infoPanel;
    }

    @Override
    public void procedure() {
        //Now we add any effects that the move will cause
        float chance = BattlePhase3.getScene(battlePhase).getBattleResult().getConditionInflictChance(this.creoSlot, this.fromOpponent);
        // Cleared first so that a message recorded by an earlier effect is not left in place when
        // this effect records none.
        battlePhase.mEffectNeedText = null;
        // The effect lands when the rolled chance is at or below the move's threshold for this
        // index. A roll of 0.3 against 0.5 applies it, a roll of 0.6 goes to the else branch, and
        // a tie counts as a hit.
        if(chance <= Moves.getEffectInflictChance( BattlePhase3.getAttackersMove(battlePhase) , BattlePhase3.getContext(battlePhase))[this.effectIndex]) {
            // Records the name of the landed effect in the context's analytics attributes before
            // the effect is applied.
            BattlePhase3.getContext(battlePhase).mAnalyticsAttributes.put("Attack Effect Acquired", Moves.getEffects(BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex].toString());
            // One listener serves every branch below. Its onFinish bumps the timer index by one
            // and unpauses, the same steps the missed roll takes.
            OnStatusUpdateListener listener = new EffectAdvanceListener(this);
            // Filled by each cure case with the conditions to strip and handed to deleteCondition;
            // the other cases leave it empty.
            ArrayList<EConditions> mConditions = new ArrayList<EConditions>();
            // The effect is read again with the same effectIndex that selected the chance
            // threshold.
            switch (Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex]) {
                // Self conditions go to this item's own sprite and panel, not to the target, with
                // the shared listener passed to ConditionAcquired.
                case SELF_CONFUSE:
                    new ConditionAcquired(this.creoSprite,this.infoPanel, EConditions.CONFUSED , BattlePhase3.isPlayer(battlePhase), BattlePhase3.isShowingText(battlePhase), BattlePhase3.getContext(battlePhase), listener);
                    break;
                case SELF_BURN:
                    new ConditionAcquired(this.creoSprite,this.infoPanel, EConditions.BURNED , BattlePhase3.isPlayer(battlePhase), BattlePhase3.isShowingText(battlePhase), BattlePhase3.getContext(battlePhase), listener);
                    break;
                case SELF_CHILL:
                    new ConditionAcquired(this.creoSprite,this.infoPanel, EConditions.CHILLED , BattlePhase3.isPlayer(battlePhase), BattlePhase3.isShowingText(battlePhase), BattlePhase3.getContext(battlePhase), listener);
                    break;
                case SELF_POISON:
                    new ConditionAcquired(this.creoSprite,this.infoPanel, EConditions.POISONED , BattlePhase3.isPlayer(battlePhase), BattlePhase3.isShowingText(battlePhase), BattlePhase3.getContext(battlePhase), listener);
                    break;
                case SELF_VULNERABLE:
                    new ConditionAcquired(this.creoSprite,this.infoPanel, EConditions.VULNERABLE, BattlePhase3.isPlayer(battlePhase), BattlePhase3.isShowingText(battlePhase), BattlePhase3.getContext(battlePhase), listener);
                    break;
                // A switch happens only when the user creo has neither TRAP nor FULL_TRAP in
                // mEffects and its side has another live creo. Otherwise the step is skipped just
                // like a missed roll.
                case SELF_SWITCH:
                    //Check for trap
                    if (!BattlePhase3.getUserCreo(battlePhase).mEffects.containsKey(EEffects.TRAP) && !BattlePhase3.getUserCreo(battlePhase).mEffects.containsKey(EEffects.FULL_TRAP) && BattlePhase3.hasOtherLiveCreo(battlePhase, BattlePhase3.getUserCreo(battlePhase), BattlePhase3.isPlayer(battlePhase))) {
                        //It wasn't trapped, try to switch
                        OnStatusUpdateListener forceSwitchListener = new SwitchFinishListener(this, this.fromOpponent);

                        //Check if it's an opponent or an NPC opponent
                        if (BattlePhase3.getScene(battlePhase).isNPCBattle() || BattlePhase3.getScene(battlePhase).isMultiplayer()) {
                            // Against an NPC or in multiplayer, the replacement is drawn at random
                            // for the fromOpponent side, whichever side that is.
                            Creo mReplacementCreo = BattlePhase3.getScene(battlePhase).getBattleResult().getRandomCreo(this.fromOpponent);
                            // procedure is called straight away, so the switch starts inside this
                            // item, and forceSwitchListener decides how the timeline continues.
                            new ForceSwitchCreoItem(true, this.fromOpponent, BattlePhase3.isShowingText(battlePhase), BattlePhase3.getUserCreo(battlePhase), mReplacementCreo, BattlePhase3.getContext(battlePhase), forceSwitchListener).procedure();
                        } else {
                            // In a wild battle only fromOpponent decides who picks. When it is
                            // false, the item is built with both flags false and the user creo
                            // passed as both the outgoing and the replacement creo.
                            if (this.fromOpponent) {
                                //If this is the opponent's creo, then let the computer pick the replacement creo
                                Creo mReplacementCreo = BattlePhase3.getScene(battlePhase).getBattleResult().getRandomCreo(this.fromOpponent);
                                new ForceSwitchCreoItem(true, this.fromOpponent, BattlePhase3.isShowingText(battlePhase), BattlePhase3.getUserCreo(battlePhase), mReplacementCreo, BattlePhase3.getContext(battlePhase), forceSwitchListener).procedure();
                            } else {
                                //If not the opponent, then let the player select a creo. If it was successful, it will finish the wild battle
                                new ForceSwitchCreoItem(false, false, BattlePhase3.isShowingText(battlePhase), BattlePhase3.getUserCreo(battlePhase), BattlePhase3.getUserCreo(battlePhase), BattlePhase3.getContext(battlePhase), forceSwitchListener).procedure();
                            }
                        }
                    } else {
                        //Trapped or no creo was found, simply advance
                        battlePhase.mBattlePhaseSequence.setTimerI((battlePhase.mBattlePhaseSequence.getTimerI() + 1));
                        // Mirrors EffectAdvanceListener.onFinish, so a blocked switch advances
                        // exactly like a missed roll.
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }
                    break;
                // Each single cure lists the condition together with its badly form where one
                // exists, so a BADLY_POISONED creo is also cured here. When deleteCondition
                // returns true, the effect is stored as mEffectNeedText and the timeline unpauses
                // without the index bump. When it returns false, no message is stored and the
                // listener advances as on a miss.
                case CURE_POISON:
                    mConditions.add(EConditions.BADLY_POISONED);
                    mConditions.add(EConditions.POISONED);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)){
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else{
                        listener.onFinish();
                    }
                    break;
                case CURE_BURN:
                    mConditions.add(EConditions.BADLY_BURNED);
                    mConditions.add(EConditions.BURNED);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)){
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }
                    else{
                        listener.onFinish();
                    }
                    break;
                case CURE_BLEED:
                    mConditions.add(EConditions.BADLY_BLEEDING);
                    mConditions.add(EConditions.BLEEDING);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)){
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else {
                        listener.onFinish();
                    }
                    break;
                // Conditions without a badly form pass a one-element list but follow the same
                // true/false handling.
                case CURE_BLIND:
                    mConditions.add(EConditions.BLINDED);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)){
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else {
                        listener.onFinish();
                    }
                    break;
                case CURE_CONFUSION:
                    mConditions.add(EConditions.CONFUSED);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)) {
                        battlePhase.mEffectNeedText = Moves.getEffects(BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else {
                        listener.onFinish();
                    }
                    break;
                case CURE_VULNERABILITY:
                    mConditions.add(EConditions.VULNERABLE);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)){
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else {
                        listener.onFinish();
                    }
                    break;
                case CURE_CHILL:
                    mConditions.add(EConditions.CHILLED);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)){
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else {
                        listener.onFinish();
                    }
                    break;
                case CURE_FEAR:
                    mConditions.add(EConditions.FRIGHTENED);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)){
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else {
                        listener.onFinish();
                    }
                    break;
                case CURE_PARALYZE:
                    mConditions.add(EConditions.PARALYZED);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)){
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else {
                        listener.onFinish();
                    }
                    break;
                case CURE_SLEEP:
                    mConditions.add(EConditions.SLEEP);
                    if (CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions)){
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else {
                        listener.onFinish();
                    }
                    break;
                // Takes only the first key that the user creo's condition map yields. With an
                // empty map nothing is deleted and the listener advances; otherwise the message is
                // always stored, whatever deleteCondition returns.
                case CURE_ONE_COND:
                    Iterator keyIterator =  BattlePhase3.getUserCreo(battlePhase).mConditions.keySet().iterator();
                    if (keyIterator.hasNext()) {
                        mConditions.add((EConditions) keyIterator.next());
                        CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions);
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    } else {
                        listener.onFinish();
                    }
                    break;
                // Takes up to two keys in the map's iteration order. With three conditions, such
                // as BURNED, CHILLED and SLEEP, the first two yielded are removed; with one
                // condition only that one is removed; with none, the listener advances.
                case CURE_TWO_COND:
                    Iterator mIterator = BattlePhase3.getUserCreo(battlePhase).mConditions.keySet().iterator();
                    if (mIterator.hasNext()) {
                        mConditions.add((EConditions) mIterator.next());
                        if (mIterator.hasNext()){
                            mConditions.add((EConditions) mIterator.next());
                        }
                        CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions);
                        battlePhase.mEffectNeedText = Moves.getEffects( BattlePhase3.getAttackersMove(battlePhase), BattlePhase3.getContext(battlePhase))[this.effectIndex];
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    } else {
                        listener.onFinish();
                    }
                    break;
                // FULL_HEAL falls through into this case. Both effects strip every condition and
                // both store CURE_ALL_COND as the message, rather than the effect read from the
                // move.
                case FULL_HEAL:
                case CURE_ALL_COND:
                    // All keys are copied into the list before deleteCondition runs, so removal
                    // never happens while this iterator is still walking the map.
                    Iterator mIteratorAll = BattlePhase3.getUserCreo(battlePhase).mConditions.keySet().iterator();
                    while (mIteratorAll.hasNext()) {
                        mConditions.add((EConditions) mIteratorAll.next());
                    }
                    // An empty list means the creo had no conditions, so nothing is stored and the
                    // listener advances.
                    if(mConditions.size() != 0) {
                        CreoMethodsEffects.deleteCondition(BattlePhase3.getUserCreo(battlePhase), mConditions);
                        battlePhase.mEffectNeedText = EEffects.CURE_ALL_COND;
                        battlePhase.mBattlePhaseSequence.unpauseTimeline();
                    }else{
                        listener.onFinish();
                    }
                    break;
                case RANDOM_BOON:
                    // The boon is drawn for the side given by isPlayer, not by fromOpponent, and
                    // is shown on this item's sprite and panel.
                    EBoons mBoon = BattlePhase3.getScene(battlePhase).getBattleResult().getRandomBoon((BattlePhase3.isPlayer(battlePhase)));
                    new BoonAcquired(this.creoSprite, this.infoPanel, mBoon, BattlePhase3.isPlayer(battlePhase), BattlePhase3.isShowingText(battlePhase), BattlePhase3.getContext(battlePhase), listener);
                    break;
                // Any effect without a case here does nothing in this item beyond advancing the
                // timeline through the listener.
                default:
                    listener.onFinish();
                    break;
            }
        }
        else{
            // Missed roll: bump the index and unpause, matching EffectAdvanceListener.onFinish,
            // with mEffectNeedText left null.
            battlePhase.mBattlePhaseSequence.setTimerI((battlePhase.mBattlePhaseSequence.getTimerI() + 1));
            battlePhase.mBattlePhaseSequence.unpauseTimeline();
        }
    }
}
