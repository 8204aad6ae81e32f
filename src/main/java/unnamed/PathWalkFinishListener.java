/*
 * Ends an NpcPathWalkItem walk: it clears the shared walking flag, stops the sprite facing the
 * given direction and resumes the timeline unless that was already done at the start.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;

class PathWalkFinishListener extends OnStatusUpdateListener {
    final NpcPathWalkItem walkItem;
    private final EDirections direction;
    private final boolean unpauseEarly;

    PathWalkFinishListener(NpcPathWalkItem walkItem, EDirections pDirection, boolean pUnpauseEarly) {
        this.walkItem = walkItem;
        direction = pDirection;
        unpauseEarly = pUnpauseEarly;
    }

    @Override
    public void onFinish() {
        // The flag is reset to false whatever value the item set.
        AstarPathMap.IS_NPC_WALKING = false;
        walkItem.walkSprite.stopAnimation(direction);
        if(!unpauseEarly) walkItem.cutscene.unpauseTimeline();
    }
}
