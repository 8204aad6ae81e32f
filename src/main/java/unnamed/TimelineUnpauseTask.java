/*
 * Timer task that unpauses the given timeline when it fires; its cancel just defers to
 * TimerTask.cancel, which returns true when a pending run was prevented.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;

import java.util.TimerTask;

public class TimelineUnpauseTask extends TimerTask {
    final TimeLineHandler handler;

    public TimelineUnpauseTask(TimeLineHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.unpauseTimeline();
    }

    @Override
    public boolean cancel() {
        return super.cancel();
    }
}
