/*
 * Runs after an experience bar animation step and picks the next state from the bar scale.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class ExpBarFinishListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;

    public ExpBarFinishListener(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    @Override
    public void onFinish() {
        // A scale of 1.0 or above counts as full and starts the level-up animation. A scale such
        // as 0.6 instead sets the bar-animating flag, which lets a click hide the multiplayer
        // battle info.
        if (NotificationScene.getExpSprite(this.notificationScene).getEXPBar().getBarScale() >= 1.0f) {
            NotificationScene.animateLevelUpOf(this.notificationScene);
        } else {
            NotificationScene.setBarAnimating(this.notificationScene, true);
        }
    }
}
