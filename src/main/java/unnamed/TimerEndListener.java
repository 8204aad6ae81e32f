/*
 * Touch callback for the "GMerror" message. It moves the timeline's timer to its end before
 * resuming, rather than resuming where it paused as UnpauseListener does.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

class TimerEndListener extends OnTouchListener{
    final GmCheckItem item;
    
    TimerEndListener(final GmCheckItem item) {
        this.item = item;
    }
    
    @Override
    public void onTouchReleased() {
        NPCInteractSequence.getTimeLine(this.item.sequence).setTimerToEnd();
        NPCInteractSequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
