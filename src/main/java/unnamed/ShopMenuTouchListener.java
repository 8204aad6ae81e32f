/*
 * Re-enables the shop panel's menu when a touch is released, undoing the disableMenu call in
 * ShopItemListItem.onActivate; the choice is ignored.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

public class ShopMenuTouchListener extends OnTouchListener {
   private final EvoCreoMain main;

   public ShopMenuTouchListener(EvoCreoMain main) {
      this.main = main;
   }

   public void onTouchReleased(int choice) {
      this.main.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
   }
}
