/*
 * Listener for the EXP bar animation started by ExpDistributionItem; when that animation finishes,
 * it resumes that item's phase timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class ExpBarFinishListener2 extends OnStatusUpdateListener {
    final ExpDistributionItem owner;

    ExpBarFinishListener2(ExpDistributionItem owner) {
        this.owner = owner;
    }

    @Override public void onFinish() {
        this.owner.phase.mBattlePhaseSequence.unpauseTimeline();
    }
}
