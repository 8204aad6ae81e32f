/*
 * Resumes the traverse timeline once the trailing sprite's returnSummon reports that it has
 * finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

class TraverseReturnListener extends OnStatusUpdateListener {
    final TraverseReturnItem returnItem;

    TraverseReturnListener(TraverseReturnItem returnItem) {
        this.returnItem = returnItem;
    }

    @Override
    public void onFinish() {
        TraverseInteractSequence.getTimeLine(this.returnItem.sequence).unpauseTimeline();
    }
}
