/*
 * Completion callback that refreshes the experience bar and clears the reward-done flag, so a
 * later click no longer hides the multiplayer reward info.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class ResetDialogueListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;

    public ResetDialogueListener(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    public void onFinish() {
        NotificationScene.updateExpBarOf(this.notificationScene);
        NotificationScene.setRewardDone(this.notificationScene, false);
    }
}
