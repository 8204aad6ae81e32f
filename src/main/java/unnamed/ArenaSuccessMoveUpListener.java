/*
 * Runs when the walking sprite reaches its target cell. It turns that sprite up, matching the
 * standing sprite, and resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class ArenaSuccessMoveUpListener extends OnStatusUpdateListener {
    final ArenaSuccessMoveUpItem parentItem;

    ArenaSuccessMoveUpListener(ArenaSuccessMoveUpItem parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onFinish() {
        // The path ends with the sprite facing whichever way it last moved, so the turn is set
        // explicitly before the timeline continues.
        ArenaSuccessCutscene.getWalkingSprite(parentItem.cutscene).setDirection(EDirections.UP);
        parentItem.cutscene.unpauseTimeline();
    }
}
