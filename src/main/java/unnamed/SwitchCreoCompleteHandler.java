/*
 * Closes a creo-switch timeline in exactly the same way as SwitchCreoFinishHandler. It notifies
 * the optional listener, re-enables scene touch and deletes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;

public class SwitchCreoCompleteHandler extends TimeLineHandler {

    private final OnStatusUpdateListener listener;
    final SwitchCreoItem switchItem;

    public SwitchCreoCompleteHandler(SwitchCreoItem pSwitchItem, String timelineName, boolean deleteCreos2, boolean returningToBase, EvoCreoMain context, OnStatusUpdateListener switchListener) {
        super(timelineName, deleteCreos2, returningToBase, context);
        switchItem = pSwitchItem;
        listener = switchListener;
    }

    @Override
    public void onFinish() {
        // Any null listener is skipped. The touch re-enable and timeline deletion run regardless
        // of whether a listener was given.
        if (listener != null) {
            listener.onFinish();
        }
        SwitchCreoItem.getScene(switchItem).enableTouch();
        SwitchCreoItem.getTimeLineHandler(switchItem).deleteTimeline();
    }

}
