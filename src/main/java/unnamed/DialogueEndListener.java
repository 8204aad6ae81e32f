package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

/**
 * Dismissal callback used by DialogueItem when showRewardNext is false, through the no-argument
 * touch overload.
 */
class DialogueEndListener extends OnTouchListener{
    final DialogueItem item;
    private final OnStatusUpdateListener listener;
    
    DialogueEndListener(final DialogueItem item, final OnStatusUpdateListener listener) {
        this.item = item;
        this.listener = listener;
    }
    
    @Override
    public void onTouchReleased() {
        // The caller's listener is optional. When present, it runs before the timeline resumes.
        if (this.listener != null) {
            this.listener.onFinish();
        }
        NPCInteractSequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
