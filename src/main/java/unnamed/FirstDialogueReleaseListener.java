/*
 * Touch-release handler for the first Lanos dialogue. It turns Lanos to face right, then resumes
 * the paused cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class FirstDialogueReleaseListener extends OnTouchListener {
    final FirstDialogueTimelineItem parent;

    FirstDialogueReleaseListener(FirstDialogueTimelineItem parent) {
        this.parent = parent;
    }

    @Override
    public void onTouchReleased(int id) {
        // The facing is set before resuming, so the next step sees Lanos already turned.
        GolgoCreoReceiveCutscene.getLanosNpc(this.parent.cutscene).setDirection(EDirections.RIGHT);
        this.parent.cutscene.unpauseTimeline();
    }
}
