/*
 * Turns the NPC's world sprite to the player sprite's current direction, then resumes the cutscene
 * timeline straight away, so this step finishes within one call and waits for no input.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class NpcFaceDirectionItem extends TimeLineItem {
    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public NpcFaceDirectionItem(GeneralInteractCutscene generalInteractCutscene, NPC npc) {
        this.cutscene = generalInteractCutscene;
        this.npc = npc;
    }

    /**
     * The sprite is looked up by the NPC's ID in the world scene's NPC sprite map and cast to
     * NPCWorldSprite.
     */
    @Override
    public void procedure() {
        ((NPCWorldSprite)GeneralInteractCutscene.getWorldScene(this.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.npc.getNPC_ID())).setDirection(GeneralInteractCutscene.getPlayerSprite(this.cutscene).getDirection());
        this.cutscene.unpauseTimeline();
    }
}
