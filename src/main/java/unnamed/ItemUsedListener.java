/*
 * Resumes the capture sequence's timeline once the item-used message reports it has finished,
 * letting the capture continue.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

class ItemUsedListener extends OnStatusUpdateListener {

    final ItemUsedItem usedItem;

    ItemUsedListener(ItemUsedItem usedItem) {
        this.usedItem = usedItem;
    }

    @Override
    public void onFinish() {
        CaptureItemSequence.getTimeLine(usedItem.sequence).unpauseTimeline();
    }

}
