/*
 * Cleanup run on the render thread after a notification hides. It clears the multiplayer
 * cancel-request button, may restore touch and clear the overlay on the current scene, notifies
 * the follow-up listener, and may reset the world UI scene.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

class DeferredHideRunnable implements Runnable {
    final DeferredHideListener parent;

    private final boolean overlay;
    private final boolean overlayFlag;
    private final OnStatusUpdateListener listener;
    private final boolean wipeComponent;

    DeferredHideRunnable(final DeferredHideListener parent,
                         final boolean overlay,
                         final boolean overlayFlag,
                         final OnStatusUpdateListener onStatusUpdateListener,
                         final boolean b) {
        this.parent = parent;
        this.overlay = overlay;
        this.overlayFlag = overlayFlag;
        this.listener = onStatusUpdateListener;
        this.wipeComponent = b;
    }

    @Override
    public void run() {
        // This is cleared every time, whatever flags were given.
        this.parent.notificationScene.setMPCancelRequestButton(null);
        if (this.overlay) {
            // overlay true re-enables touch on whichever scene is current when this runs, not when
            // the hide began; overlayFlag goes along with the null overlay.
            NotificationScene.getContext(this.parent.notificationScene).mSceneManager.getCurrentScene().enableTouch();
            NotificationScene.getContext(this.parent.notificationScene).mSceneManager.getCurrentScene().setOverlayScreen(null, this.overlayFlag);
        }
        // The listener runs before the optional reset, so it still sees the world UI as it was
        // before resetUIScene.
        if (this.listener != null) this.listener.onFinish();
        if (this.wipeComponent)
            NotificationScene.getContext(this.parent.notificationScene).mSceneManager.mWorldScene.getUIController().resetUIScene();
    }
}
