/*
 * Resumes the phase sequence after a boon upgrade message and, like ConditionUpgradeListener,
 * leaves the timer index unchanged.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BoonUpgradeListener extends OnStatusUpdateListener {
    final BoonUpgradeItem owner;

    BoonUpgradeListener(BoonUpgradeItem boonUpgradeItem) {
        this.owner=boonUpgradeItem;
    }

    @Override
    public void onFinish() {
        owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
