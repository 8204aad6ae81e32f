/*
 * Touch-release handler for Golgo's first line. It faces Lanos right and Golgo left, then resumes
 * the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class FourthDialogueReleaseListener extends OnTouchListener {
    final FourthDialogueTimelineItem parent;

    FourthDialogueReleaseListener(FourthDialogueTimelineItem parent)    {
        this.parent = parent;
    }

    @Override
    public void onTouchReleased(int id) {
        GolgoCreoReceiveCutscene.getLanosNpc(this.parent.cutscene).setDirection(EDirections.RIGHT);
        GolgoCreoReceiveCutscene.getGolgoNpc(this.parent.cutscene).setDirection(EDirections.LEFT);
        // Both turns happen before resuming, so the following step starts from these facings.
        this.parent.cutscene.unpauseTimeline();
    }
}
