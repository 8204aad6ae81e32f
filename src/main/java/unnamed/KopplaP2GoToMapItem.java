/*
 * Timeline step that calls goToMap on the second Koppla cutscene, passing the cutscene as its own
 * argument.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.KopplaCutsceneP2;
import dratalor.evocreo.handler.TimeLineItem;

public class KopplaP2GoToMapItem extends TimeLineItem {
    final KopplaCutsceneP2 cutscene;

    public KopplaP2GoToMapItem(KopplaCutsceneP2 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        cutscene.goToMap(cutscene);
    }
}
