/*
 * Runnable that calls the status listener's onAltProcedure and then its onFinish. The order is
 * fixed, so the finish follows the alternate step. A null listener makes run do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class AltThenFinishInvoker implements Runnable {

    private final OnStatusUpdateListener listener;

    public AltThenFinishInvoker(OnStatusUpdateListener onStatusUpdateListener) {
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
