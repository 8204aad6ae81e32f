/*
 * Sets the user's health bar to the battle result's move-heal value, resuming the timeline through
 * MoveHealListener once the bar finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class MoveHealItem extends TimeLineItem {
    final BattlePhase2 battlePhase;

    public MoveHealItem(BattlePhase2 battlePhase2) {
        super();
        battlePhase = battlePhase2;
    }

    public void procedure() {
        // This value is the bar's target HP, not an increment; it is also stored in mDebugDMG.
        int healthForDefender = BattlePhase2.getScene(this.battlePhase).getBattleResult().getMoveHealAmount(BattlePhase2.getUserCreo(this.battlePhase).mIsPlayer);
        this.battlePhase.mDebugDMG = healthForDefender;
        BattlePhase2.getUserInfoPanel(this.battlePhase).setHealthBarLength(healthForDefender, BattlePhase2.isFirstAttack(this.battlePhase), new MoveHealListener(this));
    }
}
