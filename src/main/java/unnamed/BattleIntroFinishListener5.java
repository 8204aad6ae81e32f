/*
 * Resumes the cutscene timeline, reached through the sequence's StartBattleItem, once the battle
 * intro has finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BattleIntroFinishListener5 extends OnStatusUpdateListener {

    final BattleLoadSequence2 owner;

    BattleIntroFinishListener5(BattleLoadSequence2 owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.owner.cutscene.unpauseTimeline();
    }
}
