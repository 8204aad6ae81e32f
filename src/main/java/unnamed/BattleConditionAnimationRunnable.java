/*
 * Delayed action that starts a condition's own animation. It is created with the condition and a
 * finish listener, and it calls the condition's doAnimation on the creo sprite and context.
 */
package unnamed;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

class BattleConditionAnimationRunnable implements Runnable {
    final BattleConditionAnimation owner;
    private final EConditions condition;
    private final OnStatusUpdateListener listener;

    BattleConditionAnimationRunnable(BattleConditionAnimation battlePhase1, EConditions eConditions, OnStatusUpdateListener onStatusUpdateListener) {
        this.owner = battlePhase1;
        this.condition = eConditions;
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void run() {
        // The stored listener is handed to doAnimation, so resuming the timeline depends on the
        // animation calling it back.
        this.condition.doAnimation(BattlePhase1.getCreoSprite(this.owner.battlePhase1), BattlePhase1.getContext(this.owner.battlePhase1), this.listener);
    }
}
