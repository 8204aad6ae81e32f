/*
 * A timeline step that brings one cutscene NPC into play. When it runs, it looks the sprite up by
 * id, stops it facing UP, makes it visible and connects it to the world scene's A* path map. It
 * then resumes the timeline at once, so later walking steps can move the sprite.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class ActivateNpcPathItem extends TimeLineItem {

    //this item will render the specified npc visible and enable his path registration.
    final private ENPC_ID npcId;
    OverWorldSprite npcSprite;
    final FinalShadowHiveCutscene cutscene;

    public ActivateNpcPathItem(FinalShadowHiveCutscene cutscene, ENPC_ID NPCid) {
        this.cutscene = cutscene;
        this.npcId = NPCid;
    }

    @Override
    public void procedure() {
        // The sprite is looked up when the step runs rather than in the constructor, so it is
        // whatever the cutscene holds for this id at that point.
        npcSprite = FinalShadowHiveCutscene.getSprite(cutscene, npcId);
        npcSprite.stopAnimation(EDirections.UP);
        npcSprite.setVisible(true);
        // This passes the same map, loader and 12 that PathRegisterItem passes when a sprite has
        // no path map yet.
        npcSprite.enableAStarPath(FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mWorldScene.getAStarPathMap()
                                  , FinalShadowHiveCutscene.getTMXMapLoader(cutscene)
                                  , 12);
        this.cutscene.unpauseTimeline();
    }

}
