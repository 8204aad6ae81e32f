/*
 * Listener for the summon return; when the return finishes, it resumes the paused fly timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

class AbilityFlyReturnListener extends OnStatusUpdateListener {
    final AbilityFlyReturnItem item;

    AbilityFlyReturnListener(AbilityFlyReturnItem item) {
        this.item = item;
    }

    @Override
    public void onFinish() {
        AbilityFlySequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
