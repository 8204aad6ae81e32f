/*
 * Completion callback that clears the notification scene's multiplayer cancel-request button by
 * setting it to null, the same step DeferredHideRunnable performs first.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class CancelRequestListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;

    public CancelRequestListener(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    @Override
    public void onFinish() {
        this.notificationScene.setMPCancelRequestButton(null);
    }
}
