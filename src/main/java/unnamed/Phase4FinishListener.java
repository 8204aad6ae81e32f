/*
 * Finish callback tied to a BattlePhase4 that unpauses that phase's mBattlePhaseSequence when
 * onFinish fires; it holds no other state.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

public class Phase4FinishListener extends OnStatusUpdateListener {
    final BattlePhase4 phase;

    public Phase4FinishListener(BattlePhase4 this$0) {
        this.phase = this$0;
    }

    @Override
    public void onFinish()
    {
      this.phase.mBattlePhaseSequence.unpauseTimeline();
    }
}
