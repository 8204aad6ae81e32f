/*
 * Timeline handler for a battle phase. On finish it resumes the timeline returned by the phase's
 * static accessor, then deletes the phase's battle-phase sequence timeline, in that order.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

public class BattlePhaseTimelineHandler extends TimeLineHandler {
    final BattlePhase1 phase;

    public BattlePhaseTimelineHandler(BattlePhase1 battlePhase1, String str, boolean z, boolean z2, EvoCreoMain evoCreoMain) {
        super(str, z, z2, evoCreoMain);
        this.phase = battlePhase1;
    }

    @Override
    public void onFinish() {
        BattlePhase1.getPhaseSequence(this.phase).unpauseTimeline();
        this.phase.mBattlePhaseSequence.deleteTimeline();
    }
}
