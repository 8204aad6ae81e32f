/*
 * Runnable that calls onFinish on the status update listener, and no other method. A null listener
 * makes run a no-op.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class FinishListenerRunnable implements Runnable {

    private final OnStatusUpdateListener listener;

    public FinishListenerRunnable(OnStatusUpdateListener onStatusUpdateListener) {
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
