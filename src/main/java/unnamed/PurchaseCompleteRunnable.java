/*
 * Posted by ShopStorePurchaseCallback to show the localized purchase-complete text on the render
 * thread. It attaches the listener to run when the text is dismissed: the caller's own touch
 * listener, or a SummonRewardTouchListener for summon items.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

class PurchaseCompleteRunnable implements Runnable {
   final ShopStorePurchaseCallback owner;
   private final EvoCreoMain main;
   private final String text;
   private final OnTouchListener touchListener;

   PurchaseCompleteRunnable(ShopStorePurchaseCallback owner, EvoCreoMain main, String text, OnTouchListener touchListener) {
      this.owner = owner;
      this.main = main;
      this.text = text;
      this.touchListener = touchListener;
   }

   public void run() {
      this.main.mSceneManager.mNotificationScene.setBaseWorldText(this.text, false, true, false, false, false, true, this.touchListener);
   }
}
