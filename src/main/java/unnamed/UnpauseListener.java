/*
 * Touch callback for the "GMprep" message that resumes the interaction timeline where it was
 * paused.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

class UnpauseListener extends OnTouchListener{
    final GmCheckItem item;
    
    UnpauseListener(final GmCheckItem item) {
        this.item = item;
    }
    
    @Override
    public void onTouchReleased() {
        NPCInteractSequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
