/*
 * Status callback that only hides the notification scene's creo box once the step it is attached
 * to finishes.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class HideGroupListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;

    public HideGroupListener(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    public void onFinish() {
        NotificationScene.getCreoBox(this.notificationScene).setVisible(false);
    }
}
