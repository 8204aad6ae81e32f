/*
 * Drives the loading-scene switch into the battle. During background progress it asks the battle
 * scene to load its assets, and EmergenceBattleAssetsListener resumes the loading timeline once
 * setup is done. When the sequence finishes, it starts the battle intro for the sprite's creature
 * at the world's current location. Both listeners reach the cutscene through the step field.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

class EmergenceBattleLoadSequence extends SceneSwitchLoadSequence {
   final EmergenceBattleStep step;
   private final CreoWorldSprite sprite;

   EmergenceBattleLoadSequence(EmergenceBattleStep step, MyScene loadingScene, EvoCreoMain main, boolean finishActivity, boolean disposeAfterComplete, boolean combineAssets, boolean disableSceneSwitchListener, CreoWorldSprite sprite) {
      super(loadingScene, main, finishActivity, disposeAfterComplete, combineAssets, disableSceneSwitchListener);
      this.step = step;
      this.sprite = sprite;
   }

   /**
    * Nothing needs to happen when the sequence starts.
    */
   @Override
   public void onSequenceStarted() {

   }

   @Override
   public void onSequenceFinished() {
      // The location is read from the world scene before the intro and passed along with the
      // creature.
      ELocation_Type location = AlphiteEmergenceCutscene.getContext(this.step.cutscene).mSceneManager.mWorldScene.getLocation();
      AlphiteEmergenceCutscene.getContext(this.step.cutscene).mSceneManager.mBattleScene.introBattleScene(this.sprite.getCreo(), location, new EmergenceBattleListener(this));
   }

   /**
    * The handler is passed to the assets listener, which unpauses it only after the battle scene
    * is set up.
    */
   @Override
   public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
      AlphiteEmergenceCutscene.getContext(this.step.cutscene).mSceneManager.mBattleScene.loadAssets(new EmergenceBattleAssetsListener(this, timeLine));
   }
}
