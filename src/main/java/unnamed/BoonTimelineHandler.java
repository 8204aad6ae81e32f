/*
 * Timeline handler whose finish first notifies the listener passed in by the caller and then
 * deletes the timeline returned by BoonAcquired.a.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BoonAcquired;

public class BoonTimelineHandler extends TimeLineHandler {
    final BoonAcquired boonAcquired;
    private final OnStatusUpdateListener listener;

    public BoonTimelineHandler(final BoonAcquired acquired, final String s, final boolean b, final boolean b2, final EvoCreoMain main, final OnStatusUpdateListener onStatusUpdateListener) {
        super(s, b, b2, main);
        this.boonAcquired = acquired;
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void onFinish() {
        // The listener is notified before deleteTimeline, so it runs while that timeline still
        // exists.
        this.listener.onFinish();
        BoonAcquired.a(this.boonAcquired).deleteTimeline();
    }
}
