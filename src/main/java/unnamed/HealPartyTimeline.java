/*
 * Timeline of a heal-party sequence whose finish handler either delegates to the caller's listener
 * or hides the world text box itself. It then deletes the timeline and clears the sequence's
 * timeline and context.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.HealPartySequence;

public class HealPartyTimeline extends TimeLineHandler
{
    final HealPartySequence sequence;
    /**
     * May be null, in which case onFinish hides the text box itself with its second flag false.
     */
    private final OnStatusUpdateListener finishListener;

    public HealPartyTimeline(HealPartySequence healpartysequence, String s, boolean flag, EvoCreoMain evocreomain, OnStatusUpdateListener onstatusupdatelistener)
    {
        super(s, flag, evocreomain);
        sequence = healpartysequence;
        finishListener = onstatusupdatelistener;
    }

    @Override
    public void onFinish()
    {
        if (finishListener != null)
            finishListener.onFinish();
        else
            HealPartySequence.getContext(sequence).mSceneManager.mNotificationScene.hideWorldTextBox(true, false);
        HealPartySequence.getTimeLine(sequence).deleteTimeline();
        // The timeline is nulled after deleteTimeline and the context last, because earlier lines
        // still read both through the sequence.
        HealPartySequence.setTimeLine(sequence, (TimeLineHandler)null);
        HealPartySequence.setContext(sequence, (EvoCreoMain)null);
    }
}
