/*
 * Last link of the sibling-naming chain: reads the keyboard scene's chosen string, saves it
 * upper-cased as SIBLING_NAME, and resumes the new-game timeline that has been paused since
 * SiblingNamePrompt ran.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.NewGameSequence;

import java.util.Locale;

class SiblingNameEntryListener extends OnStatusUpdateListener {
    final SiblingNameKeyboardListener keyboardListener;

    SiblingNameEntryListener(SiblingNameKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public void onFinish() {
        // Upper-casing with Locale.ENGLISH matches the way the player name is stored.
        NewGameSequence.getContext(this.keyboardListener.prompt.sequence).mSaveManager.SIBLING_NAME = NewGameSequence.getContext(this.keyboardListener.prompt.sequence).mSceneManager.mKeyboardScene.getChosenString().toUpperCase(Locale.ENGLISH);
        NewGameSequence.getTimeLine(this.keyboardListener.prompt.sequence).unpauseTimeline();
    }
}
