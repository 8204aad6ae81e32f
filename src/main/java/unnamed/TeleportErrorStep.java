/*
 * Shows the localized teleport error as world dialogue, split into strings by
 * WordUtil.dialogueString, passing false, false and a TeleportUnpauseListener built from this step
 * as the dialogue's listener.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;
import dratalor.evocreo.util.Strings.WordUtil;

public class TeleportErrorStep extends TimeLineItem {
    final TeleportInteractSequence sequence;

    public TeleportErrorStep(TeleportInteractSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        TeleportInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setDialogueWorldText(WordUtil.dialogueString(TeleportInteractSequence.getContext(this.sequence).mLanguageManager.getString("TeleportError"), TeleportInteractSequence.getContext(this.sequence)), false, false, new TeleportUnpauseListener(this));
    }
}
