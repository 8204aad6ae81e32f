/*
 * Runnable that calls onFinish on the status update listener when run. A null listener makes run a
 * no-op.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class HalfForegroundFinishAction implements Runnable {

    private final OnStatusUpdateListener listener;

    public HalfForegroundFinishAction(OnStatusUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
