/*
 * Runs when the NPC's A* walk toward the player ends. It sets the NPC sprite to the opposite of
 * the player's direction so the two face each other, then resumes the proximity battle cutscene
 * timeline.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ProximityBattleCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class NpcApproachFinishListener extends OnStatusUpdateListener {
    final NpcApproachPlayerItem approachItem;
    private final NPC npc;

    NpcApproachFinishListener(NpcApproachPlayerItem npcApproachPlayerItem, NPC npc) {
        this.approachItem = npcApproachPlayerItem;
        this.npc = npc;
    }

    @Override
    public void onFinish() {
        ((NPCWorldSprite)ProximityBattleCutscene.getWorldScene(this.approachItem.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.npc.getNPC_ID())).setDirection(ProximityBattleCutscene.getPlayerSprite(this.approachItem.cutscene).getDirection().opposite());
        this.approachItem.cutscene.unpauseTimeline();
    }
}
