/*
 * Timeline handler tied to a battle phase; when its timeline finishes, it resumes the phase
 * sequence and then deletes the battle phase sequence's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

public class BattleTimelineHandler extends TimeLineHandler {
    final BattlePhase4 phase;

    public BattleTimelineHandler(BattlePhase4 battlePhase4, String name, boolean isRepeating, boolean isPersistent, EvoCreoMain main) {
        super(name, isRepeating, isPersistent, main);
        this.phase = battlePhase4;
    }

    @Override
    public void onFinish() {
        // Unpausing comes before deleteTimeline, and this order is kept.
        BattlePhase4.getPhaseSequence(phase).unpauseTimeline();
        phase.mBattlePhaseSequence.deleteTimeline();
    }
}
