/*
 * Runs after the lead creo's summon: it resumes the timeline, sets the new trailing sprite to
 * chase, and passes the player's current direction back into setDirection.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

class TraverseDismountEndListener extends OnStatusUpdateListener {
    final TraverseDismountListener dismountListener;

    TraverseDismountEndListener(TraverseDismountListener dismountListener) {
        this.dismountListener = dismountListener;
    }

    @Override
    public void onFinish() {
        // The timeline is unpaused before chasing is switched on, both within this same call.
        TraverseInteractSequence.getTimeLine(this.dismountListener.dismountItem.sequence).unpauseTimeline();
        TraverseInteractSequence.getPlayerSprite(this.dismountListener.dismountItem.sequence).getTrailingSprite().setChasing(true);
        TraverseInteractSequence.getPlayerSprite(this.dismountListener.dismountItem.sequence).setDirection(
                TraverseInteractSequence.getPlayerSprite(this.dismountListener.dismountItem.sequence).getDirection());
    }
}
