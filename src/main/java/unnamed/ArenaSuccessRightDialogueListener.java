/*
 * On any touch release it turns the standing sprite down and resumes the cutscene, so the timeline
 * goes on after the right dialogue.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class ArenaSuccessRightDialogueListener extends OnTouchListener {
    final ArenaSuccessRightDialogueItem parentItem;

    ArenaSuccessRightDialogueListener(ArenaSuccessRightDialogueItem parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onTouchReleased(int i) {
        // The direction change comes before the unpause, so the sprite's facing is set before the
        // next timeline item runs.
        ArenaSuccessCutscene.getStandingSprite(parentItem.cutscene).setDirection(EDirections.DOWN);
        parentItem.cutscene.unpauseTimeline();
    }
}
