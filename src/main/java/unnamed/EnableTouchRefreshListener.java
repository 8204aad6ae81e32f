/*
 * Completion callback that re-enables touch on the reward sprite and marks the reward as done,
 * which lets MultiplayerInfoClickListener hide the reward info on the next click.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class EnableTouchRefreshListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;

    public EnableTouchRefreshListener(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    public void onFinish() {
        NotificationScene.getRewardSprite(this.notificationScene).enableTouch();
        NotificationScene.setRewardDone(this.notificationScene, true);
    }
}
