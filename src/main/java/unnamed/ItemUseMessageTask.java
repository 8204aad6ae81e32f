/*
 * Announces the battle NPC using an item on a creo and records which effect the item has, for
 * HealOrCureTask to read.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

public class ItemUseMessageTask extends TimeLineItem {
  final HealthItemSequence sequence;
  
  private final HealthItem item;
  
  public ItemUseMessageTask(HealthItemSequence sequence, HealthItem item) {
    this.sequence = sequence;
    this.item = item;
  }
  
  public void procedure() {
    // Heal type 0 sets finished (conditions only), 1 sets ready (HP only) and 2 sets failed (HP
    // and conditions), while any other value sets no flag.
    switch (this.item.getHealType(HealthItemSequence.getCreo(this.sequence))) {
      case 0:
        HealthItemSequence.setFinished(this.sequence, true);
        break;
      case 1:
        HealthItemSequence.setReady(this.sequence, true);
        break;
      case 2:
        HealthItemSequence.setFailed(this.sequence, true);
        break;
    } 
    // An NPC battle uses the foe wording before the creo's name, otherwise the wild wording.
    String creoName = !HealthItemSequence.getContext(this.sequence).mSceneManager.mBattleScene.isNPCBattle() ? (HealthItemSequence.getResources(this.sequence).getString("wild_mid") + HealthItemSequence.getCreo(this.sequence).getName()) : (HealthItemSequence.getResources(this.sequence).getString("foe_mid") + HealthItemSequence.getCreo(this.sequence).getName());
    String message = HealthItemSequence.getContext(this.sequence).mSceneManager.mBattleScene.getNPC().getName() + HealthItemSequence.getResources(this.sequence).getString("used") + this.item.getName() + HealthItemSequence.getResources(this.sequence).getString("on") + creoName + "!";
    // The text stays for a delay of 2.0 before its listener resumes the timeline.
    HealthItemSequence.getContext(this.sequence).mSceneManager.mBattleScene.showBaseDelayText(message, 2.0F, new ItemUseMessageListener(this));
  }
}
