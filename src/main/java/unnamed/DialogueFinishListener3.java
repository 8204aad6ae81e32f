/*
 * Finish listener for highlighted dialogue messages; when the message's text finishes, it unpauses
 * the owning handler's dialogue timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class DialogueFinishListener3 extends OnStatusUpdateListener
{
    final DialogueUpdateHandler owner;

    DialogueFinishListener3(DialogueUpdateHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public void onFinish()
    {
        owner.dialogue.unpauseTimeline();
    }
}
