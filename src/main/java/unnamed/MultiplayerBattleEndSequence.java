/*
 * Closes out a multiplayer match during the scene switch. The background step deletes the battle
 * scene and fully heals the multiplayer party. It refreshes the multiplayer info in the
 * notification scene and can record the result. After that it ends and resets the multiplayer
 * session through the facade. When the switch finishes, the avatar screen is shown before the
 * listener gets onFinish.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class MultiplayerBattleEndSequence extends SceneSwitchLoadSequence
{
  final BattleScene battleScene;
  private final boolean forfeit;
  private final int matchResult;
  private final boolean saveUserData;
  
  /**
   * save decides whether user data is written; result and forfeitResult are passed through to that
   * save unchanged.
   */
  public MultiplayerBattleEndSequence(BattleScene scene, MyScene dest, EvoCreoMain context, boolean loadingScreen, boolean skip, boolean fadeIn, boolean loadNow, boolean save, int result, boolean forfeitResult) {
    super(dest, context, loadingScreen, skip, fadeIn, loadNow);
    battleScene = scene;
    saveUserData = save;
    matchResult = result;
    forfeit = forfeitResult;
  }
  
  @Override
  public void onSequenceStarted() {}
  
  @Override
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    battleScene.delete();
    if (BattleScene.getStatusListener(battleScene) != null)
      BattleScene.getStatusListener(battleScene).onBackground();
    for (Creo creo : BattleScene.getContext(battleScene).mSaveManager.MULTIPLAYER_CREO_PARTY) {
      if (creo != null) {
        CreoMethodsHP.fullRecover(creo);
      }
    }
    BattleScene.getContext(battleScene).mSceneManager.mNotificationScene.updateMultiplayerInfo();
    if (saveUserData) {
      // The ranked flag is read from the facade at this point, so it must be read before endMatch
      // and resetMultiplayer below.
      MultiplayerMethods.saveUserData(BattleScene.getContext(battleScene).mFacade.isMatchRanked(), matchResult, forfeit, battleScene.mCreoNumber, battleScene.mOpponentUser, BattleScene.getContext(battleScene));
    }
    
    // The match is ended first and multiplayer state is reset second, after all match data above
    // has been used.
    BattleScene.getContext(battleScene).mFacade.endMatch();
    BattleScene.getContext(battleScene).mFacade.resetMultiplayer();
    if (handler != null) {
      handler.unpauseTimeline();
    }
  }
  
  @Override
  public void onSequenceFinished() {
    MultiplayerMethods.showAvatarScreen(BattleScene.getContext(battleScene));
    if (BattleScene.getStatusListener(battleScene) != null)
      BattleScene.getStatusListener(battleScene).onFinish();
  }
}
