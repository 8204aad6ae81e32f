/*
 * Hides the interacting NPC's sprite and every sprite whose ID is in npcsToRemove, and detaches
 * each one from the stage. It then deletes those IDs from the shared sprite map. It runs inside
 * the fade sequence, between the fade-out and the fade-in.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class RemoveNpcSpritesRunnable implements Runnable {
    final FadeCutsceneNpcsTimeLine owner;
    private final HashMap npcSpriteMap;
    private final NPC npc;
    private final ArrayList npcsToRemove;

    RemoveNpcSpritesRunnable(FadeCutsceneNpcsTimeLine owner, HashMap npcSpriteMap, NPC npc, ArrayList npcsToRemove) {
        this.owner = owner;
        this.npcSpriteMap = npcSpriteMap;
        this.npc = npc;
        this.npcsToRemove = npcsToRemove;
    }

    @Override
    public void run() {
        ((NPCWorldSprite) this.npcSpriteMap.get(this.npc.getNPC_ID())).setVisible(false);
        ((NPCWorldSprite) this.npcSpriteMap.get(this.npc.getNPC_ID())).remove();
        Iterator it = this.npcsToRemove.iterator();
        while (it.hasNext()) {
            ENPC_ID id = (ENPC_ID) it.next();
            ((NPCWorldSprite) this.npcSpriteMap.get(id)).setVisible(false);
            ((NPCWorldSprite) this.npcSpriteMap.get(id)).remove();
        }
        // removeAll on the key set view removes the matching entries from the map itself; the
        // interacting NPC's entry stays unless its ID is also in the list.
        this.npcSpriteMap.keySet().removeAll(this.npcsToRemove);
    }
}
