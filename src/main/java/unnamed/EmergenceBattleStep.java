/*
 * Starts a wild battle against one creature sprite during the cutscene by creating an
 * EmergenceBattleLoadSequence that switches through the loading scene.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class EmergenceBattleStep extends TimeLineItem {

   final AlphiteEmergenceCutscene cutscene;
   private final CreoWorldSprite sprite;

   public EmergenceBattleStep(AlphiteEmergenceCutscene cutscene, CreoWorldSprite creoWorldSprite) {
      this.cutscene = cutscene;
      sprite = creoWorldSprite;
   }

   @Override
   public void procedure() {
      // Only construction happens here and the sequence is not kept. The three false flags and the
      // final true map to finishActivity, disposeAfterComplete, combineAssets and
      // disableSceneSwitchListener.
      new EmergenceBattleLoadSequence(this, AlphiteEmergenceCutscene.getContext(cutscene).mSceneManager.mLoadingScene, AlphiteEmergenceCutscene.getContext(cutscene), false, false, false, true, sprite);
   }
}
