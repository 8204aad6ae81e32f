/*
 * Releasing a touch on the recovered-HP text resumes the health item sequence's timeline, reached
 * through the heal task that the finish listener holds.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

class HealTextTouchListener extends OnTouchListener {
  final HealFinishListener healFinishListener;
  
   HealTextTouchListener(HealFinishListener healFinishListener) {
    this.healFinishListener = healFinishListener;
  }
  
  public void onTouchReleased() {
    HealthItemSequence.getTimeLine(healFinishListener.healTask.sequence).unpauseTimeline();
  }
}
