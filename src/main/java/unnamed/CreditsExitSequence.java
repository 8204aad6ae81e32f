/*
 * Swaps the credits scene for the title screen. The background step prepares the title through the
 * scene manager, then adds the title screen actor to the main menu stage and calls loadLimited on
 * it. The credits scene is deleted only in onSequenceFinished, so it stays alive until the switch
 * completes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.Credits;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class CreditsExitSequence extends SceneSwitchLoadSequence
{
  final Credits credits;
  
  public CreditsExitSequence(Credits scene, MyScene dest, EvoCreoMain context, boolean loadingScreen, boolean skip, boolean fadeIn, boolean loadNow) {
    super(dest, context, loadingScreen, skip, fadeIn, loadNow);
    this.credits = scene;
  }
  
  @Override
  public void onSequenceStarted() {}
  
  @Override
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    ((Credits)this.credits).mContext.mSceneManager.getTitleCreo();
    ((Credits)this.credits).mContext.mSceneManager.prepareTitle();
    ((Credits)this.credits).mContext.mSceneManager.mMainMenuScene.getStage().addActor(((Credits)this.credits).mContext.mSceneManager.getTitleScreen());
    ((Credits)this.credits).mContext.mSceneManager.getTitleScreen().loadLimited();
    if (handler != null) {
      handler.unpauseTimeline();
    }
  }
  
  @Override
  public void onSequenceFinished() {
    CreditsExitSequence.this.credits.delete();
  }
}
