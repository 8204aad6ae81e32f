/*
 * Resumes the phase timeline once the conditions text has been shown.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BattleConditionsTextListener extends OnStatusUpdateListener {
    final BattleConditionsText owner;

    BattleConditionsTextListener(BattleConditionsText battleConditionsText) {
        this.owner = battleConditionsText;
    }

    @Override
    public void onFinish() {
        owner.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
    }
}
