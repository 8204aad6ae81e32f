/*
 * Ends the step-back move by freezing the player's animation in its current facing, then resumes
 * the ReturnCutscene timeline held by the PlayerStepBackItem.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

class PlayerStepBackListener extends OnStatusUpdateListener {
    final PlayerStepBackItem outer;
    private final PlayerWorldSprite sprite;

    PlayerStepBackListener(PlayerStepBackItem item,PlayerWorldSprite playerSprite) {
        this.outer = item;
        sprite = playerSprite;
    }

    @Override
    public void onFinish() {
        sprite.stopAnimation(sprite.getDirection());
        outer.cutscene.unpauseTimeline();
    }
}
