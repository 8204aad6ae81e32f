/*
 * Receives the store's result for a purchase. On success it records the purchase or arranges a
 * creo reward, saves options and refreshes the shop selection at the item's index. It then posts
 * the completion text to the render thread with the listener to run when it is dismissed. On
 * failure it shows an error query whose answer PurchaseErrorTouchListener handles.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.multiplayer.IStorePurchase;

class ShopStorePurchaseCallback implements IStorePurchase {
   final ShopPurchaseResultListener owner;
   private final OnTouchListener touchListener;
   private final EShopItems item;
   private final EvoCreoMain main;
   private final int index;
   private final OnStatusUpdateListener statusListener;

   ShopStorePurchaseCallback(ShopPurchaseResultListener owner, OnTouchListener touchListener, EShopItems item, EvoCreoMain main, int index, OnStatusUpdateListener statusListener) {
      this.owner = owner;
      this.touchListener = touchListener;
      this.item = item;
      this.main = main;
      this.index = index;
      this.statusListener = statusListener;
   }

   // Summon items grant their creo once the completion text is dismissed; other items are counted as purchased.
   public void purchaseSuccess() {
      // Defaults to the caller's touch listener; only summon items wrap it.
      OnTouchListener completeListener = this.touchListener;
      if(this.item.getType().contentEquals("SUMMON")) {
         completeListener = new SummonRewardTouchListener(this, this.item, this.main, this.touchListener);
      } else {
         Integer count = this.main.mSaveManager.PURCHASED_ITEMS.get(this.item);
         // Counts are kept per item: a missing entry becomes 1, and an existing count of 2 becomes
         // 3.
         this.main.mSaveManager.PURCHASED_ITEMS.put(this.item, count != null?count.intValue() + 1:1);
         ShopUtil.updatePurchases(this.main);
      }

      // OptionSave runs in both branches, before the completion text is shown.
      this.main.mSaveManager.OptionSave();
      this.main.mSceneManager.mNotificationScene.updateShopSelection(this.index);
      String text = this.main.mLanguageManager.getString("PurchaseComplete");
      Gdx.app.postRunnable(new PurchaseCompleteRunnable(this, this.main, text, completeListener));
   }

   public void purchaseError() {
      String text = this.main.mLanguageManager.getString("PurchaseErrorRedirect");
      this.main.mSceneManager.mNotificationScene.setQueryText(text, false, new PurchaseErrorTouchListener(this, this.main, this.statusListener));
   }
}
