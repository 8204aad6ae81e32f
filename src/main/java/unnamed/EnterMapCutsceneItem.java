/*
 * Timeline step that runs the enter-map cutscene, passing the player sprite, exit tile and map
 * loader. EnterMapCutsceneListener receives the door cell and completes the entry.
 */
package unnamed;

import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.ExitMapSequence;

public class EnterMapCutsceneItem extends TimeLineItem
{
    final ExitMapSequence sequence;

    public EnterMapCutsceneItem(ExitMapSequence exitmapsequence)
    {
        super();
        sequence = exitmapsequence;
    }

    @Override
    public void procedure()
    {
        cutsceneUtil.enterMap(ExitMapSequence.getPlayerSprite(sequence), ExitMapSequence.getExitTile(sequence), ExitMapSequence.getMapLoader(sequence), ExitMapSequence.getContext(sequence), new EnterMapCutsceneListener(this));
    }
}
