/*
 * Scene switch sequence, started from an interact handler, that prepares the portal scene. Start
 * and finish do nothing. During the background progress step it makes the world scene the portal's
 * previous scene, turns multiplayer off and creates the portal. Only after that does it resume the
 * timeline handler, so anything waiting on the timeline runs once the portal exists.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.Handler.InteractHandler;

public class InteractSceneSwitchSequence
extends SceneSwitchLoadSequence {

	// Attributes
	final InteractHandler handler; // Finalized

	// Constructors
	public InteractSceneSwitchSequence(InteractHandler parent, MyScene previousScene, EvoCreoMain context, boolean keepSceneAssets, boolean disableTouch, boolean disableInput, boolean blockSequence) {
		super(previousScene, context, keepSceneAssets, disableTouch, disableInput, blockSequence);
		this.handler = parent;
	}

	// Listeners
	@Override
	public void onSequenceStarted() {
	}

	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler timelineHandler) {

		InteractHandler.getContext(this.handler).mSceneManager.mCreoPortal.setPreviousScene(InteractHandler.getContext(this.handler).mSceneManager.mWorldScene);
		InteractHandler.getContext(this.handler).mSceneManager.mCreoPortal.setMultiplayer(false, null);
		InteractHandler.getContext(this.handler).mSceneManager.mCreoPortal.create();

		// A null timeline handler is accepted: the portal is still created, but nothing is
		// resumed.
		if (timelineHandler != null) {
			timelineHandler.unpauseTimeline();
		}
	}

	@Override
	public void onSequenceFinished() {
	}
}
