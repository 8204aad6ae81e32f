/*
 * Cures the creo's conditions to a degree set by the item's modifier, grants the item's boons,
 * refreshes the sprite and shows a message whose touch resumes the timeline. With no conditions it
 * only reports that and re-enables the menu buttons, without resuming the timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

import java.util.HashMap;
import java.util.Set;

public class CureConditionsTask extends TimeLineItem {
  final HealthItemSequence sequence;
  
  private final HealthItem item;
  
  public CureConditionsTask(HealthItemSequence sequence, HealthItem item1) {
    this.sequence = sequence;
    this.item = item1;
  }
  
  public void procedure() {
    // set is a live view of the conditions map's keys, so its size shrinks as entries are removed
    // below.
    Set<EConditions> set = HealthItemSequence.getCreo(this.sequence).mConditions.keySet();
    if (set.size() > 0) {
      String str;
      // The item's modifier decides how strongly the conditions are cured
      if (this.item.mData.getModifier() <= 0.25F) {
        // A modifier up to 0.25 caps every duration at 2: a condition at 5 drops to 2, while one
        // at 1 stays at 1. Only existing keys are overwritten, so the loop over the key view is
        // not disturbed.
        for (EConditions eConditions : set) {
          Integer integer = HealthItemSequence.getCreo(this.sequence).mConditions.get(eConditions);
          int duration = (Integer.valueOf(integer.intValue()).intValue() < 2) ? Integer.valueOf(HealthItemSequence.getCreo(this.sequence).mConditions.get(eConditions).intValue()).intValue() : 2;
          HealthItemSequence.getCreo(this.sequence).mConditions.put(eConditions, Integer.valueOf(duration));
        } 
        str = (HealthItemSequence.getResources(this.sequence)).getString("dur_reduced_cond");
      } else if (this.item.mData.getModifier() <= 0.5F) {
        // A modifier up to 0.5 removes one condition, namely the first key the map's iterator
        // yields.
        if (set.size() > 0)
          HealthItemSequence.getCreo(this.sequence).mConditions.remove(HealthItemSequence.getCreo(this.sequence).mConditions.keySet().iterator().hasNext() ? HealthItemSequence.getCreo(this.sequence).mConditions.keySet().iterator().next() : EConditions.NONE); 
        str = (HealthItemSequence.getResources(this.sequence)).getString("cured_of_one_cond");
      } else if (this.item.mData.getModifier() <= 0.75F) {
        // A modifier up to 0.75 removes up to two: the first removal needs at least two entries,
        // then the second needs one left, so three conditions leave one and a single condition is
        // cleared.
        if (set.size() > 1)
          HealthItemSequence.getCreo(this.sequence).mConditions.remove(HealthItemSequence.getCreo(this.sequence).mConditions.keySet().iterator().hasNext() ? HealthItemSequence.getCreo(this.sequence).mConditions.keySet().iterator().next() : EConditions.NONE); 
        if (set.size() > 0)
          HealthItemSequence.getCreo(this.sequence).mConditions.remove(HealthItemSequence.getCreo(this.sequence).mConditions.keySet().iterator().hasNext() ? HealthItemSequence.getCreo(this.sequence).mConditions.keySet().iterator().next() : EConditions.NONE); 
        str = (HealthItemSequence.getResources(this.sequence)).getString("cured_of_two_cond");
      } else {
        // Any modifier above 0.75 clears every condition.
        HealthItemSequence.getCreo(this.sequence).mConditions.clear();
        str = (HealthItemSequence.getResources(this.sequence)).getString("cured_of_all_cond");
      } 
      EBoons eBoons1 = this.item.mData.getBoon(1);
      EBoons eBoons2 = this.item.mData.getBoon(2);
      HashMap<EBoons, Integer> hashMap = HealthItemSequence.getCreo(this.sequence).mBoons;
      // Boons are set to 5 the same way as in the heal step.
      if (eBoons1 != null && !eBoons1.equals(EBoons.NONE))
        hashMap.put(eBoons1, Integer.valueOf(5)); 
      if (eBoons2 != null && !eBoons2.equals(EBoons.NONE))
        hashMap.put(eBoons2, Integer.valueOf(5)); 
      HealthItemSequence.getSceneSprite(this.sequence).updateCreoSpriteInfo();
      HealthItemSequence.getScene(this.sequence).changeInfoText(String.valueOf(HealthItemSequence.getCreo(this.sequence).getName()) + str, new CureTextTouchListener(this));
    } else {
      HealthItemSequence.getScene(this.sequence).changeInfoText(String.valueOf(HealthItemSequence.getCreo(this.sequence).getName()) + HealthItemSequence.getResources(this.sequence).getString("has_no_cond"));
      HealthItemSequence.getScene(this.sequence).mMenuGroup.setButtonsDisabled(false);
    } 
  }
}
