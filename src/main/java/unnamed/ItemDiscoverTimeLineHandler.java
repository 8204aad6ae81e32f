/*
 * Finish handler for an item-discover timeline: when the timeline ends, it unpauses the timeline
 * and then deletes it.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.ItemDiscoverSequence;

public class ItemDiscoverTimeLineHandler extends TimeLineHandler {
    final ItemDiscoverSequence sequence;

    public ItemDiscoverTimeLineHandler(ItemDiscoverSequence sequence, String id, boolean cacheable, EvoCreoMain context) {
        super(id, cacheable, context);
        this.sequence = sequence;
    }

    @Override
    public void onFinish() {
        // Each call fetches the timeline from the sequence again instead of holding a reference,
        // so unpause and delete act on whatever the sequence returns.
        ItemDiscoverSequence.getTimeLine(sequence).unpauseTimeline();
        ItemDiscoverSequence.getTimeLine(sequence).deleteTimeline();
    }
}
