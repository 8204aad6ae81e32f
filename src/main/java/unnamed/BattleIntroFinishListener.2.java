/*
 * Resumes the cutscene timeline, reached through the sequence's StartBattleItem, once the battle
 * intro has finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BattleIntroFinishListener extends OnStatusUpdateListener {

    final BattleLoadSequence2 owner;

    BattleIntroFinishListener(BattleLoadSequence2 owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.owner.cutscene.unpauseTimeline();
    }
}
