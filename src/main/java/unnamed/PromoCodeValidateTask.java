/*
 * Timer task that sends a promo code for redemption with a parse listener for the answer. On
 * exception it logs, reports and shows the invalid code text.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.util.TimerTask;

class PromoCodeValidateTask extends TimerTask {
	final PromoCodeKeyboardListener parentListener;
	private final String promoCode;
	private final EvoCreoMain main;
	private final MyScene scene;

	PromoCodeValidateTask(PromoCodeKeyboardListener promoCodeKeyboardListener, String promoCode, EvoCreoMain main, MyScene scene) {
		this.parentListener = promoCodeKeyboardListener;
		this.promoCode = promoCode;
		this.main = main;
		this.scene = scene;
	}

	@Override
	public void run() {
		try {
			// The answer comes back through the listener, which passes it to the application
			// thread.
			SettingsMenuSprite.redeemKey(promoCode, main, new PromoCodeParseListener(this, promoCode, scene, main));
		} catch (Exception e) {
			// Any exception is printed, reported under the tag "SceneSwitchLoadSequence", and
			// treated as an invalid code.
			e.printStackTrace();
			main.mFacade.sendExceptionMessage("SceneSwitchLoadSequence", "", e);
			main.mSceneManager.mNotificationScene.setBaseText(main.mLanguageManager.getString("PromoCodeInvalid"));
		}
	}
}
