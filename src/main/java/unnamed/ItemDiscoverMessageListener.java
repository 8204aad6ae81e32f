/*
 * Touch listener for the discovery message: releasing the touch unpauses the timeline of the
 * sequence that owns the message item.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.ItemDiscoverSequence;

class ItemDiscoverMessageListener extends OnTouchListener {
    final ItemDiscoverMessageItem messageItem;

    ItemDiscoverMessageListener(ItemDiscoverMessageItem messageItem) {
        this.messageItem = messageItem;
    }

    @Override
    public void onTouchReleased() {
        ItemDiscoverSequence.getTimeLine(messageItem.sequence).unpauseTimeline();
    }
}
