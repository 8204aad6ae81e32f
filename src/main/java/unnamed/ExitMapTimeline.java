/*
 * Timeline for an exit-map sequence whose only finish behaviour is deleting the sequence's own
 * timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.ExitMapSequence;

public class ExitMapTimeline extends TimeLineHandler
{
    final ExitMapSequence sequence;

    public ExitMapTimeline(ExitMapSequence exitmapsequence, String s, boolean flag, EvoCreoMain evocreomain)
    {
        super(s, flag, evocreomain);
        sequence = exitmapsequence;
    }

    @Override
    public void onFinish()
    {
        // Unlike the heal and info timelines, it does not call unpauseTimeline before deleting.
        ExitMapSequence.getTimeLine(sequence).deleteTimeline();
    }
}
