package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

/**
 * Dismissal callback for RewardItem. It moves the NPC to its next text stage, or back to stage 1
 * when the current stage has no text. Then it calls the optional finish listener and resumes the
 * timeline.
 */
class RewardStageListener extends OnTouchListener{
    final RewardItem item;
    private final NPCWorldSprite sprite;
    private final OnStatusUpdateListener listener;
    
    RewardStageListener(final RewardItem item, final NPCWorldSprite sprite, final OnStatusUpdateListener listener) {
        this.item = item;
        this.sprite = sprite;
        this.listener = listener;
    }
    
    @Override
    public void onTouchReleased(final int n) {
        // The stage advances only if text exists for stage+1. Afterwards, a stage with no text
        // resets to 1. With texts "1" to "3": stage 2 becomes 3, stage 3 stays 3, and stage 5
        // resets to 1.
        if (this.sprite.getNPC().getWorldTextExist(Integer.toString(this.sprite.getNPC().getCurrentTextStage() + 1))) {
            this.sprite.getNPC().incrementTextStage();
        }
        if (!this.sprite.getNPC().getWorldTextExist(Integer.toString(this.sprite.getNPC().getCurrentTextStage()))) {
            this.sprite.getNPC().setTextStage(1);
        }
        if (this.listener != null) {
            this.listener.onFinish();
        }
        NPCInteractSequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
