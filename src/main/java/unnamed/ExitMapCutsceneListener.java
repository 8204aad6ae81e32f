/*
 * Finish callback for the exit cutscene that unpauses the exit sequence's timeline, so the next
 * step starts only after the cutscene ends.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.ExitMapSequence;

class ExitMapCutsceneListener extends OnStatusUpdateListener
{
    final ExitMapCutsceneItem item;

    ExitMapCutsceneListener(ExitMapCutsceneItem exitmapcutsceneitem)
    {
        super();
        item = exitmapcutsceneitem;
    }

    @Override
    public void onFinish()
    {
        ExitMapSequence.getTimeLine(item.sequence).unpauseTimeline();
    }
}
