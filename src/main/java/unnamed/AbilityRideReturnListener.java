/*
 * Listener for the ride summon return; when the return finishes, it resumes the paused ride
 * timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.AbilityRideSequence;

class AbilityRideReturnListener extends OnStatusUpdateListener {
    final AbilityRideMountItem item;

    AbilityRideReturnListener(AbilityRideMountItem item) {
        this.item = item;
    }

    @Override
    public void onFinish() {
        AbilityRideSequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
