/*
 * Timeline step that starts an encounter between the player and the NPC, then lets the
 * interaction's timeline run on. The encounter is built from the world scene's NPC map loader, the
 * sequence's TMX map and its context.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class EncounterItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    private final PlayerWorldSprite playerSprite;
    private final NPCWorldSprite npcSprite;
    
    public EncounterItem(final NPCInteractSequence sequence, final PlayerWorldSprite playerSprite, final NPCWorldSprite npcSprite) {
        this.sequence = sequence;
        this.playerSprite = playerSprite;
        this.npcSprite = npcSprite;
    }
    
    @Override
    public void procedure() {
        // The new EncounterSequence is not stored; constructing it is the only call made on it
        // here.
        new EncounterSequence(this.playerSprite, this.npcSprite, NPCInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.getNPCMapLoader(), NPCInteractSequence.getMapLoader(this.sequence).getTMXMap(), NPCInteractSequence.getContext(this.sequence));
        // Clears the sequence's reset-UI-on-end flag before resuming, so when this interaction
        // ends it skips its UI reset.
        NPCInteractSequence.setResetUiOnEnd(this.sequence, false);
        NPCInteractSequence.getTimeLine(this.sequence).unpauseTimeline();
    }
}
