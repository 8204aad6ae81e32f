/*
 * Timeline handler that, when its sequence finishes, resumes the parent BattlePhase3 phase
 * sequence and then deletes the battle phase's own sequence.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattlePhase3;

public class PhaseEndHandler extends TimeLineHandler {

    final BattlePhase3 battlePhase;

    public PhaseEndHandler(BattlePhase3 battlePhase2, String gameName, boolean ignoreMute, boolean unaltered, EvoCreoMain mContext) {
        super(gameName, ignoreMute, unaltered, mContext);
        this.battlePhase = battlePhase2;
    }

    @Override
    public void onFinish() {
        // The parent sequence is unpaused before the inner timeline is deleted.
        BattlePhase3.getPhaseSequence(this.battlePhase).unpauseTimeline();
        this.battlePhase.mBattlePhaseSequence.deleteTimeline();
    }
}
