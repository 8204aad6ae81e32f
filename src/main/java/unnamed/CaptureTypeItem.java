/*
 * Starts the capture routine that matches the item's capture type, which is fixed at construction.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.LinkItemData;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

public class CaptureTypeItem extends TimeLineItem {

    final CaptureItemSequence sequence;
    private final LinkItemData.ECaptureType captureType;

    public CaptureTypeItem(CaptureItemSequence sequence,
                           LinkItemData.ECaptureType captureType) {
        this.sequence = sequence;
        this.captureType = captureType;
    }

    @Override
    public void procedure() {
        // LINK starts its attempt without enabling touch. PORT and FLUX enable scene touch before
        // their routines run. Any other type does nothing and leaves the timeline as it is.
        switch (captureType) {
        case LINK:
            CaptureItemSequence.runCaptureAttempt(sequence);
            break;
        case PORT:
            CaptureItemSequence.getScene(sequence).enableTouch();
            CaptureItemSequence.runPortCapture(sequence);
            break;
        case FLUX:
            CaptureItemSequence.getScene(sequence).enableTouch();
            CaptureItemSequence.runFluxCapture(sequence);
            break;
        default:
            break;
        }
    }

}
