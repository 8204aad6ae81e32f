/*
 * When run, it attaches a click listener to the notification scene's background image, so the
 * attachment can be posted to happen later.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.scene.NotificationScene;

public class AddClickListenerRunnable implements Runnable {
    final NotificationScene notificationScene;

    private final ClickListener listener;

    public AddClickListenerRunnable(NotificationScene notificationScene, ClickListener listener) {
        this.notificationScene = notificationScene;
        this.listener = listener;
    }

    public void run() {
        // Each run adds one more listener; NotificationCleanupRunnable drops them all through
        // clearListeners.
        NotificationScene.getBackgroundImage(this.notificationScene).addListener(this.listener);
    }
}
