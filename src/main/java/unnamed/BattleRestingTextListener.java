/*
 * Finishes a rest turn once its text has been shown. It clears the shared attack-hit flag and
 * moves the phase sequence's timer forward by two items. It then resumes that sequence and deletes
 * this phase's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase1;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class BattleRestingTextListener extends OnStatusUpdateListener {
    final BattleRestingText owner;

    BattleRestingTextListener(BattleRestingText battleRestingText) {
        this.owner = battleRestingText;
    }

    @Override
    public void onFinish() {
        BattlePhase2.mAttackHit = false;
        // The timer is read and written on the same sequence, so the index gains exactly two, for
        // example 5 becomes 7, before the timeline is unpaused.
        BattlePhase1.getPhaseSequence(owner.battlePhase1).setTimerI(
                BattlePhase1.getPhaseSequence(owner.battlePhase1).getTimerI() + 2);
        BattlePhase1.getPhaseSequence(owner.battlePhase1).unpauseTimeline();
        owner.battlePhase1.mBattlePhaseSequence.deleteTimeline();
    }
}
