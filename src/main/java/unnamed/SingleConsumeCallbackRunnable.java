package unnamed;

import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;
import dratalor.evocreoFree.main.android.billing.Purchase;

import java.util.List;

/**
 * Delivers a consume outcome to a single-purchase listener. It reports only the first purchase and
 * its matching result from the shared lists.
 */
class SingleConsumeCallbackRunnable implements Runnable {
    final ConsumePurchasesRunnable owner;
    private final IabHelper.OnConsumeFinishedListener listener;
    private final List purchases;
    private final List results;

    SingleConsumeCallbackRunnable(ConsumePurchasesRunnable consumePurchasesRunnable, IabHelper.OnConsumeFinishedListener onConsumeFinishedListener, List list, List list1) {
        this.owner = consumePurchasesRunnable;
        this.listener = onConsumeFinishedListener;
        this.purchases = list;
        this.results = list1;
    }

    @Override
    public void run() {
        // Requires both lists to hold at least one entry. Later entries are never reported by this
        // callback.
        this.listener.onConsumeFinished(((Purchase)this.purchases.get(0)), ((IabResult)this.results.get(0)));
    }
}
