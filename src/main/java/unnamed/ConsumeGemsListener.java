/*
 * Called once a purchased product has been consumed. The SKU decides how many gems to award
 * through Tapjoy. Gem packs give a fixed amount; the four unlockable products give their own bonus
 * gem count, mark themselves purchased, and either enable a cutscene or add a key item. The
 * award's reply goes to a GemAwardCallback. A failed consume is reported through the facade as an
 * exception message instead.
 */
package unnamed;

import com.tapjoy.Tapjoy;

import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreoFree.main.android.AndroidFacade;
import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;
import dratalor.evocreoFree.main.android.billing.Purchase;

public class ConsumeGemsListener
  implements IabHelper.OnConsumeFinishedListener
{
  final AndroidFacade facade;

  public ConsumeGemsListener(AndroidFacade paramAndroidFacade)
  {
    this.facade = paramAndroidFacade;
  }

  @Override
  public void onConsumeFinished(Purchase paramPurchase, IabResult paramIabResult)
  {
    // Without a billing helper, the consume result is ignored entirely.
    if (this.facade.mBillingHelper != null)
    {
      if (paramIabResult.isSuccess())
      {
        // Stays 0 for an unrecognised SKU, which then awards nothing.
        int i = 0;
        // contentEquals compares the SKU text exactly, so any difference in case or spacing falls
        // through to no award.
        if (paramPurchase.getSku().contentEquals(EShopItems.ONE_GEMMA.getSKU()))
        {
          // Example: ONE_GEMMA awards 100, or 200 under the promo code.
          i = 100;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.FIVE_GEMMA.getSKU()))
        {
          i = 500;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.TWELVE_GEMMA.getSKU()))
        {
          i = 1200;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.TWENTY_FOUR_GEMMA.getSKU()))
        {
          i = 2400;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.FIFTY_GEMMA.getSKU()))
        {
          i = 5000;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.ONE_HUNDERED_GEMMA.getSKU()))
        {
          i = 10000;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.ASSAULT_SH_BASE.getSKU()))
        {
          i = EShopItems.ASSAULT_SH_BASE.getBonusGems();
          // These save manager changes are made in memory only; this listener makes no save call
          // after them.
          this.facade.mContext.mEvoCreoMain.mSaveManager.PURCHASED_ITEMS.put(EShopItems.ASSAULT_SH_BASE, 1);
          this.facade.mContext.mEvoCreoMain.mSaveManager.CUTSCENE.add(ECutscene.ASSAULT_SH_BASE_ENABLED);
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.ALPHITE_EMERGENCE.getSKU()))
        {
          i = EShopItems.ALPHITE_EMERGENCE.getBonusGems();
          this.facade.mContext.mEvoCreoMain.mSaveManager.PURCHASED_ITEMS.put(EShopItems.ALPHITE_EMERGENCE, 1);
          this.facade.mContext.mEvoCreoMain.mSaveManager.CUTSCENE.add(ECutscene.ALPHITE_RESURGENCE_ENABLED);
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.SUPPORT_CUBE.getSKU()))
        {
          i = EShopItems.SUPPORT_CUBE.getBonusGems();
          this.facade.mContext.mEvoCreoMain.mSaveManager.PURCHASED_ITEMS.put(EShopItems.SUPPORT_CUBE, 1);
          this.facade.mContext.mEvoCreoMain.mSaveManager.KEY_ITEMS.put(EItem_ID.SUPPORT_CUBE, 1);
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.EXP_CUBE.getSKU()))
        {
          i = EShopItems.EXP_CUBE.getBonusGems();
          this.facade.mContext.mEvoCreoMain.mSaveManager.PURCHASED_ITEMS.put(EShopItems.EXP_CUBE, 1);
          this.facade.mContext.mEvoCreoMain.mSaveManager.KEY_ITEMS.put(EItem_ID.EXP_CUBE, 1);
        }
        // the double-gemma promo code doubles the awarded amount
        if (i != 0)
          Tapjoy.awardCurrency((this.facade.mContext.mEvoCreoMain.pushCode != null) && (this.facade.mContext.mEvoCreoMain.pushCode.equals(EPromo_Reward.DOUBLE_GEMMA.toString())) ? i * 2 : i, new GemAwardCallback(this));
      }
      else
      {
        // A failed consume ends here: nothing is awarded or recorded, and the result and purchase
        // text go into the report.
        this.facade.sendExceptionMessage("androidFacade", "Error while consuming: " + paramIabResult + " ; Product: " + paramPurchase, new IllegalStateException("Most likely a cheater!"));
      }
    }
  }
}
