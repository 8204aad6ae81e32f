/*
 * A timeline item that makes one cutscene NPC play a surprise exclaim. The timeline stays paused
 * until the exclaim ends, when ExclaimFinishListener turns the sprite and resumes it.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class ExclaimNpcItem extends TimeLineItem {

    private final EDirections direction;
    private final ENPC_ID npcId;
    NPCWorldSprite npcSprite;
    final AlphiteCutscene cutscene;

    public ExclaimNpcItem(AlphiteCutscene pCutscene, ENPC_ID id, EDirections pDirection) {
        npcId = id;
        cutscene = pCutscene;
        direction = pDirection;
    }

    @Override
    public void procedure() {
        npcSprite = (NPCWorldSprite) AlphiteCutscene.getSpriteById(cutscene, npcId);
        // The exclaiming sprite is looked up in the world's NPC map by the found sprite's id. The
        // callback gets this item so it can reach npcSprite.
        AlphiteCutscene.getWorldScene(cutscene).getNPCMapLoader().getNPCSpriteMap().get(npcSprite.getNPC_ID()).exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new ExclaimFinishListener(this, direction));
    }

}
