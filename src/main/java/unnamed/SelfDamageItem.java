/*
 * Drains the attacker's health bar by the self damage recorded in the battle result and resumes
 * through its listener. When there is no self damage, it jumps the sequence to its end instead.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class SelfDamageItem extends TimeLineItem {


    final BattlePhase2 battlePhase;


    public SelfDamageItem(BattlePhase2 battlePhase) {
        this.battlePhase = battlePhase;
    }

    @Override
    public void procedure() {
        // The bar target is current HP minus self damage, so 30 HP with 6 self damage animates the
        // bar to 24.
        int tempHP = BattlePhase2.getUserCreo(battlePhase).mCurrentHP - BattlePhase2.getScene(battlePhase).getBattleResult().getSelfDamage(BattlePhase2.getUserCreo(battlePhase).mIsPlayer);
        if (BattlePhase2.getScene(battlePhase).getBattleResult().getSelfDamage(BattlePhase2.getUserCreo(battlePhase).mIsPlayer) != 0) {
            BattlePhase2.getUserInfoPanel(battlePhase).setHealthBarLength(tempHP, BattlePhase2.isFirstAttack(battlePhase), new SelfDamageListener(this));
            return;
        }
        battlePhase.mBattlePhaseSequence.setTimerToEnd();
        battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
