/*
 * Runs when the retreat timeline finishes. It reports the outcome to an optional listener, chosen
 * by the item's mHasEscaped flag, and then deletes the timeline in every case.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;

public class RetreatFinishHandler extends TimeLineHandler {

    private final OnStatusUpdateListener listener;
    final RetreatSequenceItem retreatItem;

    public RetreatFinishHandler(RetreatSequenceItem pRetreatItem, String timelineName, boolean deleteCreos2, EvoCreoMain context, OnStatusUpdateListener retreatListener) {
        super(timelineName, deleteCreos2, context);
        retreatItem = pRetreatItem;
        listener = retreatListener;
    }

    @Override
    public void onFinish() {
        // mHasEscaped is set to true by RetreatAttemptItem on a successful roll and by
        // WildEscapeItem. True reports onFinish and false reports onAltProcedure. A null listener
        // skips the report but not the deletion.
        if (retreatItem.mHasEscaped) {
            if (listener != null) {
                listener.onFinish();
            }
        } else {
            if (listener != null) {
                listener.onAltProcedure();
            }
        }
        RetreatSequenceItem.getTimeLine(retreatItem).deleteTimeline();
    }

}
