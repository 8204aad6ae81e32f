/*
 * A Runnable that removes the manager's left notification box from the current scene camera's
 * chase actors. The scene is looked up when run, so it acts on whichever scene is current then.
 */
package unnamed;

import dratalor.evocreo.main.manager.NotificationManager;

public class NotificationRemoveSecondChaseActorTask implements Runnable {
	final NotificationManager notificationManager;

	public NotificationRemoveSecondChaseActorTask(NotificationManager notificationManager) {
		this.notificationManager = notificationManager;
	}

	public void run() {
		NotificationManager.getContext(this.notificationManager).getCurrentScene().getCamera().removeChaseActor(NotificationManager.getLeftNotificationBox(this.notificationManager));
	}
}
