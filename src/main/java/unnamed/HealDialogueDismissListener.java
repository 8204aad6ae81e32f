/*
 * On release, resumes the NPC interaction timeline, which closes the heal-party dialogue chain.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

class HealDialogueDismissListener extends OnTouchListener
{
    final HealPartyDialogueListener dialogueListener;

    HealDialogueDismissListener(HealPartyDialogueListener outer)
    {
        dialogueListener = outer;
    }

    @Override
    public void onTouchReleased(int index)
    {
        // The touch index is ignored. Any release resumes the timeline through the chain of outer
        // references.
        NPCInteractSequence.getTimeLine(dialogueListener.touchListener.holder.sequence).unpauseTimeline();
    }
}
