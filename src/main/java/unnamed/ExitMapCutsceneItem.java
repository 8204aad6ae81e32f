/*
 * Timeline step that runs the exit-map cutscene for the player sprite at the exit tile.
 * ExitMapCutsceneListener unpauses the exit timeline once the cutscene reports it has finished.
 */
package unnamed;

import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.ExitMapSequence;

public class ExitMapCutsceneItem extends TimeLineItem
{
    final ExitMapSequence sequence;

    public ExitMapCutsceneItem(ExitMapSequence exitmapsequence)
    {
        super();
        sequence = exitmapsequence;
    }

    @Override
    public void procedure()
    {
        cutsceneUtil.exitMap(ExitMapSequence.getPlayerSprite(sequence), ExitMapSequence.getExitTile(sequence), ExitMapSequence.getContext(sequence), new ExitMapCutsceneListener(this));
    }
}
