/*
 * Runs after the purchase reply is dismissed. It continues the cutscene with a hold item or a
 * final hold item, run at once through procedure().
 */
package unnamed;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.OnTouchListener;

class InteractPurchaseResultListener extends OnTouchListener {
    final InteractPurchaseListener listener;
    private final boolean paid;

    InteractPurchaseResultListener(InteractPurchaseListener listener, boolean paid) {
        this.listener = listener;
        this.paid = paid;
    }

    @Override
    public void onTouchReleased() {
        // The flag received here is true when no money was taken, and that case runs the hold
        // item.
        if (this.paid) {
            GeneralInteractCutscene.createHoldItemFor(this.listener.item.cutscene).procedure();
        } else {
            GeneralInteractCutscene.createFinalHoldItemFor(this.listener.item.cutscene).procedure();
        }
    }
}
