/*
 * Handles a finished consume for purchases made through the shop screen, carrying an
 * OnTouchListener to pass on. Gem packs give a fixed amount. The four unlockable products give
 * their bonus gems, are recorded in the save manager, move the shop selection and call
 * AndroidFacade.consumePurchase. Any nonzero award goes to Tapjoy with a PurchaseAwardListener
 * that carries this listener, the pack flag, the touch listener and the purchase. A failed consume
 * shows an error and is also reported as an exception.
 */
package unnamed;

import com.tapjoy.Tapjoy;

import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreoFree.main.android.AndroidFacade;
import dratalor.evocreoFree.main.android.billing.IabHelper;
import dratalor.evocreoFree.main.android.billing.IabResult;
import dratalor.evocreoFree.main.android.billing.Purchase;

public class ConsumeTouchListener
  implements IabHelper.OnConsumeFinishedListener
{
  final AndroidFacade facade;
  /**
   * This class does not use it directly; it is handed to each PurchaseAwardListener created below.
   */
  private final OnTouchListener touchListener;

  public ConsumeTouchListener(AndroidFacade paramAndroidFacade, OnTouchListener paramOnTouchListener)
  {
    this.facade = paramAndroidFacade;
    this.touchListener = paramOnTouchListener;
  }

  @Override
  public void onConsumeFinished(Purchase paramPurchase, IabResult paramIabResult)
  {
    // true for plain gem packs and unknown products, false for unlockable items
    boolean bool = false;
    // Without a billing helper nothing happens, not even the error message.
    if (this.facade.mBillingHelper != null)
    {
      if (paramIabResult.isSuccess())
      {
        // Every branch assigns it, including 0 for an unknown SKU, so the later check always has a
        // value.
        int i;
        if (paramPurchase.getSku().contentEquals(EShopItems.ONE_GEMMA.getSKU()))
        {
          // Example: ONE_GEMMA awards 100, or 200 when pushCode equals the double gemma promo
          // text.
          i = 100;
          bool = true;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.FIVE_GEMMA.getSKU()))
        {
          i = 500;
          bool = true;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.TWELVE_GEMMA.getSKU()))
        {
          i = 1200;
          bool = true;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.TWENTY_FOUR_GEMMA.getSKU()))
        {
          i = 2400;
          bool = true;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.FIFTY_GEMMA.getSKU()))
        {
          i = 5000;
          bool = true;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.ONE_HUNDERED_GEMMA.getSKU()))
        {
          i = 10000;
          bool = true;
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.ASSAULT_SH_BASE.getSKU()))
        {
          i = EShopItems.ASSAULT_SH_BASE.getBonusGems();
          this.facade.mContext.mEvoCreoMain.mSaveManager.PURCHASED_ITEMS.put(EShopItems.ASSAULT_SH_BASE, 1);
          this.facade.mContext.mEvoCreoMain.mSaveManager.CUTSCENE.add(ECutscene.ASSAULT_SH_BASE_ENABLED);
          // Unlike the cube items below, the two cutscene items also call OptionSave before the
          // shop selection is updated.
          this.facade.mContext.mEvoCreoMain.mSaveManager.OptionSave();
          // Cutscene unlocks move the shop selection to 5, and cube items move it to 2.
          this.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.updateShopSelection(5);
          // Runs after the save changes, for each unlockable item only; gem packs skip it.
          AndroidFacade.consumePurchase(this.facade, paramPurchase);
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.ALPHITE_EMERGENCE.getSKU()))
        {
          i = EShopItems.ALPHITE_EMERGENCE.getBonusGems();
          this.facade.mContext.mEvoCreoMain.mSaveManager.PURCHASED_ITEMS.put(EShopItems.ALPHITE_EMERGENCE, 1);
          this.facade.mContext.mEvoCreoMain.mSaveManager.CUTSCENE.add(ECutscene.ALPHITE_RESURGENCE_ENABLED);
          this.facade.mContext.mEvoCreoMain.mSaveManager.OptionSave();
          this.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.updateShopSelection(5);
          AndroidFacade.consumePurchase(this.facade, paramPurchase);
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.SUPPORT_CUBE.getSKU()))
        {
          i = EShopItems.SUPPORT_CUBE.getBonusGems();
          this.facade.mContext.mEvoCreoMain.mSaveManager.PURCHASED_ITEMS.put(EShopItems.SUPPORT_CUBE, 1);
          this.facade.mContext.mEvoCreoMain.mSaveManager.KEY_ITEMS.put(EItem_ID.SUPPORT_CUBE, 1);
          this.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.updateShopSelection(2);
          AndroidFacade.consumePurchase(this.facade, paramPurchase);
        }
        else if (paramPurchase.getSku().contentEquals(EShopItems.EXP_CUBE.getSKU()))
        {
          i = EShopItems.EXP_CUBE.getBonusGems();
          this.facade.mContext.mEvoCreoMain.mSaveManager.PURCHASED_ITEMS.put(EShopItems.EXP_CUBE, 1);
          this.facade.mContext.mEvoCreoMain.mSaveManager.KEY_ITEMS.put(EItem_ID.EXP_CUBE, 1);
          this.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.updateShopSelection(2);
          AndroidFacade.consumePurchase(this.facade, paramPurchase);
        }
        else
        {
          // An unknown SKU awards nothing, so no PurchaseAwardListener is created and the touch
          // listener is never passed on.
          i = 0;
          bool = true;
        }
        // the double-gemma promo code doubles the awarded amount
        if (i != 0)
          Tapjoy.awardCurrency((this.facade.mContext.mEvoCreoMain.pushCode != null) && (this.facade.mContext.mEvoCreoMain.pushCode.equals(EPromo_Reward.DOUBLE_GEMMA.toString())) ? i * 2 : i, new PurchaseAwardListener(this, bool, this.touchListener, paramPurchase));
      }
      else
      {
        // The player sees the error message, and the same result plus the purchase are also
        // reported through sendExceptionMessage.
        this.facade.showErrorMessage("Error while consuming: " + paramIabResult);
        this.facade.sendExceptionMessage("androidFacade", "Error while consuming: " + paramIabResult + " ; Product: " + paramPurchase, new IllegalStateException("2* Most likely a cheater!"));
      }
    }
  }
}
