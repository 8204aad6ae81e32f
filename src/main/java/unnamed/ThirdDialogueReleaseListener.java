/*
 * Resumes the cutscene timeline once the player releases the touch on the third Lanos dialogue,
 * and does nothing else.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class ThirdDialogueReleaseListener extends OnTouchListener {
    final ThirdDialogueTimelineItem parent;

    ThirdDialogueReleaseListener(ThirdDialogueTimelineItem parent)  {
        this.parent = parent;
    }

    @Override
    public void onTouchReleased(int id) {
        this.parent.cutscene.unpauseTimeline(); }
}
