/*
 * Releasing a touch on the boons-gained message resumes the health item sequence's timeline via
 * the boon task.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

class BoonTextTouchListener extends OnTouchListener {
  final ApplyBoonTask boonTask;
  
   BoonTextTouchListener(ApplyBoonTask task) {
    this.boonTask = task;
  }
  
  public void onTouchReleased() {
    HealthItemSequence.getTimeLine(this.boonTask.sequence).unpauseTimeline();
  }
}
