/*
 * Resumes the phase timeline once a condition animation reports that it has finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BattleConditionAnimationListener extends OnStatusUpdateListener {
    final BattleConditionAnimation owner;

    BattleConditionAnimationListener(BattleConditionAnimation battlePhase1) {
        this.owner = battlePhase1;
    }

    @Override
    public void onFinish() {
        this.owner.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
    }
}
