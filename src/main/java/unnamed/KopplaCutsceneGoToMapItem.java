/*
 * Timeline step that calls goToMap on the KopplaCutsceneP1 cutscene, passing that same cutscene as
 * the argument.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.KopplaCutsceneP1;
import dratalor.evocreo.handler.TimeLineItem;

public class KopplaCutsceneGoToMapItem extends TimeLineItem {
    final KopplaCutsceneP1 cutscene;

    public KopplaCutsceneGoToMapItem(KopplaCutsceneP1 kopplaCutsceneP1) {
        this.cutscene = kopplaCutsceneP1;
    }

    @Override
    public void procedure() {
        cutscene.goToMap(this.cutscene);
    }
}
