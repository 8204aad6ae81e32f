/*
 * Completion callback for a world text box hide started by HideBoxTouchRelease: when the hide
 * ends, it sends the held listener the indexed release with 0.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;

class HideBoxTouchCallback extends OnStatusUpdateListener {
    final HideBoxTouchRelease owner;
    private final OnTouchListener listener;

    HideBoxTouchCallback(HideBoxTouchRelease owner, OnTouchListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if(this.listener != null) {
            // A null listener makes the finish do nothing.
            this.listener.onTouchReleased(0);
        }

    }
}
