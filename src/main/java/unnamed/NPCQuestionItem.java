/*
 * Shows an NPC's numbered question together with a choice box, and passes this item, the sprite
 * and the question index to DialogueChoiceListener to handle the answer.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class NPCQuestionItem extends TimeLineItem {


    final NPCInteractSequence sequence;
    private final int index;
    private final NPCWorldSprite sprite;

    public NPCQuestionItem(NPCInteractSequence npcInteractSequence , NPCWorldSprite npcSelected , int pQuestIndex) {
        super();
        this.sequence = npcInteractSequence;
        this.sprite = npcSelected;
        this.index = pQuestIndex;
    }

    @Override
    public void procedure() {
        // The text key is "Q" plus the index, so an index of 2 reads the NPC's "Q2" world text.
        String questionText = this.sprite.getNPC().getWorldText("Q" + index);
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setHoldText(questionText);
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.showSelectBox(new DialogueChoiceListener(this, this.sprite, this.index));
    }
}
