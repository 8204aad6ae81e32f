/*
 * Timeline handler for a scene-switch load sequence. When the timeline finishes, it first notifies
 * the sequence and only then deletes the sequence's timeline, so the finish callback still runs
 * while the timeline exists.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class SceneSwitchHandler extends TimeLineHandler {
    final SceneSwitchLoadSequence sequence;

    public SceneSwitchHandler(SceneSwitchLoadSequence sceneswitchloadsequence, String name, boolean pause, EvoCreoMain context)
    {
        super(name, pause, context);
        sequence = sceneswitchloadsequence;
    }

    @Override
    public void onFinish()
    {
        sequence.onSequenceFinished();
        SceneSwitchLoadSequence.getTimeLine(sequence).deleteTimeline();
    }
}
