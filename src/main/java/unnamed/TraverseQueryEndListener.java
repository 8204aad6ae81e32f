/*
 * Runs once the text box has closed after option 0 of the traverse query.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

class TraverseQueryEndListener extends OnStatusUpdateListener {
    final TraverseQueryTouchListener queryListener;

    TraverseQueryEndListener(TraverseQueryTouchListener queryListener) {
        this.queryListener = queryListener;
    }

    @Override
    public void onFinish() {
        // setTimerToEnd is called before unpausing, unlike TraverseQueryNoListener, which only
        // unpauses.
        TraverseInteractSequence.getTimeLine(this.queryListener.queryItem.sequence).setTimerToEnd();
        TraverseInteractSequence.getTimeLine(this.queryListener.queryItem.sequence).unpauseTimeline();
    }
}
