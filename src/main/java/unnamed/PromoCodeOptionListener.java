/*
 * Listens to the promo code option selection and hands the chosen index on once the select box has
 * closed.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class PromoCodeOptionListener extends OnTouchListener {

	private final EvoCreoMain main;
	private final MyScene scene;

	public PromoCodeOptionListener(final EvoCreoMain pContext, final MyScene pScene) {
		this.main = pContext;
		this.scene = pScene;
	}

	@Override
	public void onTouchReleased(int choice) {
		// The choice is carried into the finish listener, so it is acted on only after the hide
		// completes.
		main.mSceneManager.mNotificationScene.hideSelectBox(new PromoCodeOptionFinishListener(this, choice, main, scene));
	}

}
