/*
 * Ends the up dialogue on a touch release with any button index. It turns the standing sprite down
 * and then resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class ArenaSuccessUpDialogueListener extends OnTouchListener {
    final ArenaSuccessUpDialogueItem parentItem;

    ArenaSuccessUpDialogueListener(ArenaSuccessUpDialogueItem parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onTouchReleased(int i) {
        // The standing sprite is turned down on every dialogue release in these files, whichever
        // way the NPC was turned.
        ArenaSuccessCutscene.getStandingSprite(parentItem.cutscene).setDirection(EDirections.DOWN);
        parentItem.cutscene.unpauseTimeline();
    }
}
