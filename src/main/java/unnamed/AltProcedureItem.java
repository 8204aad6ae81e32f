/*
 * Hands control to the sequence's status listener through onAltProcedure. This item never calls
 * unpauseTimeline itself.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

public class AltProcedureItem extends TimeLineItem {

    final CaptureItemSequence sequence;

    public AltProcedureItem(CaptureItemSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        CaptureItemSequence.getStatusListener(sequence).onAltProcedure();
    }

}
