/*
 * Receives the player's answer to the purchase query and closes the select box. Only after the box
 * is hidden does ShopPurchaseResultListener act on the answer. All purchase state is passed
 * through unchanged.
 */
package unnamed;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

class ShopPurchaseQueryListener extends OnTouchListener {
   final ShopPurchaseTouchListener owner;
   private final EvoCreoMain main;
   private final GroupListItem listItem;
   private final EShopItems item;
   private final OnStatusUpdateListener statusListener;
   private final OnTouchListener touchListener;
   private final int index;

   ShopPurchaseQueryListener(ShopPurchaseTouchListener owner, EvoCreoMain main, GroupListItem listItem, EShopItems item, OnStatusUpdateListener statusListener, OnTouchListener touchListener, int index) {
      this.owner = owner;
      this.main = main;
      this.listItem = listItem;
      this.item = item;
      this.statusListener = statusListener;
      this.touchListener = touchListener;
      this.index = index;
   }

   public void onTouchReleased(int choice) {
      // The choice is stored in the result listener rather than acted on here, so cancelling or
      // buying happens only once hideSelectBox reports completion.
      this.main.mSceneManager.mNotificationScene.hideSelectBox(new ShopPurchaseResultListener(this, this.listItem, choice, this.main, this.item, this.statusListener, this.touchListener, this.index));
   }
}
