/*
 * A timeline step that freezes one cutscene NPC's animation in a chosen facing and resumes the
 * timeline in the same call, so the cutscene never waits on it.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class StopNpcAnimationItem extends TimeLineItem {

    //stops the animation of the specified npc, facing the given direction
    final private ENPC_ID npcId;
    private final EDirections directions;
    OverWorldSprite npcSprite;
    final FinalShadowHiveCutscene cutscene;

    public StopNpcAnimationItem(FinalShadowHiveCutscene cutscene, ENPC_ID NPCid, EDirections direction) {
        this.cutscene = cutscene;
        this.npcId = NPCid;
        this.directions = direction;
    }

    @Override
    public void procedure() {
        // The sprite is fetched on each run, not at construction, so it matches the cutscene's
        // sprite for this id at the moment the step fires.
        npcSprite = FinalShadowHiveCutscene.getSprite(cutscene, npcId);
        npcSprite.stopAnimation(directions);
        this.cutscene.unpauseTimeline();
    }
}
