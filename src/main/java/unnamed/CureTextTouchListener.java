/*
 * Releasing a touch on the cure message resumes the health item sequence's timeline through the
 * cure task's sequence.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

class CureTextTouchListener extends OnTouchListener {
  final CureConditionsTask cureTask;
  
   CureTextTouchListener(CureConditionsTask task) {
    this.cureTask = task;
  }
  
  public void onTouchReleased() {
    HealthItemSequence.getTimeLine(this.cureTask.sequence).unpauseTimeline();
  }
}
