/*
 * First timeline step of using a health item on a creo: it either lets the sequence carry on or,
 * when the creo is already at full health, gives the item back and ends the sequence.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

public class HealthItemApplyTask extends TimeLineItem {
  final HealthItemSequence sequence;
  
  private final HealthItem item;
  
  private final OnStatusUpdateListener listener;
  
  public HealthItemApplyTask(HealthItemSequence sequence, HealthItem item1, OnStatusUpdateListener listener1) {
    this.sequence = sequence;
    this.item = item1;
    this.listener = listener1;
  }
  
  public void procedure() {
    // Any missing HP means the item can take effect, so the paused timeline simply resumes to the
    // next step.
    if (HealthItemSequence.getCreo(this.sequence).mCurrentHP < HealthItemSequence.getCreo(this.sequence).mTotalHP) {
      HealthItemSequence.getTimeLine(this.sequence).unpauseTimeline();
    } else {
      // Already at full health: the item is given back
      Integer integer = HealthItemSequence.getContext(this.sequence).mSaveManager.HEALTH_ITEMS.get(this.item.getItemID());
      // An item with no stored count is treated as zero, so the refund leaves a count of 1.
      if (integer == null)
        integer = Integer.valueOf(0); 
      HealthItemSequence.getContext(this.sequence).mSaveManager.HEALTH_ITEMS.put(this.item.getItemID(), Integer.valueOf(integer.intValue() + 1));
      HealthItemSequence.getContext(this.sequence).mSceneManager.mItemScene.refreshList();
      HealthItemSequence.getScene(this.sequence).changeInfoText(String.valueOf(HealthItemSequence.getCreo(this.sequence).getName()) + HealthItemSequence.getResources(this.sequence).getString("full_health"));
      HealthItemSequence.getScene(this.sequence).mMenuGroup.setButtonsDisabled(false);
      // The timeline is deleted rather than resumed, so no later heal step runs, and the caller
      // learns this through onAltProcedure.
      HealthItemSequence.getTimeLine(this.sequence).deleteTimeline();
      if (this.listener != null)
        this.listener.onAltProcedure(); 
    } 
  }
}
