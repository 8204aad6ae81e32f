/*
 * Resumes the phase sequence after a condition upgrade message without bumping the timer index,
 * unlike TimerAdvanceListener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class ConditionUpgradeListener extends OnStatusUpdateListener {
    final ConditionUpgradeItem owner;

    ConditionUpgradeListener(ConditionUpgradeItem conditionUpgradeItem) {
        this.owner = conditionUpgradeItem;
    }

    @Override
    public void onFinish() {
        owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
