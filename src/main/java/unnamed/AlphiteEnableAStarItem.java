/*
 * Timeline item that looks up an NPC sprite by id, stops it facing up, and makes it visible. It
 * then enables A* pathing on the world scene's path map with the cutscene's map loader, and
 * resumes the timeline at once.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class AlphiteEnableAStarItem extends TimeLineItem {
    final AlphiteCutscene cutscene;
    private final ENPC_ID npcId;
    /**
     * Set on every procedure call from the id, so it holds the last sprite looked up.
     */
    OverWorldSprite sprite;

    public AlphiteEnableAStarItem(AlphiteCutscene alphiteCutscene, ENPC_ID npcId) {
        this.cutscene = alphiteCutscene;
        this.npcId = npcId;
    }

    @Override
    public void procedure() {
        sprite = AlphiteCutscene.getSpriteById(cutscene, npcId);

        sprite.stopAnimation(EDirections.UP);
        sprite.setVisible(true);
        // The value 12 is passed through to enableAStarPath unchanged.
        sprite.enableAStarPath(AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getAStarPathMap(), AlphiteCutscene.getTMXMapLoader(cutscene), 12);
        // The unpause happens here with no callback, so the next item starts as soon as this
        // procedure returns.
        cutscene.unpauseTimeline();
    }
}
