/*
 * Finish callback handed to the nested heal-party sequence that hides the world text box with both
 * flags true, then unpauses the heal interaction's timeline to resume the outer sequence.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.HealInteractSequence;

class HealPartyFinishListener extends OnStatusUpdateListener
{
    final HealPartyItem item;

    HealPartyFinishListener(HealPartyItem healpartyitem)
    {
        super();
        item = healpartyitem;
    }

    @Override
    public void onFinish()
    {
        HealInteractSequence.getContext(item.sequence).mSceneManager.mNotificationScene.hideWorldTextBox(true, true);
        HealInteractSequence.getTimeLine(item.sequence).unpauseTimeline();
    }
}
