/*
 * Completion callback of the world text box hide. It signals the stored touch listener with code
 * 0, or does nothing when that listener is null.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;

class WorldTextBoxCallbackListener extends OnStatusUpdateListener {
    final WorldTextBoxCloseListener parent;

    private final OnTouchListener listener;

    WorldTextBoxCallbackListener(WorldTextBoxCloseListener parent,
                                 OnTouchListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // Code 0 sets this call apart from the no-argument call made before hiding.
        if (this.listener != null) this.listener.onTouchReleased(0);
    }
}
