/*
 * Runnable that runs the status listener's alternate procedure and then reports its finish. Both
 * calls happen on the same run and in that order; nothing happens when the listener is null.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class AltThenFinishRunner implements Runnable {

    private final OnStatusUpdateListener listener;

    public AltThenFinishRunner(OnStatusUpdateListener onStatusUpdateListener) {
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
