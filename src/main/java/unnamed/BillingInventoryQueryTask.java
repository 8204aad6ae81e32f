/*
 * Runnable that refreshes the gem count, then starts an asynchronous in-app billing inventory
 * query whose results go to the facade's inventory listener.
 */
package unnamed;

import dratalor.evocreoFree.main.android.AndroidFacade;

public class BillingInventoryQueryTask
  implements Runnable
{
  final AndroidFacade facade;

  public BillingInventoryQueryTask(AndroidFacade paramAndroidFacade)
  {
    this.facade = paramAndroidFacade;
  }

  @Override
  public void run()
  {
    this.facade.mContext.mEvoCreoMain.updatePrimeGemmaCount();
    try
    {
      // With no billing helper the query is skipped; any exception from starting it is printed and
      // reported through the facade, not thrown from run.
      if (this.facade.mBillingHelper != null)
        this.facade.mBillingHelper.queryInventoryAsync(AndroidFacade.getInventoryListener(this.facade));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      this.facade.sendExceptionMessage("androidFacade", "Billing has not been setup!", localException);
    }
  }
}
