/*
 * Fully recovers every creature in the player's party, then unpauses the timeline at once.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.HealPartySequence;

public class FullRecoverItem extends TimeLineItem
{
    final HealPartySequence sequence;

    public FullRecoverItem(HealPartySequence healpartysequence)
    {
        super();
        sequence = healpartysequence;
    }

    @Override
    public void procedure()
    {
        Creo acreo[] = HealPartySequence.getContext(sequence).mSceneManager.mWorldScene.getPlayerParty();
        // Null slots are skipped, so the loop runs over the whole array length without failing on
        // gaps.
        for (int i = 0; i < acreo.length; i++)
            if (acreo[i] != null)
                CreoMethodsHP.fullRecover(acreo[i]);

        HealPartySequence.getTimeLine(sequence).unpauseTimeline();
    }
}
