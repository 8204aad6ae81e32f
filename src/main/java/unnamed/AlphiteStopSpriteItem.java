/*
 * Timeline item that looks up an NPC sprite by id and stops its animation facing the given
 * direction. It then resumes the timeline at once, with no wait or callback.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class AlphiteStopSpriteItem extends TimeLineItem {
    final AlphiteCutscene cutscene;
    private final ENPC_ID npcId;
    private final EDirections direction;
    /**
     * Reassigned from the id on every procedure call.
     */
    OverWorldSprite sprite;

    public AlphiteStopSpriteItem(AlphiteCutscene alphiteCutscene, ENPC_ID npcId, EDirections direction) {
        this.cutscene = alphiteCutscene;
        this.npcId = npcId;
        this.direction = direction;
    }

    @Override
    public void procedure() {
        sprite = AlphiteCutscene.getSpriteById(cutscene, npcId);
        sprite.stopAnimation(direction);
        cutscene.unpauseTimeline();
    }
}
