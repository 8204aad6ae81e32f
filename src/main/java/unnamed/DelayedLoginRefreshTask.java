/*
 * Timer task fired after the post-login delay; it passes the keyboard opening to the render
 * thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

import java.util.TimerTask;

class DelayedLoginRefreshTask extends TimerTask {
	final GoogleLoginFinishListener parentListener;
	private final MyScene scene;
	private final EvoCreoMain main;

	DelayedLoginRefreshTask(GoogleLoginFinishListener googleLoginFinishListener, MyScene scene, EvoCreoMain main) {
		this.parentListener = googleLoginFinishListener;
		this.scene = scene;
		this.main = main;
	}

	@Override
	public void run() {
		// The task runs on the timer thread, so the UI work is posted to the libGDX application
		// thread through postRunnable.
		Gdx.app.postRunnable(new PostSettingsRefreshRunnable(this, scene, main));
	}

}
