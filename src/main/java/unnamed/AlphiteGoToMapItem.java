/*
 * Timeline item that calls the cutscene's goToMap, passing the cutscene as its own argument. It
 * does not unpause the timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class AlphiteGoToMapItem extends TimeLineItem {
    final AlphiteCutscene cutscene;

    public AlphiteGoToMapItem(AlphiteCutscene alphiteCutscene) {
        this.cutscene = alphiteCutscene;
    }

    @Override
    public void procedure() {
        cutscene.goToMap(cutscene);
    }
}
