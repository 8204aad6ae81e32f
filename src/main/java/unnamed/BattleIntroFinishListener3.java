/*
 * Runs when the battle intro finishes and resumes the cutscene timeline, reaching it through the
 * sequence's BattlePrepItem owner.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class BattleIntroFinishListener3 extends OnStatusUpdateListener {
    final BattleLoadSequence3 owner;

    BattleIntroFinishListener3(BattleLoadSequence3 owner) {

        this.owner = owner;
    }

    @Override
    public
    void onFinish() {
        this.owner.owner.cutscene.unpauseTimeline();
    }
}
