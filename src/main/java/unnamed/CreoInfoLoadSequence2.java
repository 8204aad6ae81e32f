/*
 * A scene-switch load sequence whose background step builds the info scene held by the scene
 * manager of the owning button's scene, then resumes the timeline; its start and finish hooks do
 * nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class CreoInfoLoadSequence2 extends SceneSwitchLoadSequence {

	/**
	 * The button whose scene is used to reach the game context and its scene manager.
	 */
	final CreoSceneInfoButton owner;

	CreoInfoLoadSequence2(CreoSceneInfoButton owner, MyScene scene, EvoCreoMain context, boolean fadeInAfterLoadingFinished, boolean hasLoadingBarLabel, boolean deleteSelf, boolean toLoad) {
		super(scene, context, fadeInAfterLoadingFinished, hasLoadingBarLabel, deleteSelf, toLoad);
		this.owner = owner;
	}

	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler TimeLineHandler) {
		CreoScene.getContext(owner.scene).mSceneManager.mCreoInfoScene.create();
		// A null handler is skipped, and the info scene is still created.
		if (TimeLineHandler != null) TimeLineHandler.unpauseTimeline();
	}

	@Override
	public void onSequenceFinished() {
	}

	@Override
	public void onSequenceStarted() {
	}
}
