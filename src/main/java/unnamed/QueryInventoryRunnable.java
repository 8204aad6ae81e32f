/*
 * Worker body for an asynchronous inventory query. It runs the blocking query on the helper with
 * the SKU options and turns any exception into its result. It then ends the helper's async
 * operation and posts the outcome to the given handler.
 */
package unnamed;

import android.os.Handler;

import dratalor.evocreoFree.main.android.billing.IabException;
import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;
import dratalor.evocreoFree.main.android.billing.Inventory;

import java.util.List;

public class QueryInventoryRunnable implements Runnable {
    final IabHelper helper;
    private final boolean querySkuDetails;
    private final List moreSkus;
    private final List moreSubs;
    private final IabHelper.QueryInventoryFinishedListener listener;
    private final Handler handler;

    public QueryInventoryRunnable(IabHelper iabHelper, boolean querySkuDetails, List list, List list1, IabHelper.QueryInventoryFinishedListener queryInventoryFinishedListener, Handler handler) {
        this.helper = iabHelper;
        this.querySkuDetails = querySkuDetails;
        this.moreSkus = list;
        this.moreSubs = list1;
        this.listener = queryInventoryFinishedListener;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The result starts as success with code 0. A thrown IabException replaces it with the
        // exception's own result and leaves inventory null.
        IabResult result = new IabResult(0, "Inventory refresh successful.");
        Inventory inventory = null;
        try {
            inventory = this.helper.queryInventory(this.querySkuDetails, this.moreSkus, this.moreSubs);
        }
        catch(IabException e) {
            result = e.getResult();
        }

        // The async operation is ended on both the success and failure paths, before any callback
        // is posted.
        this.helper.endAsyncOperation();
        // Nothing is posted if the helper was disposed in the meantime or no listener was given.
        if(!this.helper.mDisposed && (this.listener != null)) {
            this.handler.post(new InventoryResultRunnable(this, this.listener, result, inventory));
        }

    }
}
