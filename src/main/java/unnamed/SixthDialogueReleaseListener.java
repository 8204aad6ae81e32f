/*
 * Resumes the cutscene timeline once the player releases the touch on Golgo's third line, and does
 * nothing else.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class SixthDialogueReleaseListener extends OnTouchListener {
    final SixthDialogueTimelineItem parent;

    SixthDialogueReleaseListener(SixthDialogueTimelineItem parent)  {
        this.parent = parent;
    }

    @Override
    public void onTouchReleased(int id) {
        this.parent.cutscene.unpauseTimeline();    }
}
