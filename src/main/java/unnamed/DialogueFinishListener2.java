package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

/**
 * Dismissal callback used by DialogueItem when showRewardNext is true. It receives a touch index n
 * and ignores it.
 */
class DialogueFinishListener2 extends OnTouchListener{
    final DialogueItem item;
    private final OnStatusUpdateListener listener;
    
    DialogueFinishListener2(final DialogueItem item, final OnStatusUpdateListener listener) {
        this.item = item;
        this.listener = listener;
    }
    
    @Override
    public void onTouchReleased(final int n) {
        // The caller's listener may be null. When present, it runs before the timeline resumes, so
        // it sees the sequence still paused.
        if (this.listener != null) {
            this.listener.onFinish();
        }
        NPCInteractSequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
