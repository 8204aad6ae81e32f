/*
 * Runs between the two fade transitions. It looks up the NPC's world sprite by ID, hides it, then
 * calls remove on it. Each call does its own map lookup, so both act on whatever sprite the map
 * holds at that moment.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ProximityBattleCutscene;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class NpcSpriteRemover implements Runnable {
    final NpcFadeOutItem fadeItem;
    private final NPC npc;

    NpcSpriteRemover(NpcFadeOutItem npcFadeOutItem, NPC npc) {
        this.fadeItem = npcFadeOutItem;
        this.npc = npc;
    }

    @Override
    public void run() {
        ((NPCWorldSprite)ProximityBattleCutscene.getWorldScene(this.fadeItem.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.npc.getNPC_ID())).setVisible(false);
        ((NPCWorldSprite)ProximityBattleCutscene.getWorldScene(this.fadeItem.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.npc.getNPC_ID())).remove();
    }
}
