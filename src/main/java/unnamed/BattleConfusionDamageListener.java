/*
 * Resumes the phase timeline once the confusion health-bar update reports that it has finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BattleConfusionDamageListener extends OnStatusUpdateListener {
    final BattleConfusionDamage owner;

    BattleConfusionDamageListener(BattleConfusionDamage battleConfusionDamage) {
        this.owner = battleConfusionDamage;
    }

    @Override
    public void onFinish() {
        owner.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
    }
}
