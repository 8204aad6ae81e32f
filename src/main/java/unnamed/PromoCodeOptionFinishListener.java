/*
 * Acts on the chosen promo code redeem method after the select box has closed, in the end opening
 * the keyboard scene to enter a code. Choice 1 may first require a Google sign-in, whose callback
 * chain reaches the keyboard later.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

class PromoCodeOptionFinishListener extends OnStatusUpdateListener {

	final PromoCodeOptionListener outerListener;
	private final int choice;
	private final EvoCreoMain main;
	private final MyScene scene;

	PromoCodeOptionFinishListener(PromoCodeOptionListener promoCodeOptionListener, int choice, EvoCreoMain main, MyScene scene) {
		this.outerListener = promoCodeOptionListener;
		this.choice = choice;
		this.main = main;
		this.scene = scene;
	}

	@Override
	public void onFinish() {
		// The choice is stored statically before branching, so later steps can read which redeem
		// method was picked.
		SettingsMenuSprite.mPromoCodeRedeemMethod = choice;
		// Only 0 and 1 are handled; any other index is stored but opens nothing.
		switch (choice) {
		case 0:
			main.mSceneManager.mNotificationScene.hideTextBox(true, new SettingsRefreshListener(this, scene, main));
			break;
		case 1:
			// When not signed in, the keyboard opens only from the login callback chain, not here.
			if (!main.mFacade.getGoogleSignedIn()) {
				main.mGoogleLogger.logIn(null, scene, main, false, new GoogleLoginFinishListener(this, scene, main));
			} else {
				SettingsMenuSprite.openKeyboardScene(scene, main);
			}
			break;
		}
	}

}
