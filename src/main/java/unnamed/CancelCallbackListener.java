/*
 * Forwards the stored choice to the original touch listener after the text box closes on cancel.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;

class CancelCallbackListener extends OnStatusUpdateListener {

    final LoadSlotTouchListener owner;
    private final OnTouchListener listener;
    private final int choice;

    CancelCallbackListener(LoadSlotTouchListener loadSlotTouchListener, OnTouchListener touchListener, int choice) {
        super();
        this.owner = loadSlotTouchListener;
        this.listener = touchListener;
        this.choice = choice;
    }

    @Override
    public void onFinish() {
        // A null listener ends the chain silently.
        if (listener != null) {
            listener.onTouchReleased(choice);
        }
    }
}
