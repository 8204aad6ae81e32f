/*
 * Stores the name typed on the keyboard scene as the player's name, then resumes the new-game
 * timeline that stayed paused while the keyboard was open.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.NewGameSequence;

import java.util.Locale;

class PlayerNameEntryListener extends OnStatusUpdateListener {
    final NameKeyboardListener owner;

    PlayerNameEntryListener(NameKeyboardListener owner) {
        this.owner = owner;
    }

    public void onFinish() {
        // Upper-casing with Locale.ENGLISH gives the same result on every device, whatever its
        // default locale.
        NewGameSequence.getContext(this.owner.timeLineItem.sequence).mSaveManager.PLAYER_NAME = NewGameSequence.getContext(this.owner.timeLineItem.sequence).mSceneManager.mKeyboardScene.getChosenString().toUpperCase(Locale.ENGLISH);
        NewGameSequence.getTimeLine(this.owner.timeLineItem.sequence).unpauseTimeline();
    }
}
