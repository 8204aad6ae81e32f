/*
 * Timeline step that calls CreoReposition with DOWN on the player's trailing creo unless that creo
 * faces up, then unpauses straight away.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP1;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;

public class RouhCreoRepositionItem extends TimeLineItem {
    final RouhCemetaryCutsceneP1 cutscene;

    public RouhCreoRepositionItem(RouhCemetaryCutsceneP1 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // The direction is compared with equals against UP. A creo facing up is left alone, and
        // any other direction triggers the reposition.
        if (!RouhCemetaryCutsceneP1.getPlayerSprite(cutscene).getTrailingSprite().getDirection().equals(EDirections.UP)) {
            cutsceneUtil.CreoReposition(RouhCemetaryCutsceneP1.getPlayerSprite(cutscene), EDirections.DOWN, RouhCemetaryCutsceneP1.getContext(cutscene));
        }
        cutscene.unpauseTimeline();
    }
}
