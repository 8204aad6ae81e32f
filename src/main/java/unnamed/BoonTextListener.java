/*
 * Forwards the finish of boon text to the listener held by the BoonTextItem, which is reached
 * through its static accessor.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.BoonTextItem;

public class BoonTextListener extends OnStatusUpdateListener {

    final BoonTextItem item;

    public BoonTextListener(BoonTextItem item) {
        this.item = item;
    }

    @Override
    public void onFinish() {
        BoonTextItem.getListener(item).onFinish();

    }

}
