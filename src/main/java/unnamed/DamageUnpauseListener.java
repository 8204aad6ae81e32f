/*
 * Completion callback for a DamageTimelineItem's health bar animation; it resumes the owning
 * phase's battle timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class DamageUnpauseListener extends OnStatusUpdateListener {
    final DamageTimelineItem owner;

    DamageUnpauseListener(DamageTimelineItem owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.phase.mBattlePhaseSequence.unpauseTimeline();
    }
}
