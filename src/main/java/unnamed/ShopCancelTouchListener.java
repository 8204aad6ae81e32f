/*
 * Cancel action for the shop that hides the box's list and finishes up in
 * ShopCancelStatusListener.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.Misc.ShopPanel;

public class ShopCancelTouchListener extends OnTouchListener {
    final ShopPanel shopPanel;

    public ShopCancelTouchListener(ShopPanel panel) {
        shopPanel = panel;
    }

    @Override
    public void onTouchReleased() {
        shopPanel.getBox().hideList(new ShopCancelStatusListener(this));
    }
}
