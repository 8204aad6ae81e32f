/*
 * Runs when the exclaim finishes. It stops the sprite's animation in the direction the exclaim
 * step was given, then unpauses that step's cutscene timeline so the next item can run.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

class RouhExclaimListener extends OnStatusUpdateListener {
    final RouhExclaimItem owner;
    private final OverWorldSprite sprite;
    private final EDirections direction;

    RouhExclaimListener(RouhExclaimItem owner, OverWorldSprite sprite, EDirections direction) {
        this.owner = owner;
        this.sprite = sprite;
        this.direction = direction;
    }

    @Override
    public void onFinish() {
        this.sprite.stopAnimation(this.direction);
        owner.cutscene.unpauseTimeline();
    }
}
