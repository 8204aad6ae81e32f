/*
 * Touch callback for the "GMsuccess" message. It reaches the sequence through the response
 * listener's item and resumes the timeline paused during the query.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

class UnpauseAfterSuccessListener extends OnTouchListener{
    final GmQueryResponseListener responseListener;
    
    UnpauseAfterSuccessListener(final GmQueryResponseListener responseListener) {
        this.responseListener = responseListener;
    }
    
    @Override
    public void onTouchReleased() {
        NPCInteractSequence.getTimeLine(this.responseListener.item.sequence).unpauseTimeline();
    }
}
