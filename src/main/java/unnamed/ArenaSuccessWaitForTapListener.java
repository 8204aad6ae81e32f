/*
 * Resumes the cutscene held by an ArenaSuccessStep on any touch release. The button index is
 * ignored.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class ArenaSuccessWaitForTapListener extends OnTouchListener {
    final ArenaSuccessStep parentItem;

    ArenaSuccessWaitForTapListener(ArenaSuccessStep parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onTouchReleased(int i) {
        parentItem.arenaCutscene.unpauseTimeline();
    }
}
