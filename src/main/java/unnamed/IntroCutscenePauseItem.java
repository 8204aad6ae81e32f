/*
 * Timeline step whose only action is to resume the IntroCutscene timeline as soon as it runs.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class IntroCutscenePauseItem extends TimeLineItem {
    final IntroCutscene cutscene;

    public IntroCutscenePauseItem(IntroCutscene introCutscene) {
        this.cutscene = introCutscene;
    }

    @Override
    public void procedure() {
        cutscene.unpauseTimeline();
    }
}
