/*
 * Timeline handler for BattlePhase2 that hands control back when its timeline ends. On finish, it
 * resumes the phase sequence and deletes BattlePhase2's own timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class BattlePhase2TimeLineHandler extends TimeLineHandler {
    final BattlePhase2 battlePhase2;

    public BattlePhase2TimeLineHandler(BattlePhase2 battlePhase2, String str, boolean z, boolean z2, EvoCreoMain evoCreoMain) {
        // The string and the two flags are passed unchanged to TimeLineHandler.
        super(str, z, z2, evoCreoMain);
        this.battlePhase2 = battlePhase2;
    }

    @Override
    public void onFinish() {
        // The outer sequence is resumed before this timeline is deleted.
        BattlePhase2.getPhaseSequence(this.battlePhase2).unpauseTimeline();
        this.battlePhase2.mBattlePhaseSequence.deleteTimeline();
    }
}
