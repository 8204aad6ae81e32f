/*
 * Re-enables the shop panel's menu when a status update finishes, the same effect as
 * ShopMenuTouchListener but triggered by onFinish.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class ShopMenuStatusListener extends OnStatusUpdateListener {
   private final EvoCreoMain main;

   public ShopMenuStatusListener(EvoCreoMain main) {
      this.main = main;
   }

   public void onFinish() {
      this.main.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
   }
}
