/*
 * A teleport timeline step whose procedure does nothing; it keeps a reference to the cutscene but
 * takes no action when run.
 */
package unnamed;

import dratalor.evocreo.cutscene.TeleportCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class EmptyTeleportItem extends TimeLineItem {
    final TeleportCutscene cutscene;

    public EmptyTeleportItem(TeleportCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {}
}
