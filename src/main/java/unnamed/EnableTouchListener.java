/*
 * Completion callback that re-enables touch on the experience sprite, then refreshes the
 * notification scene's experience bar.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class EnableTouchListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;

    public EnableTouchListener(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    public void onFinish() {
        NotificationScene.getExpSprite(this.notificationScene).enableTouch();
        // Touch comes back before the bar update.
        NotificationScene.updateExpBarOf(this.notificationScene);
    }
}
