/*
 * Timeline step that detaches the camera from the player, stops the player's animation and starts
 * the switch to the map linked to the exit tile.
 */
package unnamed;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.ExitMapSequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

public class ExitMapSwitchItem extends TimeLineItem
{
    final ExitMapSequence sequence;

    public ExitMapSwitchItem(ExitMapSequence exitmapsequence)
    {
        super();
        sequence = exitmapsequence;
    }

    @Override
    public void procedure()
    {
        EvoCreoMain.mWorldCamera.setChase(null, null);
        ExitMapSequence.getPlayerSprite(sequence).stopAnimation();
        EMap_ID emap_id = ExitMapSequence.getMapLoader(sequence).getNextMapIndexFromTile(ExitMapSequence.getExitTile(sequence));
        // The target map is found from the exit tile, and traversal is reset only when the player
        // is riding and that map is indoors.
        if (emap_id.isIndoors() && ExitMapSequence.getPlayerSprite(sequence).isRiding())
            ExitMapSequence.getPlayerSprite(sequence).resetTraversal();
        // The sequence starts from its constructor and the object is not kept;
        // ExitMapSwitchListener reports progress back through this item.
        new TMXSwitchMapSequence(emap_id, ExitMapSequence.getContext(sequence), new ExitMapSwitchListener(this));
    }
}
