/*
 * Timeline handler for a learn ability item: on finish it notifies the given listener and then
 * deletes the item's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnAbilityItem;

public class LearnAbilityHandler extends TimeLineHandler {
  final LearnAbilityItem learnAbilityItem;
  
  private final OnStatusUpdateListener listener;
  
  public LearnAbilityHandler(LearnAbilityItem learnAbilityItem, String name, boolean flag, EvoCreoMain context, OnStatusUpdateListener listener1) {
    super(name, flag, context);
    this.learnAbilityItem = learnAbilityItem;
    this.listener = listener1;
  }
  
  public void onFinish() {
    // The listener is called without a null check, so one must be supplied, and it runs before the
    // timeline is deleted.
    this.listener.onFinish();
    LearnAbilityItem.getTimeLine(this.learnAbilityItem).deleteTimeline();
  }
}
