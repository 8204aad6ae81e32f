/*
 * Callback for the failed-escape message. When the timed text ends, it moves the timeline to its
 * end-of-sequence index and resumes it.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;

class RetreatTimerListener extends OnStatusUpdateListener {

    final RetreatAttemptItem attemptItem;

    RetreatTimerListener(RetreatAttemptItem retreatAttemptItem) {
        attemptItem = retreatAttemptItem;
    }

    @Override
    public void onFinish() {
        // The index must be set before unpausing. Otherwise the timeline would resume at the next
        // retreat step instead of jumping to the end.
        RetreatSequenceItem.getTimeLine(attemptItem.retreatItem).setTimerI(RetreatSequenceItem.getTimeLine(attemptItem.retreatItem).getEndOfSequenceI());
        RetreatSequenceItem.getTimeLine(attemptItem.retreatItem).unpauseTimeline();
    }

}
