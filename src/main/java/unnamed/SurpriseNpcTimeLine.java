/*
 * Plays the surprise exclaim, with its world sound, on the world sprite of the given NPC, found by
 * NPC ID in the world scene's sprite map. The timeline moves on only when SurpriseNpcListener is
 * called back after the exclaim.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.audioManager.SoundManager.EWorldSound;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class SurpriseNpcTimeLine extends TimeLineItem {
    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public SurpriseNpcTimeLine(GeneralInteractCutscene cutscene, NPC npc) {
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        ((NPCWorldSprite) GeneralInteractCutscene.getWorldScene(this.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.npc.getNPC_ID())).exclaim(EWorldSound.SURPRISE_WORLD, new SurpriseNpcListener(this));
    }
}
