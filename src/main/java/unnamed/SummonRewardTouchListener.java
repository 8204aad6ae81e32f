/*
 * Wraps the caller's touch listener for summon purchases. Dismissing the completion text first
 * grants the item's creo through ShopUtil.rewardCreo, then passes the same choice on to the
 * wrapped listener.
 */
package unnamed;

import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.ShopUtil;

class SummonRewardTouchListener extends OnTouchListener {
   final ShopStorePurchaseCallback owner;
   private final EShopItems item;
   private final EvoCreoMain main;
   private final OnTouchListener touchListener;

   SummonRewardTouchListener(ShopStorePurchaseCallback owner, EShopItems item, EvoCreoMain main, OnTouchListener touchListener) {
      this.owner = owner;
      this.item = item;
      this.main = main;
      this.touchListener = touchListener;
   }

   public void onTouchReleased(int choice) {
      ShopUtil.rewardCreo(this.item, this.main, new SummonRewardStatusListener(this, this.main));
      // There is no null check, so summon purchases need a non-null touch listener.
      this.touchListener.onTouchReleased(choice);
   }
}
