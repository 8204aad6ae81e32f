/*
 * Delivers the whole batch of consumed purchases and their index-aligned results to a
 * multi-purchase listener, on the thread of the handler it is posted to. The lists are passed on
 * as given and are not copied here.
 */
package unnamed;

import dratalor.evocreoFree.main.android.billing.IabHelper;

import java.util.List;

class MultiConsumeCallbackRunnable implements Runnable {
    final ConsumePurchasesRunnable owner;
    private final IabHelper.OnConsumeMultiFinishedListener listener;
    private final List purchases;
    private final List results;

    MultiConsumeCallbackRunnable(ConsumePurchasesRunnable consumePurchasesRunnable, IabHelper.OnConsumeMultiFinishedListener onConsumeMultiFinishedListener, List list, List list1) {
        this.owner = consumePurchasesRunnable;
        this.listener = onConsumeMultiFinishedListener;
        this.purchases = list;
        this.results = list1;
    }

    @Override
    public void run() {
        this.listener.onConsumeMultiFinished(this.purchases, this.results);
    }
}
