/*
 * Scene-switch sequence used by CreoInfoButton to enter the creo info scene. In the background
 * phase it resets the portal's prompt text, builds the info scene and resumes any paused timeline.
 * The start and finish callbacks do nothing. The info scene must already have its creo set before
 * this runs, which CreoInfoButton does before creating it.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class CreoInfoLoadSequence extends SceneSwitchLoadSequence {
	final CreoInfoButton parent;

	CreoInfoLoadSequence(final CreoInfoButton parent, final MyScene myScene, final EvoCreoMain mContext, final boolean b, final boolean b2, final boolean b3, final boolean b4) {
		super(myScene, mContext, b, b2, b3, b4);
		this.parent = parent;
	}
	
	@Override
	public void onSequenceStarted() {
	}
	
	@Override
	public void onSequenceBackgroundProgress(final TimeLineHandler timeLineHandler) {
		this.parent.portal.resetText();
		// create runs after setCreo in CreoInfoButton, so the scene is built with the chosen creo.
		this.parent.portal.mContext.mSceneManager.mCreoInfoScene.create();
		// A null handler is allowed, in which case there is no timeline to resume.
		if (timeLineHandler != null) {
			timeLineHandler.unpauseTimeline();
		}
	}
	
	@Override
	public void onSequenceFinished() {
	}
}
