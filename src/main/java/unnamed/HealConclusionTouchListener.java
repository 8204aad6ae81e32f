/*
 * Touch-release callback for the heal conclusion text, so the heal-party timeline moves on only
 * after the player releases a touch on it.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.HealPartySequence;

class HealConclusionTouchListener extends OnTouchListener
{
    final HealPartyEndItem item;

    HealConclusionTouchListener(HealPartyEndItem healconclusionitem)
    {
        super();
        item = healconclusionitem;
    }

    @Override
    public void onTouchReleased()
    {
        HealPartySequence.getTimeLine(item.sequence).unpauseTimeline();
    }
}
