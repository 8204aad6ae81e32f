/*
 * Completes a ShowNpcRewardItem step on touch release: it turns the item's NPC to the chosen
 * facing with setDirection, then resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class RewardTouchListener2 extends OnTouchListener{

    final ShowNpcRewardItem owner;
    private final EDirections directions;

    RewardTouchListener2(ShowNpcRewardItem owner, EDirections direction) {
        this.owner = owner;
        this.directions = direction;
    }

    @Override
    public void onTouchReleased(int pointer) {
        owner.npcSprite.setDirection(this.directions);
        owner.cutscene.unpauseTimeline();
    }
}
