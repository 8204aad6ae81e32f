/*
 * Scene-switch sequence into the credits scene. During background progress it builds the credits
 * scene and lets the timeline continue. When the sequence finishes, it turns on credits scrolling
 * and disposes of the main menu scene.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

class CreditsLoadSequence2 extends SceneSwitchLoadSequence
{
	final CreditsButton owner;

	CreditsLoadSequence2(CreditsButton owner, MyScene scene, EvoCreoMain aContext, boolean discard, boolean allowInput, boolean useHighPriority, boolean wait)
	{
		super(scene, aContext, discard, allowInput, useHighPriority, wait);
		this.owner = owner;
	}

	public void onSequenceStarted() {}

	public void onSequenceBackgroundProgress(TimeLineHandler handler)
	{
		// The scene is created before the timeline is unpaused, so it exists before the sequence
		// moves on.
		SettingsMenuSprite.getContext(this.owner.sprite).mSceneManager.mCredits.create();
		// A null handler is allowed: the scene is still created and only the unpause is skipped.
		if (handler != null)
			handler.unpauseTimeline();
	}

	public void onSequenceFinished()
	{
		SettingsMenuSprite.getContext(this.owner.sprite).mSceneManager.mCredits.registerScrolling();
		// The main menu is disposed only at the end, after credits scrolling has been registered.
		SettingsMenuSprite.getContext(this.owner.sprite).mSceneManager.mMainMenuScene.dispose();
	}
}
