/*
 * Touch-release callback for the heal greeting that unpauses the heal interaction's timeline, so
 * healing begins only after the player releases a touch.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.HealInteractSequence;

class HealDialogueTouchListener extends OnTouchListener
{
    final HealDialogueItem item;

    HealDialogueTouchListener(HealDialogueItem healdialogueitem)
    {
        super();
        item = healdialogueitem;
    }

    @Override
    public void onTouchReleased()
    {
        HealInteractSequence.getTimeLine(item.sequence).unpauseTimeline();
    }
}
