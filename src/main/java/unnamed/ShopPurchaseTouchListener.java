/*
 * Handles a tap on an item's description box, choosing between an immediate currency purchase and
 * a yes/no confirmation. For items that need confirmation it shows the localized purchase query.
 * It then hands all carried state to ShopPurchaseQueryListener, which continues the chain once the
 * player answers.
 */
package unnamed;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

class ShopPurchaseTouchListener extends OnTouchListener {
   final ShopItemListItem owner;
   private final EShopItems item;
   private final EvoCreoMain main;
   private final GroupListItem listItem;
   private final OnStatusUpdateListener statusListener;
   private final OnTouchListener touchListener;
   private final int index;

   ShopPurchaseTouchListener(ShopItemListItem owner, EShopItems item, EvoCreoMain main, GroupListItem listItem, OnStatusUpdateListener statusListener, OnTouchListener touchListener, int index) {
      this.owner = owner;
      this.item = item;
      this.main = main;
      this.listItem = listItem;
      this.statusListener = statusListener;
      this.touchListener = touchListener;
      this.index = index;
   }

   // Items not bought with gems go straight to the currency purchase; others ask for confirmation first.
   public void onTouchReleased() {
      if(!this.item.isGemEnabled()) {
         // currencyPurchase receives null as its second argument, so none of the carried listeners
         // is used on this path.
         this.main.mFacade.currencyPurchase(this.item.getSKU(), null);
      } else {
         String query = this.main.mLanguageManager.getString("PurchaseQuery");
         // In the query box, the GroupListItem and index travel on so the highlight and the shop
         // selection can be updated after the answer.
         this.main.mSceneManager.mNotificationScene.setQueryText(query, false, new ShopPurchaseQueryListener(this, this.main, this.listItem, this.item, this.statusListener, this.touchListener, this.index));
      }

   }
}
