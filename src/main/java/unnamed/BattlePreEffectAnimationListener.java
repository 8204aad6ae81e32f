/*
 * Runs after the pre-battle effect's animation. It repeats the decision that
 * BattlePreEffectAnimation makes without animation. A non-flinch effect resumes this phase's
 * timeline. A flinch clears the attack-hit flag, advances the phase sequence's timer by two items,
 * resumes that sequence and deletes this phase's timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase1;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class BattlePreEffectAnimationListener extends OnStatusUpdateListener {
    final BattlePreEffectAnimationRunnable owner;

    BattlePreEffectAnimationListener(BattlePreEffectAnimationRunnable battlePreEffectAnimationRunnable) {
        this.owner = battlePreEffectAnimationRunnable;
    }

    @Override
    public void onFinish() {
        // The phase is reached through two owner links, from runnable to step.
        BattlePhase1 battlePhase1 = owner.owner.battlePhase1;
        if (!battlePhase1.mPreBattleEffect.equals(EEffects.FLINCH)) {
            battlePhase1.mBattlePhaseSequence.unpauseTimeline();
        } else {
            BattlePhase2.mAttackHit = false;
            // Adding two to the timer index, for example 4 becomes 6, is the same jump the other
            // attack-cancelling listeners make, so a flinch ends the turn the same way.
            BattlePhase1.getPhaseSequence(battlePhase1).setTimerI(BattlePhase1.getPhaseSequence(battlePhase1).getTimerI() + 2);
            BattlePhase1.getPhaseSequence(battlePhase1).unpauseTimeline();
            battlePhase1.mBattlePhaseSequence.deleteTimeline();
        }
    }
}
