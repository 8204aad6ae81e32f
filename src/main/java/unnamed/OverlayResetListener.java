/*
 * Completion callback for the shop panel. It may restore touch and clear the overlay on whichever
 * scene is current, then always hides the shop panel box.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class OverlayResetListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;
    private final boolean enableOverlay;

    public OverlayResetListener(NotificationScene notificationScene, boolean enableOverlay) {
        this.notificationScene = notificationScene;
        this.enableOverlay = enableOverlay;
    }

    public void onFinish() {
        // When enableOverlay is false, the current scene's touch and overlay stay as they are.
        if (this.enableOverlay) {
            NotificationScene.getContext(this.notificationScene).mSceneManager.getCurrentScene().enableTouch();
            NotificationScene.getContext(this.notificationScene).mSceneManager.getCurrentScene().setOverlayScreen(null, false);
        }
        // This runs whatever the flag is.
        NotificationScene.getShopPanelOf(this.notificationScene).getBox().setVisible(false);
    }
}
