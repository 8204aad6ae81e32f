/*
 * Scene switch sequence that creates the keyboard scene in the background step and, once finished,
 * attaches the promo code keyboard listener. The sequence's timeline is resumed after creation.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class PromoCodeLoadSequence extends SceneSwitchLoadSequence {

	private final EvoCreoMain main;
	private final MyScene scene;

	/**
	 * startScene and main go to the superclass; the fields keep pContext and pScene for the later
	 * callbacks.
	 */
	public PromoCodeLoadSequence(final MyScene startScene, EvoCreoMain main, final EvoCreoMain pContext, final MyScene pScene) {
		super(startScene, main);
		this.main = pContext;
		this.scene = pScene;
	}

	@Override
	public void onSequenceStarted() {
	}

	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler pAlphaHandler) {
		// The keyboard scene must exist before the listener is attached in onSequenceFinished.
		main.mSceneManager.mKeyboardScene.create();
		// A null handler means there is no timeline to resume.
		if (pAlphaHandler != null) {
			pAlphaHandler.unpauseTimeline();
		}
	}

	@Override
	public void onSequenceFinished() {
		// Choices made on the keyboard are routed to the promo code listener.
		main.mSceneManager.mKeyboardScene.setKeyboardListener(new PromoCodeKeyboardListener(this, scene, main));
	}
}
