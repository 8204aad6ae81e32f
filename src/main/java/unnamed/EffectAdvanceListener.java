/*
 * Default completion callback for MoveEffectItem: it bumps its phase's sequence timer index by one
 * and then unpauses, so the timeline moves past the effect step.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class EffectAdvanceListener extends OnStatusUpdateListener {
    final MoveEffectItem owner;

    EffectAdvanceListener(MoveEffectItem moveEffectItem) {
        this.owner = moveEffectItem;
    }

    @Override
    public void onFinish() {
        owner.battlePhase.mBattlePhaseSequence.setTimerI((owner.battlePhase.mBattlePhaseSequence.getTimerI() + 1));
        owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
