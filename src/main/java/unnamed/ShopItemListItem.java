/*
 * Shop list entry that starts the purchase dialog chain. Activating it locks the shop menu and
 * shows the item's description with a ShopPurchaseTouchListener. That listener carries the item,
 * the list slot index and the caller's status and touch listeners through every later step.
 */
package unnamed;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

public class ShopItemListItem extends GroupListItem {
   private final EvoCreoMain main;
   private final EShopItems item;
   private final OnStatusUpdateListener statusListener;
   private final OnTouchListener touchListener;
   private final int index;

   public ShopItemListItem(GroupList.GroupListStyle style, EvoCreoMain listMain, EvoCreoMain main, EShopItems item, OnStatusUpdateListener statusListener, OnTouchListener touchListener, int index) {
      super(style, listMain);
      this.main = main;
      this.item = item;
      this.statusListener = statusListener;
      this.touchListener = touchListener;
      this.index = index;
   }

   public void onActivate() {
      // This runs before the text box opens, so the menu is already locked when the description
      // appears.
      this.main.mSceneManager.mNotificationScene.getShopPanel().disableMenu();
      // This item is passed twice: once as the owner, and once as the GroupListItem whose
      // highlight ShopPurchaseResultListener later clears.
      this.main.mSceneManager.mNotificationScene.setBaseWorldText(this.item.getDescription(this.main), false, false, false, false, new ShopPurchaseTouchListener(this, this.item, this.main, this, this.statusListener, this.touchListener, this.index));
   }
}
