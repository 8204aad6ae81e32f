/*
 * Timeline item that looks up an NPC sprite, hides it, and stops it facing up. It adds the sprite
 * to the map as an actor, gives it the map loader as its path handler, then starts its summon.
 * AlphiteSummonSpriteListener resumes the timeline when the summon finishes.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class AlphiteSummonSpriteItem extends TimeLineItem {
    final AlphiteCutscene cutscene;
    private final ENPC_ID npcId;
    OverWorldSprite sprite;

    public AlphiteSummonSpriteItem(AlphiteCutscene alphiteCutscene, ENPC_ID npcId) {
        this.cutscene = alphiteCutscene;
        this.npcId = npcId;
    }

    @Override
    public void procedure() {
        sprite = AlphiteCutscene.getSpriteById(cutscene, npcId);
        sprite.setVisible(false);
        sprite.stopAnimation(EDirections.UP);
        // The sprite is added to the map and given a path handler before summon is called.
        AlphiteCutscene.getTMXMapLoader(cutscene).mTMXMap.addActor(sprite);
        sprite.setPathHandler(AlphiteCutscene.getTMXMapLoader(cutscene));
        // The sprite is still hidden at this point. Among these files, only AlphiteEnableAStarItem
        // sets it visible.
        sprite.summon(new AlphiteSummonSpriteListener(this));
    }
}
