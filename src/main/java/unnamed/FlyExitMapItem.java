/*
 * A fly step that runs the exit-map cutscene helper toward the sequence's exit target. A
 * FlyExitMapListener resumes the timeline when the exit finishes.
 */
package unnamed;

import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

public class FlyExitMapItem extends TimeLineItem {
    final AbilityFlySequence sequence;

    public FlyExitMapItem(AbilityFlySequence abilityflysequence)
    {
        sequence = abilityflysequence;
    }

    @Override
    public void procedure()
    {
        cutsceneUtil.exitMap(AbilityFlySequence.getPlayer(sequence), AbilityFlySequence.getExitTarget(sequence), AbilityFlySequence.getContext(sequence), new FlyExitMapListener(this));
    }
}
