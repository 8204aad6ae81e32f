/*
 * Runnable that calls only onAltProcedure on the status listener, never onFinish. A null listener
 * is skipped, making run do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class AltProcedureNotifier implements Runnable {

    private final OnStatusUpdateListener listener;

    public AltProcedureNotifier(OnStatusUpdateListener onStatusUpdateListener) {
        this.listener = onStatusUpdateListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onAltProcedure();
        }
    }
}
