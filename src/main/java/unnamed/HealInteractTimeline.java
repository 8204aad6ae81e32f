/*
 * Timeline for a heal interaction whose finish handler unpauses and then deletes the interaction's
 * own timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.HealInteractSequence;

public class HealInteractTimeline extends TimeLineHandler
{
    final HealInteractSequence sequence;

    public HealInteractTimeline(HealInteractSequence healinteractsequence, String s, boolean flag, EvoCreoMain evocreomain)
    {
        super(s, flag, evocreomain);
        sequence = healinteractsequence;
    }

    @Override
    public void onFinish()
    {
        // Both calls fetch the timeline through the sequence, so the sequence must still hold it
        // when onFinish runs.
        HealInteractSequence.getTimeLine(sequence).unpauseTimeline();
        HealInteractSequence.getTimeLine(sequence).deleteTimeline();
    }
}
