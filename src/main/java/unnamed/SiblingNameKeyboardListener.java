/*
 * Responds to the player releasing a touch on the sibling-name prompt by opening the name
 * keyboard, passing false and a SiblingNameEntryListener that receives the finished entry.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.multiplayer.SelectUserName;
import dratalor.evocreo.sequences.World.NewGameSequence;

class SiblingNameKeyboardListener extends OnTouchListener {
    final SiblingNamePrompt prompt;

    SiblingNameKeyboardListener(SiblingNamePrompt prompt) {
        this.prompt = prompt;
    }

    public void onTouchReleased() {
        SelectUserName.goToKeyboard(NewGameSequence.getContext(this.prompt.sequence), false, new SiblingNameEntryListener(this));
    }
}
