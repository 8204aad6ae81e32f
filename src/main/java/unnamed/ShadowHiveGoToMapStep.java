/*
 * Timeline item that moves the final cutscene on to its map by calling goToMap with the cutscene
 * itself; it does not unpause the timeline here.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class ShadowHiveGoToMapStep extends TimeLineItem {

   final FinalShadowHiveCutscene cutscene;

   public ShadowHiveGoToMapStep(FinalShadowHiveCutscene cutscene) {
      this.cutscene = cutscene;
   }

   @Override
   public void procedure() {
      cutscene.goToMap(cutscene);
   }
}
