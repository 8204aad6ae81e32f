/*
 * A Runnable whose run calls NotificationManager.slideNotificationOff for its manager with
 * ENotificationSide.LEFT. It holds only the manager, so every run repeats that same call.
 */
package unnamed;

import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.main.manager.NotificationManager.ENotificationSide;

public class NotificationSlideLeftTask implements Runnable {
	final NotificationManager notificationManager;

	public NotificationSlideLeftTask(NotificationManager notificationManager) {
		this.notificationManager = notificationManager;
	}

	public void run() {
		NotificationManager.slideNotificationOff(this.notificationManager, ENotificationSide.LEFT);
	}
}
