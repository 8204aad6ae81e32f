/*
 * Receives the finished in-app billing inventory query and, when it succeeded, passes the
 * inventory and the list of all shop SKUs to AndroidFacade.updateInventory.
 */
package unnamed;

import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreoFree.main.android.AndroidFacade;
import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;
import dratalor.evocreoFree.main.android.billing.Inventory;

public class InventoryQueryListener
  implements IabHelper.QueryInventoryFinishedListener
{
  final AndroidFacade facade;

  public InventoryQueryListener(AndroidFacade paramAndroidFacade)
  {
    this.facade = paramAndroidFacade;
  }

  @Override
  public void onQueryInventoryFinished(IabResult paramIabResult, Inventory paramInventory)
  {
    // All of these must hold: a live billing helper, a non-null result that is not a failure, and
    // a non-null inventory. Otherwise the result is dropped silently, with no retry or error
    // report.
    if ((this.facade.mBillingHelper != null) && (paramIabResult != null) && (!paramIabResult.isFailure()) && (paramInventory != null))
      AndroidFacade.updateInventory(this.facade, paramInventory, new String[] { EShopItems.ONE_GEMMA.getSKU(), EShopItems.FIVE_GEMMA.getSKU(), EShopItems.TWELVE_GEMMA.getSKU(), EShopItems.TWENTY_FOUR_GEMMA.getSKU(), EShopItems.FIFTY_GEMMA.getSKU(), EShopItems.ONE_HUNDERED_GEMMA.getSKU(), EShopItems.ASSAULT_SH_BASE.getSKU(), EShopItems.ALPHITE_EMERGENCE.getSKU(), EShopItems.SUPPORT_CUBE.getSKU(), EShopItems.EXP_CUBE.getSKU() });
  }
}
