/*
 * Resumes the health item sequence's timeline when the HP bar animation of a failed-type
 * heal-and-cure ends.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

class CureBarFinishListener extends OnStatusUpdateListener {
  final HealOrCureTask healCureTask;

  CureBarFinishListener(HealOrCureTask task) {
    this.healCureTask = task;
  }

  public void onFinish() {
    HealthItemSequence.getTimeLine(this.healCureTask.sequence).unpauseTimeline();
  }
}
