/*
 * Load sequence run after the dismount button accepts. Its background step slides the world option
 * menu away, removes the world scene's overlay and, if a timeline handler is given, unpauses it.
 * When it finishes, it starts AbilityRideSequence with false for the creo and deletes the button's
 * creo scene.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

class DismountSequenceLoader extends SceneSwitchLoadSequence{

	final DismountTextButton parentButton;
	private final CreoSceneSprite creoSprite;

	DismountSequenceLoader(DismountTextButton background, MyScene scene, EvoCreoMain context, boolean fadeInAfterLoadingFinished, boolean hasLoadingBarLabel, CreoSceneSprite creoSprite) {
		super(scene, context, fadeInAfterLoadingFinished, hasLoadingBarLabel);
		this.parentButton = background;
		this.creoSprite = creoSprite;
	}

	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler TimeLineHandler) {
		CreoScene.getContext(parentButton.scene).mSceneManager.mWorldOptionScene.slideMenuOffScreen();
		CreoScene.getContext(parentButton.scene).mSceneManager.mWorldScene.setOverlayScreen(null, true);
		// A null handler is skipped, so the menu and overlay changes still apply without a
		// timeline.
		if (TimeLineHandler != null) TimeLineHandler.unpauseTimeline();
	}

	@Override
	public void onSequenceFinished() {
		new AbilityRideSequence(creoSprite.getCreo(), false, CreoScene.getContext(parentButton.scene));
		parentButton.scene.delete();
	}

	@Override
	public void onSequenceStarted() {
	}
}
