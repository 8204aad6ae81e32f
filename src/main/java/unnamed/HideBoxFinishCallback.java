/*
 * Completion callback for the hide started by HideBoxFinishListener: on finish it delivers the
 * deferred indexed release with 0 to the touch listener, if one was given.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;

class HideBoxFinishCallback extends OnStatusUpdateListener {
    final HideBoxFinishListener owner;
    private final OnTouchListener listener;

    HideBoxFinishCallback(HideBoxFinishListener owner, OnTouchListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if(this.listener != null) {
            this.listener.onTouchReleased(0);
        }

    }
}
