/*
 * Handles the reply to a Tapjoy currency spend made for a store item. It reports the amount spent
 * to the game, refreshes the gem count and tells the optional purchase callback whether the spend
 * worked.
 */
package unnamed;

import com.tapjoy.TJSpendCurrencyListener;

import dratalor.evocreo.util.multiplayer.IStorePurchase;
import dratalor.evocreoFree.main.android.AndroidFacade;

public class CurrencySpendListener
  implements TJSpendCurrencyListener
{
  final AndroidFacade facade;
  private final int balanceBefore;
  private final int itemId;
  private final IStorePurchase purchase;

  public CurrencySpendListener(AndroidFacade paramAndroidFacade, IStorePurchase paramIStorePurchase, int paramInt1, int paramInt2)
  {
    this.facade = paramAndroidFacade;
    this.purchase = paramIStorePurchase;
    this.itemId = paramInt1;
    this.balanceBefore = paramInt2;
  }

  @Override
  public void onSpendCurrencyResponse(String paramString, int paramInt)
  {
    // The amount spent is balanceBefore minus the balance in the reply: 500 before and 300 after
    // reports 200 for itemId.
    this.facade.mContext.mEvoCreoMain.checkSpentCurrency(this.itemId, this.balanceBefore - paramInt);
    this.facade.mContext.mEvoCreoMain.updatePrimeGemmaCount();
    if (this.purchase != null)
      this.purchase.purchaseSuccess();
  }

  @Override
  public void onSpendCurrencyResponseFailure(String paramString)
  {
    if (this.purchase != null)
      this.purchase.purchaseError();
  }
}
