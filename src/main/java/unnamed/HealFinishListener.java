/*
 * Runs after the heal animation ends: it refreshes the creo's sprite info and shows how much HP
 * was recovered, then waits for a touch before the timeline continues.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

class HealFinishListener extends OnStatusUpdateListener {
  final HealthItemHealTask healTask;
  
  private final HealthItem item;
  
  private final int missingHp;
  
  private final int targetHp;
  
  HealFinishListener(HealthItemHealTask healTask, int targetHp, HealthItem item, int missingHp) {
    this.healTask = healTask;
    this.targetHp = targetHp;
    this.item = item;
    this.missingHp = missingHp;
  }
  
  public void onFinish() {
    int i = 0;
    // Below the total, the heal amount is shown (truncated to an int), otherwise only what was
    // missing: total 100, current 70 and heal 50 give target 120, so 30 is shown.
    if (this.targetHp < HealthItemSequence.getCreo(healTask.sequence).mTotalHP) {
      i = (int)this.item.getHealAmount(HealthItemSequence.getCreo(healTask.sequence));
    } else {
      i = this.missingHp;
    } 
    HealthItemSequence.getSceneSprite(this.healTask.sequence).updateCreoSpriteInfo();
    HealthItemSequence.getScene(this.healTask.sequence).changeInfoText(String.valueOf(HealthItemSequence.getCreo(this.healTask.sequence).getName()) + HealthItemSequence.getResources(this.healTask.sequence).getString("recovered_by") + i + HealthItemSequence.getResources(this.healTask.sequence).getString("hp"), new HealTextTouchListener(this));
  }
}
