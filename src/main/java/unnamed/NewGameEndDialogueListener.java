/*
 * Touch callback for the closing new-game dialogue; it ignores the index argument, and any release
 * resumes the sequence's timeline so the next step can run.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NewGameSequence;

class NewGameEndDialogueListener extends OnTouchListener {
    final NewGameEndDialogue dialogue;

    NewGameEndDialogueListener(NewGameEndDialogue newGameEndDialogue) {
        this.dialogue = newGameEndDialogue;
    }

    public void onTouchReleased(int i) {
        NewGameSequence.getTimeLine(this.dialogue.sequence).unpauseTimeline();
    }
}
