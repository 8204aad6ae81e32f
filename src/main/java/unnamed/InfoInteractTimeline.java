/*
 * Timeline for an info interaction whose finish handler, like the heal-interaction timeline,
 * unpauses and then deletes the sequence's own timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.InfoInteractSequence;

public class InfoInteractTimeline extends TimeLineHandler
{
    final InfoInteractSequence sequence;

    public InfoInteractTimeline(InfoInteractSequence infointeractsequence, String s, boolean flag, EvoCreoMain evocreomain)
    {
        super(s, flag, evocreomain);
        sequence = infointeractsequence;
    }

    @Override
    public void onFinish()
    {
        // Both calls fetch the timeline through the sequence, so it must still be set there when
        // onFinish runs.
        InfoInteractSequence.getTimeLine(sequence).unpauseTimeline();
        InfoInteractSequence.getTimeLine(sequence).deleteTimeline();
    }
}
