/*
 * A TimeLineHandler that, when it finishes, first notifies the supplied status listener and then
 * deletes the timeline held by the evolution item.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;

public class AssetWaitTimeline extends TimeLineHandler {

    final EvolutionSequenceItem item;
    private final OnStatusUpdateListener listener;

    public AssetWaitTimeline(EvolutionSequenceItem item, String name, boolean isRepeat, EvoCreoMain main, OnStatusUpdateListener statusUpdateListener){
        super(name, isRepeat, main);
        this.item = item;
        listener = statusUpdateListener;
    }

    @Override
    public void onFinish(){
        this.listener.onFinish();
        // Deletion comes after the listener call, so the listener always runs before the item's
        // timeline is deleted.
        EvolutionSequenceItem.getTimeline(this.item).deleteTimeline();
    }
}
