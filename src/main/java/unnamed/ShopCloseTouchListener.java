/*
 * Close action for the shop that refreshes the gemma count, sets the shop selection to 0 and
 * resets the panel's cancel listener. If music was paused, it restores the volume and resumes
 * playback.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.Misc.ShopPanel;

public class ShopCloseTouchListener extends OnTouchListener {
    final ShopPanel shopPanel;

    public ShopCloseTouchListener(ShopPanel panel) {
        shopPanel = panel;
    }

    @Override
    public void onTouchReleased() {
        ShopPanel.getContext(shopPanel).updatePrimeGemmaCount();
        ShopPanel.getContext(shopPanel).mSceneManager.mNotificationScene.updateShopSelection(0);
        shopPanel.resetCancelListener();
        // Volume and playback are touched only when the music manager reports a pause, so music
        // that is already playing is left alone.
        if (ShopPanel.getContext(shopPanel).mMusicManager.isPaused()) {
            ShopPanel.getContext(shopPanel).mMusicManager.resetVolume();
            ShopPanel.getContext(shopPanel).mMusicManager.play();
        }
    }
}
