/*
 * When the touch is released, starts a heal-party sequence in the NPC interaction's context. It
 * hands that sequence a listener that, once healing finishes, shows the NPC's next line of
 * dialogue.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.HealPartySequence;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class HealPartyTouchListener extends OnTouchListener
{
    /**
     * Not private, so the listeners chained after this one can reach the interaction sequence
     * through it.
     */
    final DialogueHoldItem holder;
    private final NPCWorldSprite npcSprite;

    HealPartyTouchListener(DialogueHoldItem outer, NPCWorldSprite sprite)
    {
        holder = outer;
        npcSprite = sprite;
    }

    @Override
    public void onTouchReleased()
    {
        new HealPartySequence(NPCInteractSequence.getContext(holder.sequence), false, new HealPartyDialogueListener(this, npcSprite));
    }
}
