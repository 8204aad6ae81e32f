/*
 * Scene reload sequence used by RefreshPanelsTask: it has nothing to do on start and resumes the
 * health item timeline once finished.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class RefreshSceneSequence extends SceneSwitchLoadSequence {
  final RefreshPanelsTask refreshTask;
  
  RefreshSceneSequence(RefreshPanelsTask refreshTask, MyScene scene, EvoCreoMain main) {
    super(scene, main);
    this.refreshTask = refreshTask;
  }
  
  public void onSequenceStarted() {}
  
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    // A null handler is skipped, and a sprite-started sequence also clears the notification
    // scene's world text box.
    if (handler != null)
      handler.unpauseTimeline(); 
    if (HealthItemSequence.isFromSprite(this.refreshTask.sequence))
      HealthItemSequence.getContext(this.refreshTask.sequence).mSceneManager.mNotificationScene.clearWorldTextBox(); 
  }
  
  public void onSequenceFinished() {
    // Resuming here lets the item sequence move past the refresh step.
    HealthItemSequence.getTimeLine(this.refreshTask.sequence).unpauseTimeline();
  }
}
