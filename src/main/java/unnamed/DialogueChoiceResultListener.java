/*
 * Runs after the reply to a question choice is dismissed. It decides whether the NPC interaction
 * goes on to the next indexed question or resumes its timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class DialogueChoiceResultListener extends OnTouchListener{
    final DialogueChoiceListener choiceListener;
    private final int choice;
    private final NPCWorldSprite sprite;
    private final int index;
    
    DialogueChoiceResultListener(final DialogueChoiceListener choiceListener, final int choice, final NPCWorldSprite sprite, final int index) {
        this.choiceListener = choiceListener;
        this.choice = choice;
        this.sprite = sprite;
        this.index = index;
    }
    
    @Override
    public void onTouchReleased() {
        // Choice 0 always resumes the timeline. Any other choice checks for a next question text
        // "Q"+(index+1). If it exists, the indexed item for index+1 is built and run at once and
        // the timeline stays paused; otherwise the timeline resumes. Example: index 1, choice 1
        // and "Q2" present means the item for index 2 runs.
        switch (this.choice) {
            case 0: {
                NPCInteractSequence.getTimeLine(this.choiceListener.questionItem.sequence).unpauseTimeline();
                break;
            }
            default: {
                if (this.sprite.getNPC().getWorldTextExist("Q" + (this.index + 1))) {
                    NPCInteractSequence.createIndexedItem(this.choiceListener.questionItem.sequence, this.sprite, this.index + 1).procedure();
                    break;
                }
                NPCInteractSequence.getTimeLine(this.choiceListener.questionItem.sequence).unpauseTimeline();
                break;
            }
        }
    }
}
