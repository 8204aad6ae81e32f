/*
 * Handles the end of an in-app purchase. A failed result, or a purchase that fails the facade's
 * validity check, shows an error message; a valid purchase is consumed asynchronously with the
 * facade's consume listener.
 */
package unnamed;

import dratalor.evocreoFree.main.android.AndroidFacade;
import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;
import dratalor.evocreoFree.main.android.billing.Purchase;

public class PurchaseFinishedListener
  implements IabHelper.OnIabPurchaseFinishedListener
{
  final AndroidFacade facade;

  public PurchaseFinishedListener(AndroidFacade paramAndroidFacade)
  {
    this.facade = paramAndroidFacade;
  }

  @Override
  public void onIabPurchaseFinished(IabResult paramIabResult, Purchase paramPurchase)
  {
    // If the billing helper is gone, the result is ignored and no message is shown.
    if (this.facade.mBillingHelper != null)
    {
      if (paramIabResult.isFailure())
      {
        this.facade.showErrorMessage("Error purchasing: " + paramIabResult);
        return;
      }
      if (!this.facade.isPurchaseValid(paramPurchase))
      {
        this.facade.showErrorMessage("Error purchasing. Authenticity verification failed.");
        return;
      }
      try
      {
        this.facade.mBillingHelper.consumeAsync(paramPurchase, AndroidFacade.getConsumeListener(this.facade));
        return;
      }
      catch (IabHelper.IabAsyncInProgressException localIabAsyncInProgressException)
      {
        localIabAsyncInProgressException.printStackTrace();
      }
    }
  }
}
