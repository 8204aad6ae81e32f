/*
 * Resumes the owning phase's paused timeline when the player releases a touch on the money reward
 * message.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class MoneyRewardListener extends OnTouchListener {

    final MoneyRewardItem rewardItem;

    MoneyRewardListener(MoneyRewardItem rewardItem) {
        this.rewardItem = rewardItem;
    }

    @Override
    public void onTouchReleased() {
        rewardItem.phase.mPhaseSequence.unpauseTimeline();
    }

}
