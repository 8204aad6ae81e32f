/*
 * Resumes the cutscene timeline once the player releases the touch on the second Lanos dialogue,
 * and does nothing else.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class SecondDialogueReleaseListener extends OnTouchListener {
    final SecondDialogueTimelineItem parent;

    SecondDialogueReleaseListener(SecondDialogueTimelineItem parent)    {
        this.parent = parent;
    }

    @Override
    public void onTouchReleased(int id) {
        this.parent.cutscene.unpauseTimeline();
    }
}
