/*
 * Click handler for the multiplayer result screens. It hides the battle info while the
 * bar-animating flag is set, and the reward info once the reward is done.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.scene.NotificationScene;

public class MultiplayerInfoClickListener extends ClickListener {
    final NotificationScene notificationScene;

    public MultiplayerInfoClickListener(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The two checks are independent, so one click hides both panels when both flags are true.
        if (NotificationScene.isBarAnimating(this.notificationScene)) {
            this.notificationScene.hideMultiplayerBattleInfo();
        }
        if (NotificationScene.isRewardDone(this.notificationScene)) {
            this.notificationScene.hideMultiplayerRewardInfo();
        }
    }
}
