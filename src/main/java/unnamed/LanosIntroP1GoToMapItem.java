/*
 * Timeline step that calls goToMap on the first Lanos intro cutscene, passing the cutscene itself
 * as the argument.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.LanosIntroCutsceneP1;
import dratalor.evocreo.handler.TimeLineItem;

public class LanosIntroP1GoToMapItem extends TimeLineItem {
    final LanosIntroCutsceneP1 cutscene;

    public LanosIntroP1GoToMapItem(LanosIntroCutsceneP1 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        cutscene.goToMap(cutscene);
    }
}
