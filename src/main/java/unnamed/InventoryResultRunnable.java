/*
 * Delivers an inventory query outcome to its listener on whatever thread runs the handler it was
 * posted to. The result and inventory are fixed at construction, and the inventory is null when
 * the query failed.
 */
package unnamed;

import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;
import dratalor.evocreoFree.main.android.billing.Inventory;

class InventoryResultRunnable implements Runnable {
    final QueryInventoryRunnable owner;
    private final IabHelper.QueryInventoryFinishedListener listener;
    private final IabResult result;
    private final Inventory inventory;

    InventoryResultRunnable(QueryInventoryRunnable owner, IabHelper.QueryInventoryFinishedListener queryInventoryFinishedListener, IabResult iabResult, Inventory inventory) {
        this.owner = owner;
        this.listener = queryInventoryFinishedListener;
        this.result = iabResult;
        this.inventory = inventory;
    }

    @Override
    public void run() {
        this.listener.onQueryInventoryFinished(this.result, this.inventory);
    }
}
