/*
 * Update handler that checks on every update whether the player sprite is centered, then starts
 * the traverse timeline and unregisters the update handler stored in the sequence.
 */
package unnamed;

import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

public class TraverseCenteredUpdateHandler implements IUpdateHandler {
    final TraverseInteractSequence sequence;

    public TraverseCenteredUpdateHandler(TraverseInteractSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onUpdate() {
        // Start the timeline once the player sprite is centered, then stop polling
        if (TraverseInteractSequence.getPlayerSprite(this.sequence).isCentered()) {
            TraverseInteractSequence.getTimeLine(this.sequence).start();
            TraverseInteractSequence.getContext(this.sequence).mUpdateManager.unregisterUpdateHandler(TraverseInteractSequence.getUpdateHandler(this.sequence));
        }
    }
}
