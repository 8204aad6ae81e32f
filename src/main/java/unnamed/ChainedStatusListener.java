/*
 * Wraps another listener and forwards only onFinish to it. A null listener is allowed, and then
 * onFinish does nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class ChainedStatusListener extends OnStatusUpdateListener {
    private final OnStatusUpdateListener listener;

    public ChainedStatusListener(OnStatusUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if (listener != null)
            listener.onFinish();
    }
}
