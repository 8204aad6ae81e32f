/*
 * Completion callback for the health bar animation started by HealthBarTimelineItem; it resumes
 * the owning phase's battle timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class HealthBarUnpauseListener extends OnStatusUpdateListener {
    final HealthBarTimelineItem owner;

    HealthBarUnpauseListener(HealthBarTimelineItem owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.phase.mBattlePhaseSequence.unpauseTimeline();
    }
}
