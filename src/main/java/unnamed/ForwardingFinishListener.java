/*
 * Forwards only the finish signal to a wrapped listener, doing nothing when that listener is null;
 * other status callbacks keep the base class behaviour.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class ForwardingFinishListener extends OnStatusUpdateListener {
    private final OnStatusUpdateListener listener;
    public ForwardingFinishListener(OnStatusUpdateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if(listener != null)
        {
            listener.onFinish();
        }
    }
}
