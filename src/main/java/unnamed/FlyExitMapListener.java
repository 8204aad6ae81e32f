/*
 * Resumes the fly timeline once the exit-map cutscene finishes; before that the timeline stays
 * paused.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

class FlyExitMapListener extends OnStatusUpdateListener {
    final FlyExitMapItem item;

    FlyExitMapListener(FlyExitMapItem flyexitmapitem)
    {
        item = flyexitmapitem;
    }

    @Override
    public void onFinish()
    {
        AbilityFlySequence.getTimeLine(item.sequence).unpauseTimeline();
    }
}
