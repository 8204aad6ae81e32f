/*
 * When notified of completion, strips MOVE_ABSORB from the current target and then resumes the
 * battle phase timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

class MoveAbsorbEndListener extends OnStatusUpdateListener {
    final EffectDamageTimeLineItem context;

    MoveAbsorbEndListener(EffectDamageTimeLineItem context) {
        this.context = context;
    }

    @Override
    public void onFinish() {
        // Removing the effect before unpausing means the next timeline item already sees the
        // target without MOVE_ABSORB.
        BattlePhase4.getTarget(context.phase).mEffects.remove(EEffects.MOVE_ABSORB);
        context.phase.mBattlePhaseSequence.unpauseTimeline();
    }
}
