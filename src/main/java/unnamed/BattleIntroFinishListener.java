/*
 * Reports the battle intro outcome to the arena cutscene. Success marks it succeeded and resumes
 * its timeline; failure marks it failed, resets the arena cutscene and finishes it without
 * resuming.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class BattleIntroFinishListener extends OnStatusUpdateListener {
    final BattleSceneLoadSequence sequence;

    BattleIntroFinishListener(BattleSceneLoadSequence sequence) {
        super();
        this.sequence = sequence;
    }

    @Override
    public void onFinish() {
        ArenaBattle.setSucceeded(sequence.item.battle, true);
        sequence.item.battle.unpauseTimeline();
    }

    @Override
    public void onFailure() {
        ArenaBattle.setSucceeded(sequence.item.battle, false);
        cutsceneUtil.resetArenaCutscene(ArenaBattle.getMainGame(sequence.item.battle));
        // On failure the cutscene ends through onFinish instead of unpausing the timeline.
        sequence.item.battle.onFinish();
    }
}
