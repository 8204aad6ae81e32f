/*
 * Resumes the cutscene held by an ArenaSuccessDialogueItem on any touch release, whatever the
 * button index.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class ArenaSuccessWaitForTouchListener extends OnTouchListener {
    final ArenaSuccessDialogueItem parentItem;

    ArenaSuccessWaitForTouchListener(ArenaSuccessDialogueItem parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onTouchReleased(int i) {
        parentItem.arenaCutscene.unpauseTimeline();
    }
}
