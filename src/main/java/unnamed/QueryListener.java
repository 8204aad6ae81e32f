package unnamed;

import dratalor.evocreo.NPC.Query.QueryDistributor;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

/**
 * Dismissal callback for the stage 1 dialogue of DialogueOrRewardItem. It replaces the held text
 * with the NPC's "Q" world text and opens a select box with the responses QueryDistributor gives
 * for this NPC.
 */
class QueryListener extends OnTouchListener{
    final DialogueOrRewardItem item;
    private final NPCWorldSprite sprite;
    
    QueryListener(final DialogueOrRewardItem item, final NPCWorldSprite sprite) {
        this.item = item;
        this.sprite = sprite;
    }
    
    @Override
    public void onTouchReleased(final int n) {
        // The question text is set before the select box is opened. The touch index n is not used.
        NPCInteractSequence.getContext(this.item.sequence).mSceneManager.mNotificationScene.setHoldText(this.sprite.getNPC().getWorldText("Q"));
        NPCInteractSequence.getContext(this.item.sequence).mSceneManager.mNotificationScene.showSelectBox(QueryDistributor.NPCQueryResponse(this.sprite.getNPC(), NPCInteractSequence.getContext(this.item.sequence)));
    }
}
