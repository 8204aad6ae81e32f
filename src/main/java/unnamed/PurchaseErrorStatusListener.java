/*
 * Finishes the error path once the select box is gone. It always closes the world text box with
 * the caller's status listener, and for choice 1 it also moves the shop selection to slot 4.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

class PurchaseErrorStatusListener extends OnStatusUpdateListener {
   final PurchaseErrorTouchListener owner;
   private final EvoCreoMain main;
   private final OnStatusUpdateListener statusListener;
   private final int choice;

   PurchaseErrorStatusListener(PurchaseErrorTouchListener owner, EvoCreoMain main, OnStatusUpdateListener statusListener, int choice) {
      this.owner = owner;
      this.main = main;
      this.statusListener = statusListener;
      this.choice = choice;
   }

   public void onFinish() {
      this.main.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, this.statusListener);
      switch(this.choice) {
      case 1:
         this.main.mSceneManager.mNotificationScene.updateShopSelection(4);
      // Any other choice, including 0, only closes the text box.
      default:
      }
   }
}
