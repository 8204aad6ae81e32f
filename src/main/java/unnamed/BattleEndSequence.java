/*
 * Tears down a finished single-player battle while the scene switch runs. The battle scene is
 * deleted, the opponent NPC's party is fully healed, effects are cleared from the player's party,
 * and the world scene is made free for encounters and touchable again. An autosave may also be
 * queued. The battle scene's status listener hears onBackground during that work, then onFinish at
 * the end.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ESwitch;

public class BattleEndSequence extends SceneSwitchLoadSequence
{
  final BattleScene battleScene;
  private final boolean hasEncountered;
  
  /**
   * The encounter flag is used in both later phases: it is stored on the NPC, decides whether the
   * NPC's text stage advances, and decides whether onFailure fires.
   */
  public BattleEndSequence(BattleScene scene, MyScene dest, EvoCreoMain context, boolean loadingScreen, boolean skip, boolean fadeIn, boolean loadNow, boolean encounter) {
    super(dest, context, loadingScreen, skip, fadeIn, loadNow);
    battleScene = scene;
    hasEncountered = encounter;
  }
  
  @Override
  public void onSequenceStarted() {
  }
  
  @Override
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    battleScene.delete();
    if (BattleScene.getStatusListener(battleScene) != null)
      BattleScene.getStatusListener(battleScene).onBackground();
    // Null slots in either party are skipped, so partially filled parties are fine.
    for (Creo creo : BattleScene.getNpc(battleScene).getParty()) {
      if (creo != null)
        CreoMethodsHP.fullRecover(creo);
    }
    for (Creo creo : BattleScene.getContext(battleScene).mSaveManager.PLAYER_CREO_PARTY) {
      if (creo != null)
        CreoMethodsEffects.removeAllEffects(creo);
    }
    BattleScene.getNpc(battleScene).setHasEncountered(hasEncountered);
    BattleScene.getContext(battleScene).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);

    BattleScene.getContext(battleScene).mSceneManager.mWorldScene.enableTouch();
    if (hasEncountered)
      BattleScene.getNpc(battleScene).incrementTextStage();
    // With autosave on, the save runs as an AutoSaveTask scheduled with zero delay on
    // mAsyncThread[5] rather than inline here.
    if (BattleScene.getContext(battleScene).mSaveManager.AUTOSAVE.equals(ESwitch.ON))
      BattleScene.getContext(battleScene).mAsyncThread[5].schedule((new AutoSaveTask(this)), 0L);
    if (handler != null) {
      handler.unpauseTimeline();
    }
  }
  
  @Override
  public void onSequenceFinished() {
    if (BattleScene.getStatusListener(battleScene) != null)
      BattleScene.getStatusListener(battleScene).onFinish();
    // This runs after onFinish, so a listener for an unencountered result always sees onFinish
    // first, then onFailure.
    if (BattleScene.getStatusListener(battleScene) != null &&  !hasEncountered)
      BattleScene.getStatusListener(battleScene).onFailure();
  }  
}
