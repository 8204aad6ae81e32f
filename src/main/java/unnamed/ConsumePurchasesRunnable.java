/*
 * Worker body for consuming purchases. It consumes each purchase in list order and collects one
 * result per purchase. It then ends the helper's async operation and posts callbacks to the
 * handler for whichever listeners are set.
 */
package unnamed;

import android.os.Handler;

import dratalor.evocreoFree.main.android.billing.IabException;
import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;
import dratalor.evocreoFree.main.android.billing.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConsumePurchasesRunnable implements Runnable {
    final IabHelper helper;
    private final List purchases;
    private final IabHelper.OnConsumeFinishedListener listener;
    private final Handler handler;
    private final IabHelper.OnConsumeMultiFinishedListener multiListener;

    public ConsumePurchasesRunnable(IabHelper iabHelper, List list, IabHelper.OnConsumeFinishedListener onConsumeFinishedListener, Handler handler, IabHelper.OnConsumeMultiFinishedListener onConsumeMultiFinishedListener) {
        this.helper = iabHelper;
        this.purchases = list;
        this.listener = onConsumeFinishedListener;
        this.handler = handler;
        this.multiListener = onConsumeMultiFinishedListener;
    }

    @Override
    public void run() {
        // Results stay index-aligned with purchases. For example, with three purchases where only
        // the second throws, the results are success, that exception's result, then success.
        List results = new ArrayList();
        Iterator iterator = this.purchases.iterator();
        while(iterator.hasNext()) {
            Object purchase = iterator.next();
            // A failing consume is recorded and the loop moves on, so one error never stops the
            // remaining purchases.
            try {
                this.helper.consume(((Purchase)purchase));
                results.add(new IabResult(0, "Successful consume of sku " + ((Purchase)purchase).getSku()));
            }
            catch(IabException e) {
                results.add(e.getResult());
            }
        }

        // Both listeners may be set. Each gets its own posted runnable, the single-purchase one
        // first, and both share the same lists.
        this.helper.endAsyncOperation();
        if(!this.helper.mDisposed && (this.listener != null)) {
            this.handler.post(new SingleConsumeCallbackRunnable(this, this.listener, this.purchases, results));
        }

        if(!this.helper.mDisposed && (this.multiListener != null)) {
            this.handler.post(new MultiConsumeCallbackRunnable(this, this.multiListener, this.purchases, results));
        }

    }
}
