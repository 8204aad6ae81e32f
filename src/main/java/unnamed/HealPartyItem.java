/*
 * Starts a nested HealPartySequence with the interaction's context and healing flag.
 * HealPartyFinishListener, passed as its finish listener, unpauses this interaction's timeline
 * when the nested sequence ends.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.HealInteractSequence;
import dratalor.evocreo.sequences.World.HealPartySequence;

public class HealPartyItem extends TimeLineItem
{
    final HealInteractSequence sequence;

    public HealPartyItem(HealInteractSequence healinteractsequence)
    {
        super();
        sequence = healinteractsequence;
    }

    @Override
    public void procedure()
    {
        new HealPartySequence(HealInteractSequence.getContext(sequence), HealInteractSequence.isHealing(sequence), new HealPartyFinishListener(this));
    }
}
