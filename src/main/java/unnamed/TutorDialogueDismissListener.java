/*
 * On release, resumes the interaction timeline, ending the tutor dialogue chain.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

class TutorDialogueDismissListener extends OnTouchListener
{
    final TutorDialogueListener tutorListener;

    TutorDialogueDismissListener(TutorDialogueListener outer)
    {
        tutorListener = outer;
    }

    @Override
    public void onTouchReleased(int index)
    {
        // The index is ignored. The sequence is reached through three outer references back to the
        // timeline item.
        NPCInteractSequence.getTimeLine(tutorListener.tutorListener.timeLineItem.interactSequence).unpauseTimeline();
    }
}
