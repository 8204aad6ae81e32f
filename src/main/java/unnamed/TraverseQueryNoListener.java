/*
 * Runs once the text box has closed after option 1 of the traverse query, resuming the timeline
 * from the point where it paused.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

class TraverseQueryNoListener extends OnStatusUpdateListener {
    final TraverseQueryTouchListener queryListener;

    TraverseQueryNoListener(TraverseQueryTouchListener queryListener) {
        this.queryListener = queryListener;
    }

    @Override
    public void onFinish() {
        TraverseInteractSequence.getTimeLine(this.queryListener.queryItem.sequence).unpauseTimeline();
    }
}
