/*
 * Resumes the cutscene timeline once the battle intro started by BattleLoadSequence reports that
 * it has finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BattleIntroFinishListener2 extends OnStatusUpdateListener {
    final BattleLoadSequence loadSequence;

    BattleIntroFinishListener2(BattleLoadSequence loadSequence) {
        this.loadSequence = loadSequence;

    }

    @Override
    public void onFinish() {
        loadSequence.battleItem.cutscene.unpauseTimeline();

    }
}
