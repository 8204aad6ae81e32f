/*
 * Asks the player whether to teleport: shows the localized query as held text and opens a select
 * box. The answer goes to TeleportChoiceListener, which hides the prompt and leads to
 * TeleportEndListener resuming the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;

public class TeleportQueryStep extends TimeLineItem {
    final TeleportInteractSequence sequence;

    public TeleportQueryStep(TeleportInteractSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        String string = TeleportInteractSequence.getContext(this.sequence).mLanguageManager.getString("TeleportQuery");
        TeleportInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setHoldText(string);
        TeleportInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.showSelectBox(new TeleportChoiceListener(this));
    }
}
