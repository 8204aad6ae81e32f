/*
 * Handles keyboard scene choices for promo codes: 0 goes back to the promo scene, and 1 shows a
 * validating notice and starts validating the typed code on the first async thread.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

class PromoCodeKeyboardListener extends OnTouchListener {
	final PromoCodeLoadSequence parentSequence;
	private final MyScene scene;
	private final EvoCreoMain main;

	PromoCodeKeyboardListener(PromoCodeLoadSequence promoCodeSeq, MyScene scene, EvoCreoMain main) {
		this.parentSequence = promoCodeSeq;
		this.scene = scene;
		this.main = main;
	}

	@Override
	public void onTouchReleased(int choice) {
		switch (choice) {
		// Choice 0 reopens the promo scene without validating anything.
		case 0:
			SettingsMenuSprite.openPromoScene(scene, main);
			break;
		case 1:// Validate input
			main.mSceneManager.mNotificationScene.setBaseDelayText(main.mLanguageManager.getString("PromoCodeValidating"), 3, false,
					null);
			// Reads the typed code once, before scheduling, so the task keeps a fixed value.
			final String promoCode = main.mSceneManager.mKeyboardScene.getChosenString();
			// A delay of 0 runs validation soon but off the calling thread.
			main.mAsyncThread[0].schedule(new PromoCodeValidateTask(this, promoCode, main, scene), 0);
			break;
		}
	}

}
