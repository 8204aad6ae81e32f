/*
 * Runnable that calls onFinish on the status update listener when run. A null listener makes run a
 * no-op, so it can be queued freely.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class SingleForegroundFinishAction implements Runnable {

    private final OnStatusUpdateListener listener;

    public SingleForegroundFinishAction(OnStatusUpdateListener onStatusUpdateListener) {
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
