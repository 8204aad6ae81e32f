/*
 * Leaves the CreoPedia info scene. The background step clears the highlight in the CreoPedia list,
 * deletes the info scene and unpauses the timeline. Nothing happens at start or finish.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoPediaInfoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class CreoPediaInfoExitSequence extends SceneSwitchLoadSequence
{
  final CreoPediaInfoScene creoPediaInfoScene;
  
  public CreoPediaInfoExitSequence(CreoPediaInfoScene scene, MyScene dest, EvoCreoMain context) {
    super(dest, context);
    creoPediaInfoScene = scene;
  }
  
  @Override
  public void onSequenceStarted() {}
  
  @Override
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    // The highlight is cleared before deletion, so the list shows no selection when it becomes
    // visible again.
    creoPediaInfoScene.mContext.mSceneManager.mCreoPediaScene.mCreoScrollList.clearHighlight();
    creoPediaInfoScene.delete();
    if (handler != null) {
      handler.unpauseTimeline();
    }
  }
  
  @Override
  public void onSequenceFinished() {}
}
