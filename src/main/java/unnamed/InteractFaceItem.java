/*
 * A timeline step that walks the player toward the opposite of the cutscene's return direction,
 * passing true where the end step passes false.
 */
package unnamed;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class InteractFaceItem extends TimeLineItem {
    final GeneralInteractCutscene cutscene;

    public InteractFaceItem(GeneralInteractCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        GeneralInteractCutscene.walkPlayerPath(this.cutscene, GeneralInteractCutscene.getReturnDirection(this.cutscene).opposite(), true);
    }
}
