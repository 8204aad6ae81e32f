/*
 * Continues after the foe's health bar animation. A Respite save runs the faint item's procedure
 * directly; otherwise the timeline resumes, using the 0.5F overload on the first attack.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class HealthBarUpdateListener extends OnStatusUpdateListener {

    final HealthBarUpdateItem owner;


    HealthBarUpdateListener(HealthBarUpdateItem healthBarUpdateItem) {
        owner = healthBarUpdateItem;
    }

    @Override
    public void onFinish() {
        if (owner.respiteTriggered) {
            BattlePhase2.createFaintItem(owner.battlePhase).procedure();
        } else if (BattlePhase2.isFirstAttack(owner.battlePhase)) {
            owner.battlePhase.mBattlePhaseSequence.unpauseTimeline(0.5F);
        } else {
            owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
        }
    }
}
