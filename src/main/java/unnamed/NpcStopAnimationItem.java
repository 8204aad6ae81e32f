/*
 * Timeline step that looks up one NPC's sprite by ID, stops its animation facing the given
 * direction, and resumes the timeline at once without waiting on any callback.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public
class NpcStopAnimationItem extends TimeLineItem {
    private final EDirections direction;
    final               ShadowHiveIslandCutscene   cutscene;
    private final       ENPC_ID                    npcId;
    /**
     * Assigned from getSpriteFor each time procedure runs.
     */
    OverWorldSprite overWorldSprite;

    public
    NpcStopAnimationItem(ShadowHiveIslandCutscene cutscene, ENPC_ID npcId, EDirections direction) {
        this.cutscene = cutscene;
        this.npcId = npcId;
        this.direction = direction;
    }

    @Override
    public
    void procedure() {
        this.overWorldSprite = ShadowHiveIslandCutscene.getSpriteFor(this.cutscene, this.npcId);
        this.overWorldSprite.stopAnimation(this.direction);
        // Unlike the callback-driven items, this step resumes the timeline itself inside
        // procedure.
        this.cutscene.unpauseTimeline();
    }
}
