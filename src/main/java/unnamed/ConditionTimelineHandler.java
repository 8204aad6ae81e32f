/*
 * Timeline handler that, when it finishes, first notifies the listener supplied by its caller and
 * then deletes the timeline returned by ConditionAcquired.a.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.ConditionAcquired;

public class ConditionTimelineHandler extends TimeLineHandler {
    final ConditionAcquired conditionAcquired;
    private final OnStatusUpdateListener listener;

    public ConditionTimelineHandler(final ConditionAcquired acquired, final String s, final boolean b, final boolean b2, final EvoCreoMain main, final OnStatusUpdateListener onStatusUpdateListener) {
        super(s, b, b2, main);
        this.conditionAcquired = acquired;
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void onFinish() {
        // The listener is notified before deleteTimeline, so it runs while the timeline still
        // exists.
        this.listener.onFinish();
        ConditionAcquired.a(this.conditionAcquired).deleteTimeline();
    }
}
