/*
 * Runnable on the application thread that hands the redeem answer to the settings sprite. Any
 * exception is handled as an invalid promo code.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

class PromoCodeResultTask implements Runnable {
	final PromoCodeParseListener parentListener;
	private final String promoCode;
	private final MyScene scene;
	private final EvoCreoMain main;
	private final String answer;

	PromoCodeResultTask(PromoCodeParseListener promoCodeParseListener, String promoCode, MyScene scene, EvoCreoMain main,
			String answer) {
		this.parentListener = promoCodeParseListener;
		this.promoCode = promoCode;
		this.scene = scene;
		this.main = main;
		this.answer = answer;
	}

	@Override
	public void run() {
		try {
			// Passes the original code, scene and answer so the result can be applied to the scene
			// that started it.
			SettingsMenuSprite.onRedeemKeyResult(promoCode, scene, main, answer);
		} catch (Exception e) {
			// Failures are printed, reported with the same tag as validation and shown as the
			// "PromoCodeInvalid" text.
			e.printStackTrace();
			main.mFacade.sendExceptionMessage("SceneSwitchLoadSequence", "", e);
			main.mSceneManager.mNotificationScene.setBaseText(main.mLanguageManager.getString("PromoCodeInvalid"));
		}
	}
}
