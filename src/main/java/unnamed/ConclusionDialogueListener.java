/*
 * Resumes the conclusion cutscene's timeline on any touch release, after a
 * ConclusionDialogueItem's text is shown.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class ConclusionDialogueListener extends OnTouchListener {
    final ConclusionDialogueItem parentItem;

    ConclusionDialogueListener(ConclusionDialogueItem parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onTouchReleased(int i) {
        parentItem.cutscene.unpauseTimeline();
    }
}
