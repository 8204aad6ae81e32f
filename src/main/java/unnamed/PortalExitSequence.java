/*
 * Scene-switch sequence that leaves the creo portal. During the background phase it notifies the
 * portal's status listener, if one is set, and resumes a paused timeline. The portal is disposed
 * only when the whole sequence has finished, so it stays intact while the transition runs.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoPortal;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class PortalExitSequence extends SceneSwitchLoadSequence {
	final CreoPortal portal;

	public PortalExitSequence(final CreoPortal creoPortal, final MyScene myScene, final EvoCreoMain mContext, final boolean b) {
		super(myScene, mContext, b);
		this.portal = creoPortal;
	}
	
	@Override
	public void onSequenceStarted() {
	}
	
	@Override
	public void onSequenceBackgroundProgress(final TimeLineHandler timeLineHandler) {
		// The listener is optional; with none set, only the timeline is resumed.
		if (CreoPortal.getStatusListener(this.portal) != null) {
			CreoPortal.getStatusListener(this.portal).onFinish();
		}
		if (timeLineHandler != null) {
			timeLineHandler.unpauseTimeline();
		}
	}
	
	@Override
	public void onSequenceFinished() {
		// Disposal happens last, after the other callbacks have used the portal.
		this.portal.dispose();
	}
}
