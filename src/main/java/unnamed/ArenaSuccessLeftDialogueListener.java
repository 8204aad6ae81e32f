/*
 * On the touch release that closes the left dialogue, it turns the standing sprite down and
 * resumes the cutscene timeline. The button index is ignored.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class ArenaSuccessLeftDialogueListener extends OnTouchListener {
    final ArenaSuccessLeftDialogueItem parentItem;

    ArenaSuccessLeftDialogueListener(ArenaSuccessLeftDialogueItem parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onTouchReleased(int i) {
        // This turn happens before the unpause, so the next timeline item starts with the sprite
        // already facing down.
        ArenaSuccessCutscene.getStandingSprite(parentItem.cutscene).setDirection(EDirections.DOWN);
        parentItem.cutscene.unpauseTimeline();
    }
}
