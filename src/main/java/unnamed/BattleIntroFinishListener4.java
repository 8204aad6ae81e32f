/*
 * Resumes the proximity battle cutscene timeline when the battle intro finishes, reaching the
 * cutscene through the sequence and its load item.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BattleIntroFinishListener4 extends OnStatusUpdateListener {
    final BattleSceneLoadSequence2 sequence;

    BattleIntroFinishListener4(BattleSceneLoadSequence2 battleSceneLoadSequence2) {
        this.sequence = battleSceneLoadSequence2;
    }

    @Override
    public void onFinish() {
        this.sequence.loadItem.cutscene.unpauseTimeline();
    }
}
