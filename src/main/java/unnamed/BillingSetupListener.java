/*
 * Runs once in-app billing setup finishes. On failure it logs the result and stops. On success it
 * fetches SKU details for every shop item into the facade's mSkuDetails, then asks the facade to
 * update purchases.
 */
package unnamed;

import android.os.RemoteException;

import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreoFree.main.android.AndroidFacade;
import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;

import org.json.JSONException;

public class BillingSetupListener
  implements IabHelper.OnIabSetupFinishedListener
{
  final AndroidFacade facade;

  public BillingSetupListener(AndroidFacade paramAndroidFacade)
  {
    this.facade = paramAndroidFacade;
  }

  @Override
  public void onIabSetupFinished(IabResult paramIabResult)
  {
    if (!paramIabResult.isSuccess())
    {
      this.facade.logMessage("androidFacade", "Problem setting up In-app Billing: " + paramIabResult);
      return;
    }
    this.facade.logMessage("androidFacade", "In-app Billing successfully setup:");
    // If the helper has been cleared, nothing further runs, so neither details nor purchases are
    // fetched.
    if (this.facade.mBillingHelper != null)
    {
      try
      {
        // These are the same ten SKUs, in the same order, that InventoryQueryListener passes to
        // updateInventory.
        this.facade.mSkuDetails = this.facade.mBillingHelper.getSkuDetails("inapp", new String[] { EShopItems.ONE_GEMMA.getSKU(), EShopItems.FIVE_GEMMA.getSKU(), EShopItems.TWELVE_GEMMA.getSKU(), EShopItems.TWENTY_FOUR_GEMMA.getSKU(), EShopItems.FIFTY_GEMMA.getSKU(), EShopItems.ONE_HUNDERED_GEMMA.getSKU(), EShopItems.ASSAULT_SH_BASE.getSKU(), EShopItems.ALPHITE_EMERGENCE.getSKU(), EShopItems.SUPPORT_CUBE.getSKU(), EShopItems.EXP_CUBE.getSKU() });
      }
      catch (RemoteException localRemoteException)
      {
        localRemoteException.printStackTrace();
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      // Any exception from the detail fetch is only printed, so purchases are still updated even
      // when mSkuDetails was not refreshed.
      this.facade.logMessage("androidFacade", "Setup successful. Querying inventory.");
      this.facade.updatePurchases();
    }
  }
}
