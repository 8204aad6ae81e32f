/*
 * Called when the NPC walk ends. It stops the stored sprite's animation facing the given
 * direction, and resumes the timeline only if NpcWalkItem did not already resume it at the start.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class WalkFinishListener extends OnStatusUpdateListener {
    final NpcWalkItem owner;
    private final EDirections direction;
    private final boolean             unpauseEarly;

    WalkFinishListener(NpcWalkItem owner, EDirections direction, boolean unpauseEarly) {

        this.owner = owner;
        this.direction = direction;
        this.unpauseEarly = unpauseEarly;
    }

    @Override
    public
    void onFinish() {
        this.owner.overWorldSprite.stopAnimation(this.direction);
        if (!this.unpauseEarly) {
            this.owner.cutscene.unpauseTimeline();
        }
    }
}
