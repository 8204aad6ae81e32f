/*
 * Closes an NpcRewardItem on touch release: it turns the NPC to the stored direction, then
 * unpauses the cutscene timeline, ignoring the pointer id.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class RewardTouchListener extends OnTouchListener {
    final NpcRewardItem rewardItem;
    private final EDirections direction;

    RewardTouchListener(NpcRewardItem rewardItem, EDirections pDirection) {
        this.rewardItem = rewardItem;
        direction = pDirection;
    }

    @Override
    public void onTouchReleased(int pPointerID) {
        rewardItem.npcSprite.setDirection(direction);
        rewardItem.cutscene.unpauseTimeline();
    }
}
