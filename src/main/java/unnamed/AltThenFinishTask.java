/*
 * Runnable that calls onAltProcedure and then onFinish on the status listener, in that order. The
 * alternate step therefore completes before the finish is reported. A null listener skips both
 * calls.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class AltThenFinishTask implements Runnable {

    private final OnStatusUpdateListener listener;

    public AltThenFinishTask(OnStatusUpdateListener onStatusUpdateListener) {
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onAltProcedure();
            this.listener.onFinish();
        }
    }
}
