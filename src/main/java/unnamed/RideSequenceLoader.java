/*
 * Load sequence for mounting a creo, created by the ride button. In the background it hides the
 * world option menu, clears the world scene overlay and unpauses the timeline. When it finishes,
 * it starts an AbilityRideSequence with true for the selected creo and deletes the button's creo
 * scene.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

class RideSequenceLoader extends SceneSwitchLoadSequence{

	final RideTextButton parentButton;
	private final CreoSceneSprite creoSprite;

	RideSequenceLoader(RideTextButton background, MyScene scene, EvoCreoMain context, boolean fadeInAfterLoadingFinished, boolean hasLoadingBarLabel, CreoSceneSprite creoSprite) {
		super(scene, context, fadeInAfterLoadingFinished, hasLoadingBarLabel);
		this.parentButton = background;
		this.creoSprite = creoSprite;
	}

	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler TimeLineHandler) {
		CreoScene.getContext(parentButton.scene).mSceneManager.mWorldOptionScene.slideMenuOffScreen();
		CreoScene.getContext(parentButton.scene).mSceneManager.mWorldScene.setOverlayScreen(null, true);
		TimeLineHandler.unpauseTimeline();
	}

	@Override
	public void onSequenceFinished() {
		// The true argument is what separates mounting from the dismount loader, which passes
		// false to the same sequence.
		new AbilityRideSequence(creoSprite.getCreo(), true, CreoScene.getContext(parentButton.scene));
		parentButton.scene.delete();
	}

	@Override
	public void onSequenceStarted() {
	}
}
