/*
 * Runs when ShopUtil.rewardCreo reports it has finished, and refreshes purchase state through
 * ShopUtil.updatePurchases; non-summon items make that call directly in ShopStorePurchaseCallback.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.ShopUtil;

class SummonRewardStatusListener extends OnStatusUpdateListener {
   final SummonRewardTouchListener owner;
   private final EvoCreoMain main;

   SummonRewardStatusListener(SummonRewardTouchListener owner, EvoCreoMain main) {
      this.owner = owner;
      this.main = main;
   }

   public void onFinish() {
      ShopUtil.updatePurchases(this.main);
   }
}
