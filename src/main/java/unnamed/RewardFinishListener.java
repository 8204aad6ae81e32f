/*
 * Touch callback for the reward text that, whatever pointer is reported, turns the sprite
 * NpcRewardItem2 stored to the given direction and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class RewardFinishListener extends OnTouchListener {
    final NpcRewardItem2 owner;
    private final EDirections direction;

    RewardFinishListener(NpcRewardItem2 owner, EDirections direction) {

        this.owner = owner;
        this.direction = direction;
    }

    @Override
    public
    void onTouchReleased(int pointer) {
        this.owner.npcSprite.setDirection(this.direction);
        this.owner.cutscene.unpauseTimeline();
    }
}
