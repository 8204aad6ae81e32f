/*
 * Closes a creo-switch timeline. It notifies the optional listener first, then re-enables touch on
 * the battle scene, and finally deletes the switch item's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;

public class SwitchCreoFinishHandler extends TimeLineHandler {

    private final OnStatusUpdateListener listener;
    final SwitchCreoItem switchItem;

    public SwitchCreoFinishHandler(SwitchCreoItem pSwitchItem, String timelineName, boolean deleteCreos2, boolean returningToBase, EvoCreoMain context, OnStatusUpdateListener switchListener) {
        super(timelineName, deleteCreos2, returningToBase, context);
        switchItem = pSwitchItem;
        listener = switchListener;
    }

    @Override
    public void onFinish() {
        // A null listener skips only the notification. Touch is still re-enabled and the timeline
        // still deleted, in that order.
        if (listener != null) {
            listener.onFinish();
        }
        SwitchCreoItem.getScene(switchItem).enableTouch();
        SwitchCreoItem.getTimeLineHandler(switchItem).deleteTimeline();
    }
}
