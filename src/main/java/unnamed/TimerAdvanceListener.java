/*
 * Reusable completion callback bound directly to a BattlePhase3. It bumps the sequence timer index
 * by one and then unpauses, the same steps EffectAdvanceListener takes through its owner.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase3;

public class TimerAdvanceListener extends OnStatusUpdateListener{
    final BattlePhase3 battlePhase;

    public TimerAdvanceListener(BattlePhase3 battlePhase3) {
        this.battlePhase = battlePhase3;
    }

    @Override
    public void onFinish() {
        battlePhase.mBattlePhaseSequence.setTimerI((battlePhase.mBattlePhaseSequence.getTimerI() + 1));
        battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
