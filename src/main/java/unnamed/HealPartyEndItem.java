/*
 * Shows the localized heal conclusion as base world text, passing the healing flag for two of its
 * options. The timeline is unpaused only through HealConclusionTouchListener when a touch is
 * released.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.HealPartySequence;

public class HealPartyEndItem extends TimeLineItem
{
    final HealPartySequence sequence;

    public HealPartyEndItem(HealPartySequence healpartysequence)
    {
        super();
        sequence = healpartysequence;
    }

    @Override
    public void procedure()
    {
        String s = HealPartySequence.getContext(sequence).mLanguageManager.getString("WorldHealConclusion");
        HealPartySequence.getContext(sequence).mSceneManager.mNotificationScene.setBaseWorldText(s, HealPartySequence.isHealing(sequence), HealPartySequence.isHealing(sequence), false, false, new HealConclusionTouchListener(this));
    }
}
