/*
 * A timeline step that repositions the player's trailing creo with cutsceneUtil.CreoReposition
 * toward DOWN, unless the creo currently faces UP. Either way, it resumes the timeline straight
 * after.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;

public class ReturnTrailingCreoItem extends TimeLineItem {

    //repositions the player's trailing creo unless it is facing up
    final FinalShadowHiveCutscene cutscene;

    public ReturnTrailingCreoItem(FinalShadowHiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // The check reads the trailing sprite's current facing, so a creo facing UP stays where it
        // is.
        if(!FinalShadowHiveCutscene.getPlayerSprite(cutscene).getTrailingSprite().getDirection().equals(EDirections.UP))
            cutsceneUtil.CreoReposition(FinalShadowHiveCutscene.getPlayerSprite(cutscene), EDirections.DOWN, FinalShadowHiveCutscene.getContext(cutscene));
        this.cutscene.unpauseTimeline();
    }
}
