/*
 * Callback for the redeem answer that moves handling to the libGDX application thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.util.IParseData;

class PromoCodeParseListener extends IParseData {
	final PromoCodeValidateTask parentTask;
	private final String promoCode;
	private final MyScene scene;
	private final EvoCreoMain main;

	PromoCodeParseListener(PromoCodeValidateTask promoCodeValidateTask, String promoCode, MyScene scene, EvoCreoMain main) {
		this.parentTask = promoCodeValidateTask;
		this.promoCode = promoCode;
		this.scene = scene;
		this.main = main;
	}

	@Override
	public void result(final String answer) {
		// The answer may arrive off the application thread, so the result is posted through
		// postRunnable.
		Gdx.app.postRunnable(new PromoCodeResultTask(this, promoCode, scene, main, answer));
	}
}
