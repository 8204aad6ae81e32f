/*
 * Runnable whose run does nothing; the notification scene it holds is never used.
 */
package unnamed;

import dratalor.evocreo.scene.NotificationScene;

public class NoOpRunnable implements Runnable {
    final NotificationScene notificationScene;

    public NoOpRunnable(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    public void run() {}
}
