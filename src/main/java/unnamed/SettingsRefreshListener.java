/*
 * Callback used by redeem method 0 that opens the keyboard scene once the text box has finished
 * hiding.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

class SettingsRefreshListener extends OnStatusUpdateListener {
	final PromoCodeOptionFinishListener parentListener;
	private final MyScene scene;
	private final EvoCreoMain main;

	SettingsRefreshListener(PromoCodeOptionFinishListener promoCodeOptionFinishListener, MyScene scene, EvoCreoMain main) {
		this.parentListener = promoCodeOptionFinishListener;
		this.scene = scene;
		this.main = main;
	}

	@Override
	public void onFinish() {
		// Running this in onFinish keeps the keyboard from opening while the text box is still
		// closing.
		SettingsMenuSprite.openKeyboardScene(scene, main);
	}
}
