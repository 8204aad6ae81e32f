/*
 * Scene-switch sequence that leaves a CreoScene. During the background phase it only resumes a
 * paused timeline, if a handler is given. It deletes the scene once the sequence has finished, so
 * the scene stays intact for the whole transition.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class CreoSceneExitSequence extends SceneSwitchLoadSequence {
	final CreoScene scene;

	public CreoSceneExitSequence(final CreoScene creoScene, final MyScene myScene, final EvoCreoMain mContext) {
		super(myScene, mContext);
		this.scene = creoScene;
	}
	
	@Override
	public void onSequenceStarted() {
	}
	
	@Override
	public void onSequenceBackgroundProgress(final TimeLineHandler timeLineHandler) {
		if (timeLineHandler != null) {
			timeLineHandler.unpauseTimeline();
		}
	}
	
	@Override
	public void onSequenceFinished() {
		// Deletion comes last, after the other callbacks have run.
		this.scene.delete();
	}
}
