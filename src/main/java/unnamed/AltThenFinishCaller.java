/*
 * Runnable that, when run, performs onAltProcedure and then onFinish on the status listener. The
 * alternate step always precedes the finish. A null listener leaves run with nothing to do.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class AltThenFinishCaller implements Runnable {

    private final OnStatusUpdateListener listener;

    public AltThenFinishCaller(OnStatusUpdateListener onStatusUpdateListener) {
        this.listener = onStatusUpdateListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onAltProcedure();
            this.listener.onFinish();
        }
    }
}
