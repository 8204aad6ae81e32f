/*
 * Resumes the capture sequence's timeline once the blocked-item message reports it has finished,
 * so the rest of the sequence can run.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

class CaptureBlockedListener extends OnStatusUpdateListener {

    final CaptureBlockedItem blockedItem;

    CaptureBlockedListener(CaptureBlockedItem blockedItem) {
        this.blockedItem = blockedItem;
    }

    @Override
    public void onFinish() {
        CaptureItemSequence.getTimeLine(blockedItem.sequence).unpauseTimeline();
    }

}
