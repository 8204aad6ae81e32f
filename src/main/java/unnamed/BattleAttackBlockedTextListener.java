/*
 * Ends a blocked attack once its message has been shown. It marks the attack as not hitting and
 * advances the phase sequence's timer by two items. It then resumes that sequence and deletes this
 * phase's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase1;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class BattleAttackBlockedTextListener extends OnStatusUpdateListener {
    final BattleAttackBlockedText owner;

    BattleAttackBlockedTextListener(BattleAttackBlockedText battleAttackBlockedText) {
        this.owner = battleAttackBlockedText;
    }

    @Override
    public void onFinish() {
        BattlePhase2.mAttackHit = false;
        // The timer is read and written on the same sequence, so the index gains exactly two, for
        // example 3 becomes 5, before the sequence is resumed.
        BattlePhase1.getPhaseSequence(owner.battlePhase1).setTimerI(
                BattlePhase1.getPhaseSequence(owner.battlePhase1).getTimerI() + 2);
        BattlePhase1.getPhaseSequence(owner.battlePhase1).unpauseTimeline();
        owner.battlePhase1.mBattlePhaseSequence.deleteTimeline();
    }
}
