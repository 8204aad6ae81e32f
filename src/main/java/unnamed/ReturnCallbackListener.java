/*
 * Forwards the stored choice to the original touch listener after the text box closes following a
 * save.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;

class ReturnCallbackListener extends OnStatusUpdateListener {
    final SaveCompleteListener owner;
    private final OnTouchListener listener;
    private final int choice;

    ReturnCallbackListener(SaveCompleteListener saveCompleteListener, OnTouchListener touchListener, int choice) {
        super();
        this.owner = saveCompleteListener;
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
