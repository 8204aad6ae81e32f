/*
 * Splits a batch consume result into single calls. Purchases and results are parallel lists, and
 * each pair at the same index is forwarded to the facade's single consume listener.
 */
package unnamed;

import dratalor.evocreoFree.main.android.AndroidFacade;
import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;
import dratalor.evocreoFree.main.android.billing.Purchase;

import java.util.List;

public class ConsumeMultiFinishedListener implements IabHelper.OnConsumeMultiFinishedListener {
    final AndroidFacade facade;

    public ConsumeMultiFinishedListener(AndroidFacade androidFacade) {
        this.facade = androidFacade;
    }

    @Override
    public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
        for(int i = 0; i < purchases.size(); ++i) {
            // Pairs with a null purchase or a null result are skipped. The results list must hold
            // at least as many entries as the purchases list.
            if(purchases.get(i) == null || results.get(i) == null) {
                continue;
            }

            AndroidFacade.getConsumeFinishedListener(this.facade).onConsumeFinished(purchases.get(i), results.get(i));
        }

    }
}
