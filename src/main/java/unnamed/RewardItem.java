package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

/**
 * Timeline step that builds the NPC's reward text and shows it. RewardStageListener then advances
 * the NPC's text stage, calls the optional finish listener and resumes the timeline.
 */
public class RewardItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    private final NPCWorldSprite sprite;
    private final OnStatusUpdateListener listener;
    
    public RewardItem(final NPCInteractSequence sequence, final NPCWorldSprite sprite, final OnStatusUpdateListener listener) {
        this.sequence = sequence;
        this.sprite = sprite;
        this.listener = listener;
    }
    
    @Override
    public void procedure() {
        // The Object[] from NPCRewardString is passed straight to setRewardText with true, while
        // DialogueOrRewardItem passes false for its reward.
        final Object[] array = WordUtil.NPCRewardString(this.sprite.getNPC(), NPCInteractSequence.getContext(this.sequence));
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setRewardText(array, true, new RewardStageListener(this, this.sprite, this.listener));
    }
}
