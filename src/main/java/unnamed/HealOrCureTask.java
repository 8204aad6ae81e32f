/*
 * Applies the item's effect according to the flag ItemUseMessageTask set: ready heals HP, finished
 * cures conditions and failed does both. HP changes animate the info panel bar and resume the
 * timeline from the bar's listener, while a cure alone resumes it at once. With no flag set,
 * nothing happens.
 */
package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

import java.util.HashMap;

public class HealOrCureTask extends TimeLineItem {
  final HealthItemSequence sequence;
  
  private final HealthItem item;
  
  public HealOrCureTask(HealthItemSequence sequence, HealthItem item1) {
    this.sequence = sequence;
    this.item = item1;
  }
  
  public void procedure() {
    // hashMap refers to the creo's own conditions map, so removals through it change the creo
    // directly.
    HashMap<EConditions, Integer> hashMap = HealthItemSequence.getCreo(this.sequence).mConditions;
    // The flags are checked in the order ready, finished, failed, and the first one set wins.
    if (HealthItemSequence.isReady(this.sequence)) {
      // The bar animates to the truncated sum of the heal amount and the current HP, the same
      // value the stored HP gets, so 30.6 plus 50 shows and stores 80.
      int i = (int)(this.item.getHealAmount(HealthItemSequence.getCreo(this.sequence)) + HealthItemSequence.getCreo(this.sequence).mCurrentHP);
      // HealBarFinishListener resumes the timeline when the bar animation ends.
      HealthItemSequence.getInfoPanel(this.sequence).setHealthBarLength(i, true, new HealBarFinishListener(this));
      CreoMethodsHP.setCurrentHP(HealthItemSequence.getCreo(this.sequence), (int)(this.item.getHealAmount(HealthItemSequence.getCreo(this.sequence)) + HealthItemSequence.getCreo(this.sequence).mCurrentHP));
    } else if (HealthItemSequence.isFinished(this.sequence)) {
      // ALL clears every condition, and burn, poison and bleeding cures remove both the plain and
      // the BADLY_ form whichever of the two the item names. A recovery kind not listed removes
      // nothing.
      if (this.item.getConditionRecovery().equals(EConditions.ALL)) {
        hashMap.clear();
      } else if (this.item.getConditionRecovery().equals(EConditions.BURNED) || this.item.getConditionRecovery().equals(EConditions.BADLY_BURNED)) {
        hashMap.remove(EConditions.BURNED);
        hashMap.remove(EConditions.BADLY_BURNED);
      } else if (this.item.getConditionRecovery().equals(EConditions.CONFUSED)) {
        hashMap.remove(EConditions.CONFUSED);
      } else if (this.item.getConditionRecovery().equals(EConditions.CHILLED)) {
        hashMap.remove(EConditions.CHILLED);
      } else if (this.item.getConditionRecovery().equals(EConditions.FRIGHTENED)) {
        hashMap.remove(EConditions.FRIGHTENED);
      } else if (this.item.getConditionRecovery().equals(EConditions.POISONED) || this.item.getConditionRecovery().equals(EConditions.BADLY_POISONED)) {
        hashMap.remove(EConditions.POISONED);
        hashMap.remove(EConditions.BADLY_POISONED);
      } else if (this.item.getConditionRecovery().equals(EConditions.PARALYZED)) {
        hashMap.remove(EConditions.PARALYZED);
      } else if (this.item.getConditionRecovery().equals(EConditions.SLEEP)) {
        hashMap.remove(EConditions.SLEEP);
      } else if (this.item.getConditionRecovery().equals(EConditions.BLEEDING) || this.item.getConditionRecovery().equals(EConditions.BADLY_BLEEDING)) {
        hashMap.remove(EConditions.BLEEDING);
        hashMap.remove(EConditions.BADLY_BLEEDING);
      } 
      // The panel is updated after the removals so it shows the cured state, and both branches
      // below resume the timeline the same way.
      HealthItemSequence.getInfoPanel(this.sequence).updateCreoInfo();
      if (this.item.getConditionRecovery().equals(EConditions.ALL)) {
        HealthItemSequence.getTimeLine(this.sequence).unpauseTimeline();
      } else {
        HealthItemSequence.getTimeLine(this.sequence).unpauseTimeline();
      } 
    } else if (HealthItemSequence.isFailed(this.sequence)) {
      // This is the same HP change as in the ready branch, but CureBarFinishListener resumes the
      // timeline, and conditions are then cured with the same rules as in the finished branch.
      int i = (int)(this.item.getHealAmount(HealthItemSequence.getCreo(this.sequence)) + HealthItemSequence.getCreo(this.sequence).mCurrentHP);
      HealthItemSequence.getInfoPanel(this.sequence).setHealthBarLength(i, true, new CureBarFinishListener(this));
      CreoMethodsHP.setCurrentHP(HealthItemSequence.getCreo(this.sequence), (int)(this.item.getHealAmount(HealthItemSequence.getCreo(this.sequence)) + HealthItemSequence.getCreo(this.sequence).mCurrentHP));
      // Curing follows the HP change here, unlike the finished branch, which changes no HP.
      if (this.item.getConditionRecovery().equals(EConditions.ALL)) {
        hashMap.clear();
      } else if (this.item.getConditionRecovery().equals(EConditions.BURNED) || this.item.getConditionRecovery().equals(EConditions.BADLY_BURNED)) {
        hashMap.remove(EConditions.BURNED);
        hashMap.remove(EConditions.BADLY_BURNED);
      } else if (this.item.getConditionRecovery().equals(EConditions.CONFUSED)) {
        hashMap.remove(EConditions.CONFUSED);
      } else if (this.item.getConditionRecovery().equals(EConditions.CHILLED)) {
        hashMap.remove(EConditions.CHILLED);
      } else if (this.item.getConditionRecovery().equals(EConditions.FRIGHTENED)) {
        hashMap.remove(EConditions.FRIGHTENED);
      } else if (this.item.getConditionRecovery().equals(EConditions.POISONED) || this.item.getConditionRecovery().equals(EConditions.BADLY_POISONED)) {
        hashMap.remove(EConditions.POISONED);
        hashMap.remove(EConditions.BADLY_POISONED);
      } else if (this.item.getConditionRecovery().equals(EConditions.PARALYZED)) {
        hashMap.remove(EConditions.PARALYZED);
      } else if (this.item.getConditionRecovery().equals(EConditions.SLEEP)) {
        hashMap.remove(EConditions.SLEEP);
      } else if (this.item.getConditionRecovery().equals(EConditions.BLEEDING) || this.item.getConditionRecovery().equals(EConditions.BADLY_BLEEDING)) {
        hashMap.remove(EConditions.BLEEDING);
        hashMap.remove(EConditions.BADLY_BLEEDING);
      } 
      // Panel info is refreshed once both HP and conditions have changed.
      HealthItemSequence.getInfoPanel(this.sequence).updateCreoInfo();
    } 
  }
}
