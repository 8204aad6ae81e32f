/*
 * Resumes the capture sequence's timeline when the player releases a touch on the added-to-storage
 * message, reaching the sequence through two outer links.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

class StorageAddedTouchListener extends OnTouchListener {

    final CaptureResultListener3 outer;

    StorageAddedTouchListener(CaptureResultListener3 captureResultListener3){
        this.outer = captureResultListener3;
    }

    @Override
    public void onTouchReleased() {
        CaptureItemSequence.getTimeLine(this.outer.outer.sequence).unpauseTimeline();
    }
}
