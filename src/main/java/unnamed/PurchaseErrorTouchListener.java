/*
 * Handles the answer to the purchase-error query. It closes the select box and carries the
 * caller's status listener along, leaving the choice to PurchaseErrorStatusListener, which acts
 * once the box is hidden.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

class PurchaseErrorTouchListener extends OnTouchListener {
   final ShopStorePurchaseCallback owner;
   private final EvoCreoMain main;
   private final OnStatusUpdateListener statusListener;

   PurchaseErrorTouchListener(ShopStorePurchaseCallback owner, EvoCreoMain main, OnStatusUpdateListener statusListener) {
      this.owner = owner;
      this.main = main;
      this.statusListener = statusListener;
   }

   public void onTouchReleased(int choice) {
      this.main.mSceneManager.mNotificationScene.hideSelectBox(new PurchaseErrorStatusListener(this, this.main, this.statusListener, choice));
   }
}
