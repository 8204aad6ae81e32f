/*
 * Timeline step whose only action is to resume the GolgoFarmIntroCutsceneP3 timeline with an
 * argument of 1.0f, unlike the argument-free unpauseTimeline calls in the neighbouring steps.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP3;
import dratalor.evocreo.handler.TimeLineItem;

public class GolgoFarmP3Unpause extends TimeLineItem {
    final GolgoFarmIntroCutsceneP3 cutscene;

    public GolgoFarmP3Unpause(GolgoFarmIntroCutsceneP3 golgoFarmIntroCutsceneP3) {
        this.cutscene = golgoFarmIntroCutsceneP3;
    }

    @Override
    public void procedure() {
        cutscene.unpauseTimeline(1.0f);
    }
}
