/*
 * Heal step: it works out the target HP, grants the item's boons and animates the creo sprite's
 * health toward the target, handing the numbers to display to HealFinishListener.
 */
package unnamed;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

import java.util.HashMap;

public class HealthItemHealTask extends TimeLineItem {
  final HealthItemSequence sequence;
  
  private final HealthItem item;
  
  public HealthItemHealTask(HealthItemSequence sequence, HealthItem item1) {
    this.sequence = sequence;
    this.item = item1;
  }
  
  public void procedure() {
    // Target HP is the rounded sum of the heal amount and the current HP, and it is not capped at
    // the total here.
    int j = Math.round(this.item.getHealAmount(HealthItemSequence.getCreo(this.sequence)) + HealthItemSequence.getCreo(this.sequence).mCurrentHP);
    int k = HealthItemSequence.getCreo(this.sequence).mTotalHP - HealthItemSequence.getCreo(this.sequence).mCurrentHP;
    EBoons eBoons1 = this.item.mData.getBoon(1);
    EBoons eBoons2 = this.item.mData.getBoon(2);
    HashMap<EBoons, Integer> hashMap = HealthItemSequence.getCreo(this.sequence).mBoons;
    // Each boon slot that is set gets a value of 5, and for the second slot NONE counts as unset.
    if (eBoons1 != null)
      hashMap.put(eBoons1, Integer.valueOf(5)); 
    if (eBoons2 != null && !eBoons2.equals(EBoons.NONE))
      hashMap.put(eBoons2, Integer.valueOf(5)); 
    HealthItemSequence.getSceneSprite(this.sequence).setHealth(j, new HealFinishListener(this, j, this.item, k));
  }
}
