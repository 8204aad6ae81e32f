/*
 * Resumes the owning phase's paused timeline once the delayed defeat text reports it has finished,
 * so the next timeline item can run.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class DefeatTextListener extends OnStatusUpdateListener {

    final DefeatTextItem defeatItem;

    DefeatTextListener(DefeatTextItem defeatItem) {
        this.defeatItem = defeatItem;
    }

    @Override
    public void onFinish() {
        defeatItem.phase.mPhaseSequence.unpauseTimeline();
    }

}
