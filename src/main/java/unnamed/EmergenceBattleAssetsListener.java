/*
 * Prepares the battle scene once its assets have loaded, then lets the load sequence's timeline
 * continue so the sequence can finish and start the battle intro.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.scene.BattleScene;

class EmergenceBattleAssetsListener extends OnStatusUpdateListener {
   final EmergenceBattleLoadSequence sequence;
   private final TimeLineHandler handler;

   EmergenceBattleAssetsListener(EmergenceBattleLoadSequence sequence, TimeLineHandler timeLine) {
      this.sequence = sequence;
      handler = timeLine;
   }

   @Override
   public void onFinish() {
      // The scene is created, then given this cutscene and the WILD battle type. Only after that
      // is the handler unpaused, so setup is complete before the loading timeline moves on.
      AlphiteEmergenceCutscene.getContext(sequence.step.cutscene).mSceneManager.mBattleScene.create();
      AlphiteEmergenceCutscene.getContext(sequence.step.cutscene).mSceneManager.mBattleScene.setCutsceneType(AlphiteEmergenceCutscene.getCutscene(sequence.step.cutscene));
      AlphiteEmergenceCutscene.getContext(sequence.step.cutscene).mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.WILD);
      handler.unpauseTimeline();
   }
}
