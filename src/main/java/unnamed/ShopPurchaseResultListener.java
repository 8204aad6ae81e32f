/*
 * Acts on the player's answer after the query box has closed. It always clears the list item's
 * highlight. It then either closes the world text box, or shows a processing message and starts
 * the store purchase, with ShopStorePurchaseCallback handling the outcome.
 */
package unnamed;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

class ShopPurchaseResultListener extends OnStatusUpdateListener {
   final ShopPurchaseQueryListener owner;
   private final GroupListItem listItem;
   private final int choice;
   private final EvoCreoMain main;
   private final EShopItems item;
   private final OnStatusUpdateListener statusListener;
   private final OnTouchListener touchListener;
   private final int index;

   ShopPurchaseResultListener(ShopPurchaseQueryListener owner, GroupListItem listItem, int choice, EvoCreoMain main, EShopItems item, OnStatusUpdateListener statusListener, OnTouchListener touchListener, int index) {
      this.owner = owner;
      this.listItem = listItem;
      this.choice = choice;
      this.main = main;
      this.item = item;
      this.statusListener = statusListener;
      this.touchListener = touchListener;
      this.index = index;
   }

   // Choice 0 cancels the purchase, choice 1 starts the store purchase.
   public void onFinish() {
      // Cleared for every choice, including values other than 0 and 1, which do nothing else.
      this.listItem.clearHighlight();
      switch(this.choice) {
      case 0:
         // On cancel only the status listener is used; the touch listener and index are dropped.
         this.main.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, this.statusListener);
         break;
      case 1:
         // This is shown before storePurchase is called, so the message is up while the purchase
         // of the item's cost is in progress.
         this.main.mSceneManager.mNotificationScene.setHoldText(this.main.mLanguageManager.getString("PurchaseProcessing"));
         this.main.mFacade.storePurchase(this.item.getCost(), new ShopStorePurchaseCallback(this, this.touchListener, this.item, this.main, this.index, this.statusListener));
      }

   }
}
