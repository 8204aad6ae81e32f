/*
 * Builds the CreoPedia info scene in the background step of a scene switch, then unpauses the
 * timeline. Its start and finish hooks do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoPediaScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class CreoPediaInfoCreateSequence extends SceneSwitchLoadSequence
{
  final CreoPediaScene creoPediaScene;
  
  public CreoPediaInfoCreateSequence(CreoPediaScene scene, MyScene dest, EvoCreoMain context, boolean loadingScreen, boolean skip, boolean fadeIn, boolean loadNow) {
    super(dest, context, loadingScreen, skip, fadeIn, loadNow);
    creoPediaScene = scene;
  }
  
  @Override
  public void onSequenceStarted() {}
  
  @Override
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    // Creating the scene here means it is built before the timeline resumes toward it.
    creoPediaScene.mContext.mSceneManager.mCreoPediaInfoScene.create();
    if (handler != null)
      handler.unpauseTimeline();
  }
  
  @Override
  public void onSequenceFinished() {}
}
