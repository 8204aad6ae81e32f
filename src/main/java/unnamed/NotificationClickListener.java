/*
 * Click listener that raises the notification scene's cancel flag. PurchaseCreoAnimationListener
 * checks this flag at each loop end, and NotificationCleanupRunnable clears it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.scene.NotificationScene;

public class NotificationClickListener extends ClickListener {
    final NotificationScene notificationScene;

    public NotificationClickListener(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Repeated clicks only set it true again.
        NotificationScene.setCancel(this.notificationScene, true);
    }
}
