/*
 * The closing timeline step: it walks the player back along the return direction, gives control
 * back to the world, and then deletes the cutscene's timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class InteractEndItem extends TimeLineItem {

    final GeneralInteractCutscene cutscene;

    public InteractEndItem(GeneralInteractCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // This passes false, where the facing step passes true for the opposite walk.
        GeneralInteractCutscene.walkPlayerPath(this.cutscene, GeneralInteractCutscene.getReturnDirection(this.cutscene), false);
        GeneralInteractCutscene.restoreWorldControl(this.cutscene);
        cutscene.deleteTimeline();
    }
}
