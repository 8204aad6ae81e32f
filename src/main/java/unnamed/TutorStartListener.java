/*
 * When the NPC's held dialogue is released, starts the tutor sequence in the interaction's
 * context. It passes along a listener that shows the following dialogue when the tutor finishes.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sequences.World.TutorSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class TutorStartListener extends OnTouchListener
{
    final NPCDialogueTimeLine timeLineItem;
    private final NPCWorldSprite npcSprite;

    TutorStartListener(NPCDialogueTimeLine outer, NPCWorldSprite sprite)
    {
        timeLineItem = outer;
        npcSprite = sprite;
    }

    @Override
    public void onTouchReleased()
    {
        // A new listener is built per release and carries the same NPC sprite down the chain.
        new TutorSequence(NPCInteractSequence.getContext(timeLineItem.interactSequence), new TutorDialogueListener(this, npcSprite));
    }
}
