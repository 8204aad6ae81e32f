/*
 * Resumes the cutscene timeline once the player releases the touch on Golgo's second line, and
 * does nothing else.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class FifthDialogueReleaseListener extends OnTouchListener {
    final FifthDialogueTimelineItem parent;

    FifthDialogueReleaseListener(FifthDialogueTimelineItem parent)  {
        this.parent = parent;
    }

    @Override
    public void onTouchReleased(int id) {
        this.parent.cutscene.unpauseTimeline(); }
}
