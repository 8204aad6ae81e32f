/*
 * Ends the miss sequence once the miss text finishes, moving the timer to the end before unpausing
 * so the timeline resumes at its end.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class MissedAttackListener extends OnStatusUpdateListener {

    final MissedAttackTask owner;


    MissedAttackListener(MissedAttackTask missedAttackTask) {
        owner = missedAttackTask;
    }

    @Override
    public void onFinish() {
        owner.owner.battlePhase.mBattlePhaseSequence.setTimerToEnd();
        owner.owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
