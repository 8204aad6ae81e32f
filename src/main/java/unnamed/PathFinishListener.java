/*
 * Completes a PathRegisterItem walk by stopping the NPC in the chosen facing. It resumes the
 * timeline only when the item did not already do so at the start, so each walk resumes it once.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class PathFinishListener extends OnStatusUpdateListener{

    final PathRegisterItem owner;
    private final EDirections directions;
    private final boolean unpauseFirst;

    PathFinishListener(PathRegisterItem owner, EDirections direction, boolean unpauseFirst) {
        this.owner = owner;
        this.directions = direction;
        this.unpauseFirst = unpauseFirst;
    }

    @Override
    public void onFinish() {
        owner.npcSprite.stopAnimation(this.directions);
        if (!this.unpauseFirst) {
            owner.cutscene.unpauseTimeline();
        }

    }
}
