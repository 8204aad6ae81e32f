/*
 * Resumes the battle phase timeline after the upgraded condition's animation ends; this is the
 * only way the animated inflict path continues.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class ConditionInflictListener extends OnStatusUpdateListener {

    final ConditionInflictItem owner;


    ConditionInflictListener(ConditionInflictItem conditionInflictItem) {
        owner = conditionInflictItem;
    }

    @Override
    public void onFinish() {
        owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
