/*
 * Resumes the battle phase timeline after the recoil or sacrifice message has finished showing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class RecoilTextListener extends OnStatusUpdateListener {

    final RecoilTextItem owner;


    RecoilTextListener(RecoilTextItem recoilTextItem) {
        owner = recoilTextItem;
    }

    @Override
    public void onFinish() {
        owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
