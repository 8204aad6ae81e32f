/*
 * Leaves a battle the same way as the plain leave sequence, but also calls enableControl on the
 * world scene. That restores control as well as touch input afterwards. The background step
 * notifies the status listener, deletes the battle scene and clears effects from the player's
 * party. It then marks the player free for encounters and unpauses the timeline if one was given.
 * onSequenceFinished only forwards onFinish.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class BattleLeaveControlSequence extends SceneSwitchLoadSequence
{
  final BattleScene battleScene;
  
  public BattleLeaveControlSequence(BattleScene scene, MyScene dest, EvoCreoMain context, boolean loadingScreen, boolean skip, boolean fadeIn, boolean loadNow) {
    super(dest, context, loadingScreen, skip, fadeIn, loadNow);
    battleScene = scene;
  }
  
  @Override
  public void onSequenceStarted() {}
  
  @Override
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    if (BattleScene.getStatusListener(battleScene) != null)
      BattleScene.getStatusListener(battleScene).onBackground();
    battleScene.delete();
    for (Creo creo : BattleScene.getContext(battleScene).mSaveManager.PLAYER_CREO_PARTY) {
      if (creo != null)
        CreoMethodsEffects.removeAllEffects(creo);
    }
    BattleScene.getContext(battleScene).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
    // This enableControl call is the only step that differs from the plain leave sequence.
    BattleScene.getContext(battleScene).mSceneManager.mWorldScene.enableControl();
    BattleScene.getContext(battleScene).mSceneManager.mWorldScene.enableTouch();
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
