/*
 * Runnable that calls the status listener's onAltProcedure and then its onFinish, one after the
 * other in a single run. With a null listener, both calls are skipped.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class AltThenFinishDispatcher implements Runnable {

    private final OnStatusUpdateListener listener;

    public AltThenFinishDispatcher(OnStatusUpdateListener onStatusUpdateListener) {
        this.listener = onStatusUpdateListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onAltProcedure();
            this.listener.onFinish();
        }
    }
}
