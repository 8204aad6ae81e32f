/*
 * A timeline step that plays a surprise exclaim on one cutscene NPC and leaves the timeline
 * paused. ExclaimFinishListener2 turns the NPC and resumes the timeline once the exclaim ends.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager.EWorldSound;
import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class ExclaimNpcItem2 extends TimeLineItem {

    //makes the specified npc exclaim, then turns it to the given direction
    private final ENPC_ID npcId;
    private final EDirections directions;
    NPCWorldSprite npcSprite;
    final FinalShadowHiveCutscene cutscene;

    public ExclaimNpcItem2(FinalShadowHiveCutscene cutscene
                          , ENPC_ID npcId
                          , EDirections direction) {
        this.cutscene = cutscene;
        this.npcId = npcId;
        this.directions = direction;
    }

    @Override
    public void procedure() {
        // The sprite is stored in the field because the finish listener reads owner.npcSprite when
        // it turns the NPC.
        npcSprite = (NPCWorldSprite) FinalShadowHiveCutscene.getSprite(cutscene, npcId);
        // The world scene's NPC map is searched again by the sprite's own NPC id, and the sprite
        // found there performs the exclaim.
        NPCWorldSprite npcWorldSprite = (NPCWorldSprite)FinalShadowHiveCutscene.getWorldScene(this.cutscene)
                .getNPCMapLoader()
                .getNPCSpriteMap()
                .get(this.npcSprite.getNPC_ID());
        npcWorldSprite.exclaim(EWorldSound.SURPRISE_WORLD,
                                new ExclaimFinishListener2(this, directions));
    }
}
