/*
 * Runnable that invokes onAltProcedure followed by onFinish on the given status listener. onFinish
 * is never reached before the alternate step returns. A null listener means neither call is made.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class AltThenFinishNotifier implements Runnable {

    private final OnStatusUpdateListener listener;

    public AltThenFinishNotifier(OnStatusUpdateListener onStatusUpdateListener) {
        this.listener = onStatusUpdateListener;
    }

    public void run() {
        if (this.listener != null) {
            this.listener.onAltProcedure();
            this.listener.onFinish();
        }
    }
}
