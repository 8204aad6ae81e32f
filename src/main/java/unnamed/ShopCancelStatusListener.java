/*
 * Runs after the shop list has hidden. It refreshes the prime gemma count, then clears the current
 * scene's overlay and re-enables touch on that scene.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Misc.ShopPanel;

class ShopCancelStatusListener extends OnStatusUpdateListener {
    final ShopCancelTouchListener owner;

    ShopCancelStatusListener(ShopCancelTouchListener touchListener) {
        owner = touchListener;
    }

    @Override
    public void onFinish() {
        ShopPanel.getContext(owner.shopPanel).updatePrimeGemmaCount();
        // Overlay and touch are handled on whichever scene is current when the hide finishes.
        ShopPanel.getContext(owner.shopPanel).mSceneManager.getCurrentScene().setOverlayScreen(null, true);
        ShopPanel.getContext(owner.shopPanel).mSceneManager.getCurrentScene().enableTouch();
    }
}
