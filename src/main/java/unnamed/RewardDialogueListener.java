/*
 * Resumes the reward item's cutscene timeline when the reward text is released, whatever touch
 * index fired.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class RewardDialogueListener extends OnTouchListener {
    final RewardDialogueItem rewardItem;

    RewardDialogueListener(RewardDialogueItem rewardDialogueItem) {
        this.rewardItem = rewardDialogueItem;
    }

    @Override
    public void onTouchReleased(int index) {
        this.rewardItem.cutscene.unpauseTimeline();
    }
}
