/*
 * Returns from a battle to the world without any outcome bookkeeping. In the background step it
 * notifies the status listener, deletes the battle scene, clears effects from the player's Creo
 * party and makes the player free for encounters and touch input again. There is no healing, NPC
 * update or autosave, unlike the end-of-battle sequence. onSequenceFinished sends onFinish.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class BattleLeaveSequence extends SceneSwitchLoadSequence
{
  final BattleScene battleScene;
  
  public BattleLeaveSequence(BattleScene scene, MyScene dest, EvoCreoMain context, boolean loadingScreen, boolean skip, boolean fadeIn, boolean loadNow) {
    super(dest, context, loadingScreen, skip, fadeIn, loadNow);
    battleScene = scene;
  }
  
  @Override
  public void onSequenceStarted() {
  }
  
  @Override
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    // The listener hears onBackground before the scene is deleted here, the reverse of the
    // end-of-battle order.
    if (BattleScene.getStatusListener(battleScene) != null)
      BattleScene.getStatusListener(battleScene).onBackground();
    BattleLeaveSequence.this.battleScene.delete();
    for (Creo creo : BattleScene.getContext(battleScene).mSaveManager.PLAYER_CREO_PARTY) {
      if (creo != null)
        CreoMethodsEffects.removeAllEffects(creo);
    }
    BattleScene.getContext(battleScene).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
    BattleScene.getContext(battleScene).mSceneManager.mWorldScene.enableTouch();
    // The timeline is unpaused only after all cleanup above; a null handler skips this.
    if (handler != null) {
      handler.unpauseTimeline();
    }
  }
  
  @Override
  public void onSequenceFinished() {
    if (BattleScene.getStatusListener(battleScene) != null)
      BattleScene.getStatusListener(battleScene).onFinish();
  }
}
