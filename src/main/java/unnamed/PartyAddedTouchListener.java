/*
 * Resumes the capture sequence's timeline when the player releases a touch on the added-to-party
 * message, reaching the sequence through two outer links.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

class PartyAddedTouchListener extends OnTouchListener {

    final CaptureResultListener3 outer;

    PartyAddedTouchListener(CaptureResultListener3 captureResultListener3){
        outer = captureResultListener3;
    }

    @Override
    public void onTouchReleased() {
        CaptureItemSequence.getTimeLine(this.outer.outer.sequence).unpauseTimeline();
    }
}
