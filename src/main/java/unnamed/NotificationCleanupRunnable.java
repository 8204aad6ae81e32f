/*
 * After a reward display, it takes down the notification background and creo image, resets the
 * cancel flag, and then notifies the optional listener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class NotificationCleanupRunnable implements Runnable {
    final NotificationScene notificationScene;

    private final OnStatusUpdateListener listener;

    public NotificationCleanupRunnable(NotificationScene notificationScene, OnStatusUpdateListener listener) {
        this.notificationScene = notificationScene;
        this.listener = listener;
    }

    public void run() {
        NotificationScene.getBackgroundImage(this.notificationScene).remove();
        // Listeners added by AddClickListenerRunnable are dropped here, so a reused background
        // starts without stale click handlers.
        NotificationScene.getBackgroundImage(this.notificationScene).clearListeners();
        NotificationScene.getBackgroundImage(this.notificationScene).setVisible(false);
        NotificationScene.getCreoImage(this.notificationScene).setVisible(false);
        // This reset keeps the next animation's loop check from stopping at once.
        NotificationScene.setCancel(this.notificationScene, false);
        if (this.listener != null) this.listener.onFinish();
    }
}
