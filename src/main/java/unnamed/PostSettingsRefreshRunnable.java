/*
 * Runnable executed on the libGDX application thread that opens the keyboard scene for promo code
 * entry.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

class PostSettingsRefreshRunnable implements Runnable {
	final DelayedLoginRefreshTask parentTask;
	private final MyScene scene;
	private final EvoCreoMain main;

	PostSettingsRefreshRunnable(DelayedLoginRefreshTask delayedLoginRefreshTask, MyScene scene, EvoCreoMain main) {
		this.parentTask = delayedLoginRefreshTask;
		this.scene = scene;
		this.main = main;
	}

	@Override
	public void run() {
		// The last link of the login path: login callback, delayed timer task, then this runnable.
		SettingsMenuSprite.openKeyboardScene(scene, main);
	}

}
