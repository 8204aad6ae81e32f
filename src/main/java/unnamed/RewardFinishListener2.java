package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

/**
 * Dismissal callback for the reward shown by DialogueOrRewardItem after stage 1. It advances the
 * stage, calls the optional finish listener and resumes the timeline.
 */
class RewardFinishListener2 extends OnTouchListener{
    final DialogueOrRewardItem item;
    private final NPCWorldSprite sprite;
    private final OnStatusUpdateListener listener;
    
    RewardFinishListener2(final DialogueOrRewardItem item, final NPCWorldSprite sprite, final OnStatusUpdateListener listener) {
        this.item = item;
        this.sprite = sprite;
        this.listener = listener;
    }
    
    @Override
    public void onTouchReleased(final int n) {
        // Unlike RewardStageListener, this increments the stage every time, with no check that
        // text exists for the new stage and no reset to 1.
        this.sprite.getNPC().incrementTextStage();
        if (this.listener != null) {
            this.listener.onFinish();
        }
        NPCInteractSequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
