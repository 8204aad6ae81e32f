/*
 * Leaves the CreoPedia scene. The background step unloads the CreoPedia assets and every battle
 * sprite Creo asset, then unpauses the timeline. The scene itself is deleted only when the switch
 * finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoPediaScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class CreoPediaExitSequence extends SceneSwitchLoadSequence
{
  final CreoPediaScene creoPediaScene;
  
  public CreoPediaExitSequence(CreoPediaScene scene, MyScene dest, EvoCreoMain context) {
    super(dest, context);
    creoPediaScene = scene;
  }
  
  @Override
  public void onSequenceStarted() {}
  
  @Override
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    creoPediaScene.mContext.mAssetManager.mCreoPediaAssets.unloadAssets();
    creoPediaScene.mContext.mAssetManager.mBattleSpriteAssets.unloadAllCreoAssets();
    
    if (handler != null)
      handler.unpauseTimeline();
  }
  
  @Override
  public void onSequenceFinished() {
    // Deleting here, not in the background step, keeps the scene present until the switch is done.
    creoPediaScene.delete();
  }
}
