/*
 * Timeline step that stops an NPC's animation facing opposite the player's current direction. For
 * example, if the player faces left, the NPC ends facing right. It then unpauses the timeline at
 * once without waiting.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RedirectToCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class RedirectStopAnimationItem extends TimeLineItem {
    final RedirectToCutscene cutscene;
    private final NPCWorldSprite sprite;

    public RedirectStopAnimationItem(RedirectToCutscene cutscene, NPCWorldSprite sprite) {
        this.cutscene = cutscene;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {

        this.sprite.stopAnimation(EDirections.opposite(RedirectToCutscene.getPlayerSprite(cutscene).getDirection()));
        cutscene.unpauseTimeline();
    }
}
