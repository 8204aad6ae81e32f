/*
 * Runs after a Google login attempt started from the promo code flow: it refreshes login state on
 * main menu sprites, then opens the keyboard scene after a delay.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

class GoogleLoginFinishListener extends OnStatusUpdateListener {

	final PromoCodeOptionFinishListener parentListener;
	private final MyScene scene;
	private final EvoCreoMain main;

	GoogleLoginFinishListener(PromoCodeOptionFinishListener promoCodeOptionFinishListener, MyScene scene, EvoCreoMain main) {
		this.parentListener = promoCodeOptionFinishListener;
		this.scene = scene;
		this.main = main;
	}

	@Override
	public void onFinish() {
		// The multiplayer and load sprites exist on the main menu scene, so they are refreshed
		// only when the flow started there.
		if (scene.equals(main.mSceneManager.mMainMenuScene)) {
			main.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod();
			main.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod();
		}
		// Schedules the keyboard opening on the first async thread with a delay of 1000 instead of
		// running it at once.
		main.mAsyncThread[0].schedule(new DelayedLoginRefreshTask(this, scene, main), 1000);
	}

}
