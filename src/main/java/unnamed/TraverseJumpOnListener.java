/*
 * Handles the start and the end of the jump onto the traversal creo, resuming the timeline once
 * the player has landed.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

class TraverseJumpOnListener extends OnStatusUpdateListener {
    final TraverseJumpOnItem jumpOnItem;

    TraverseJumpOnListener(TraverseJumpOnItem jumpOnItem) {
        this.jumpOnItem = jumpOnItem;
    }

    @Override
    public void onStart() {
        // While the jump runs, the creo's z updater is disabled and the player's shadow is hidden;
        // the creo stops its animation facing the player's direction.
        this.jumpOnItem.sequence.mTraversalCreoSprite.setDisableZUpdater(true);
        TraverseInteractSequence.getPlayerSprite(this.jumpOnItem.sequence).hideShadow(true, 0.65F);
        this.jumpOnItem.sequence.mTraversalCreoSprite.stopAnimation(
                TraverseInteractSequence.getPlayerSprite(this.jumpOnItem.sequence).getDirection());
    }

    @Override
    public void onFinish() {
        // On landing, the player takes the location type's traversal method, the creo starts
        // bobbing at 1.0, and its z updater comes back on. The player then faces the creo's
        // direction before the timeline resumes.
        TraverseInteractSequence.getPlayerSprite(this.jumpOnItem.sequence).setTraversalMethod(
                TraverseInteractSequence.getLocationType(this.jumpOnItem.sequence), true);
        this.jumpOnItem.sequence.mTraversalCreoSprite.registerBob(1.0F);
        this.jumpOnItem.sequence.mTraversalCreoSprite.setDisableZUpdater(false);
        TraverseInteractSequence.getPlayerSprite(this.jumpOnItem.sequence).setDirection(
                TraverseInteractSequence.getPlayerSprite(this.jumpOnItem.sequence).getTrailingSprite().getDirection());
        TraverseInteractSequence.getTimeLine(this.jumpOnItem.sequence).unpauseTimeline();
    }
}
