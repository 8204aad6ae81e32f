/*
 * Update handler that checks on each update whether the sequence's sprite is centred. Once it is,
 * the handler starts the ride timeline and unregisters the sequence's update handler.
 */
package unnamed;

import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.sequences.World.AbilityRideSequence;

public class RideCenterUpdater implements IUpdateHandler {
    final AbilityRideSequence sequence;

    public RideCenterUpdater(AbilityRideSequence abilityRideSequence) {
        this.sequence = abilityRideSequence;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onUpdate() {
        // Start the timeline once the sprite is centred, then stop polling
        if (AbilityRideSequence.getSprite(this.sequence).isCentered()) {
            AbilityRideSequence.getTimeLine(this.sequence).start();
            // Unregistering stops start from running again on every later update while the sprite
            // stays centred.
            AbilityRideSequence.getMain(this.sequence).mUpdateManager.unregisterUpdateHandler(AbilityRideSequence.getUpdateHandler(this.sequence));
        }
    }
}
