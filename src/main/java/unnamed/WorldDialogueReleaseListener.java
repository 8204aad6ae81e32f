/*
 * Resumes the cutscene timeline once the player releases the touch on Golgo's world dialogue, and
 * does nothing else.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class WorldDialogueReleaseListener extends OnTouchListener {
    final WorldDialogueTimelineItem parent;

    WorldDialogueReleaseListener(WorldDialogueTimelineItem parent)  {
        this.parent = parent;
    }

    @Override
    public void onTouchReleased(int id) {
        this.parent.cutscene.unpauseTimeline();    }
}
