/*
 * Scene-switch sequence for closing the keyboard scene. While the switch runs, it resumes the
 * timeline, hides the notification box, re-enables touch on the main menu and clears its overlay;
 * once the switch finishes, it deletes the keyboard scene.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class KeyboardDismissSequence extends SceneSwitchLoadSequence {

	private final EvoCreoMain game;

	public KeyboardDismissSequence(MyScene targetScene, EvoCreoMain context, EvoCreoMain game) {
		super(targetScene, context);
		this.game = game;
	}

	@Override
	public void onSequenceFinished() {
		this.game.mSceneManager.mKeyboardScene.delete();
	}

	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
		timeLineHandler.unpauseTimeline();
		this.game.mSceneManager.mNotificationScene.hideBoxImediate();
		// Touch and overlay are restored here, unlike in PromoCodeSequence, which leaves the main
		// menu as it is.
		this.game.mSceneManager.mMainMenuScene.enableTouch();
		this.game.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
	}

	@Override
	public void onSequenceStarted() {}

}
