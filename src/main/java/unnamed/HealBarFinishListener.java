/*
 * Resumes the health item sequence's timeline when the HP bar animation for a ready heal ends.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

class HealBarFinishListener extends OnStatusUpdateListener {
  final HealOrCureTask healCureTask;
  
  HealBarFinishListener(HealOrCureTask task) {
    this.healCureTask = task;
  }
  
  public void onFinish() {
    HealthItemSequence.getTimeLine(this.healCureTask.sequence).unpauseTimeline();
  }
}
