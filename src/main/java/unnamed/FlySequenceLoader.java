/*
 * Load sequence for the fly ability, tied to the button that created it. Its background step
 * slides the world option menu off screen, clears the world scene's overlay and resumes the
 * timeline. When the sequence finishes, it starts an AbilityFlySequence for the chosen creo and
 * deletes the creo scene the button belongs to.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

class FlySequenceLoader extends SceneSwitchLoadSequence{

	/**
	 * Gives access to the button's scene, which is used both to reach the game context and as the
	 * scene deleted at the end.
	 */
	final SkyTraverseTextButton parentButton;
	private final CreoSceneSprite creoSprite;

	FlySequenceLoader(SkyTraverseTextButton background, MyScene scene, EvoCreoMain context, boolean fadeInAfterLoadingFinished, boolean hasLoadingBarLabel, CreoSceneSprite creoSprite) {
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
		new AbilityFlySequence(null, creoSprite.getCreo(), true, CreoScene.getContext(parentButton.scene));
		parentButton.scene.delete();
	}

	@Override
	public void onSequenceStarted() {
	}
}
