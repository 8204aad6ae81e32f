/*
 * Handles the select-box answer for teleporting by recording it in the sequence's teleport-active
 * flag and closing the world text box; TeleportEndListener acts on that flag afterwards.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;

class TeleportChoiceListener extends OnTouchListener {
    final TeleportQueryStep step;

    TeleportChoiceListener(TeleportQueryStep step) {
        this.step = step;
    }

    public void onTouchReleased(int i) {
        TeleportInteractSequence.getContext(this.step.sequence).mSceneManager.mNotificationScene.hideWorldSelectBox();
        // Index 0 clears the flag and index 1 sets it; any other index leaves the flag as it was.
        switch (i) {
            case 0:
                TeleportInteractSequence.setTeleportActive(this.step.sequence, false);
                break;
            case 1:
                TeleportInteractSequence.setTeleportActive(this.step.sequence, true);
                break;
        }
        TeleportInteractSequence.getContext(this.step.sequence).mSceneManager.mNotificationScene.hideWorldTextBox(false, false, new TeleportEndListener(this));
    }
}
