/*
 * Finishes the dismount jump: the player's shadow returns as the jump starts. On landing, riding
 * state is cleared and the lead creo is summoned as the usual trailing creo.
 */
package unnamed;

import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

class TraverseDismountListener extends OnStatusUpdateListener {
    final TraverseDismountItem dismountItem;
    private final ELocation_Type locationType;

    TraverseDismountListener(TraverseDismountItem dismountItem, ELocation_Type locationType) {
        this.dismountItem = dismountItem;
        this.locationType = locationType;
    }

    @Override
    public void onStart() {
        TraverseInteractSequence.getPlayerSprite(this.dismountItem.sequence).hideShadow(false, 0.65F);
    }

    @Override
    public void onFinish() {
        // The trailing creo is cleared before the stored location type's traversal method is
        // switched off; the lead creo is then attached in its place.
        TraverseInteractSequence.getPlayerSprite(this.dismountItem.sequence).setTrailingCreo(null);
        TraverseInteractSequence.getPlayerSprite(this.dismountItem.sequence).setTraversalMethod(this.locationType, false);
        TraverseInteractSequence.getPlayerSprite(this.dismountItem.sequence).attachTrailingCreo(
                TraverseInteractSequence.getLeadCreo(this.dismountItem.sequence),
                TraverseInteractSequence.getContext(this.dismountItem.sequence).mSceneManager.mWorldScene.getTMXMapLoader());
        // TraverseDismountEndListener resumes the timeline only after this summon finishes.
        TraverseInteractSequence.getPlayerSprite(this.dismountItem.sequence).getTrailingSprite().summon(new TraverseDismountEndListener(this));
    }
}
