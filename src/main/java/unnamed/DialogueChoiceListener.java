/*
 * Handles the player's pick in the world select box for the NPC question at a given index. It
 * looks up the NPC's reply text for that pick, hides the select box and shows the reply as world
 * dialogue. When that dialogue is dismissed, DialogueChoiceResultListener gets the same choice and
 * index.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

class DialogueChoiceListener extends OnTouchListener{
    /**
     * Package-visible so DialogueChoiceResultListener can reach the question item's sequence
     * through this listener.
     */
    final NPCQuestionItem questionItem;
    private final NPCWorldSprite sprite;
    private final int index;
    
    DialogueChoiceListener(final NPCQuestionItem questionItem, final NPCWorldSprite sprite, final int index) {
        this.questionItem = questionItem;
        this.sprite = sprite;
        this.index = index;
    }
    
    @Override
    public void onTouchReleased(final int n) {
        ArrayList<String> dialogueString;
        // Choice 0 reads the "N"+index world text and every other choice reads the "Y"+index text.
        // With index 2, choice 0 shows "N2" and choice 1 shows "Y2".
        switch (n) {
            case 0: {
                dialogueString = WordUtil.NPCdialogueString(this.sprite.getNPC(), this.sprite.getNPC().getWorldText("N" + this.index), NPCInteractSequence.getContext(this.questionItem.sequence));
                break;
            }
            default: {
                dialogueString = WordUtil.NPCdialogueString(this.sprite.getNPC(), this.sprite.getNPC().getWorldText("Y" + this.index), NPCInteractSequence.getContext(this.questionItem.sequence));
                break;
            }
        }
        // The select box is hidden first and the reply is queued after it. The choice n is passed
        // on unchanged so the result listener knows which branch was taken.
        NPCInteractSequence.getContext(this.questionItem.sequence).mSceneManager.mNotificationScene.hideWorldSelectBox();
        NPCInteractSequence.getContext(this.questionItem.sequence).mSceneManager.mNotificationScene.setDialogueWorldText(dialogueString, true, false, false, true, new DialogueChoiceResultListener(this, n, this.sprite, this.index));
    }
}
