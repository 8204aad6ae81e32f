/*
 * Starts the switch to the map scene for teleporting by constructing a TeleportMapLoadSequence; no
 * reference to that object is kept.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;

public class TeleportMapLoadStep extends TimeLineItem {
    final TeleportInteractSequence sequence;

    public TeleportMapLoadStep(TeleportInteractSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        // The flags, in order: no background music, no effect, main text not hidden, notifications
        // hidden.
        new TeleportMapLoadSequence(this, TeleportInteractSequence.getContext(this.sequence).mSceneManager.mMapScene, TeleportInteractSequence.getContext(this.sequence), false, false, false, true);
    }
}
