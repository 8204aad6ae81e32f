/*
 * Load sequence for the tunnel ability, built by the tunnel button. Its background step slides the
 * world option menu off, clears the world scene overlay and resumes the timeline. When it
 * finishes, it starts AbilityTunnelSequence with a null first argument and true, then deletes the
 * button's creo scene.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

class TunnelSequenceLoader extends SceneSwitchLoadSequence{

	/**
	 * Source of the creo scene that is used for context lookups and deleted at the end.
	 */
	final TunnelTextButton parentButton;
	TunnelSequenceLoader(TunnelTextButton background, MyScene scene, EvoCreoMain context, boolean fadeInAfterLoadingFinished, boolean hasLoadingBarLabel) {
		super(scene, context, fadeInAfterLoadingFinished, hasLoadingBarLabel);
		this.parentButton = background;
	}

	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler TimeLineHandler) {
		CreoScene.getContext(parentButton.scene).mSceneManager.mWorldOptionScene.slideMenuOffScreen();
		CreoScene.getContext(parentButton.scene).mSceneManager.mWorldScene.setOverlayScreen(null, true);
		TimeLineHandler.unpauseTimeline();
	}

	@Override
	public void onSequenceFinished() {
		new AbilityTunnelSequence(null, true, CreoScene.getContext(parentButton.scene));
		parentButton.scene.delete();
	}

	@Override
	public void onSequenceStarted() {
	}
}
