/*
 * On touch release, resumes the timeline of the sequence held by the owner step; the reported
 * position is not used.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;

class TeleportUnpauseListener extends OnTouchListener {
    final TeleportErrorStep owner;

    TeleportUnpauseListener(TeleportErrorStep step) {
        this.owner = step;
    }

    @Override
    public void onTouchReleased(int position) {
        TeleportInteractSequence.getTimeLine(this.owner.sequence).unpauseTimeline();
    }
}
