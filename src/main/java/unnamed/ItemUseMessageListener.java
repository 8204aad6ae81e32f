/*
 * Resumes the health item sequence's timeline once the item-use message has been shown for its
 * delay.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

class ItemUseMessageListener extends OnStatusUpdateListener {
  final ItemUseMessageTask useTask;
  
  ItemUseMessageListener(ItemUseMessageTask useTask) {
    this.useTask = useTask;
  }
  
  public void onFinish() {
    HealthItemSequence.getTimeLine(this.useTask.sequence).unpauseTimeline();
  }
}
