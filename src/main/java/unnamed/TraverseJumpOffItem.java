/*
 * Timeline item for stepping off the traversal creo; TraverseJumpOffListener handles the start and
 * end of the jump.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class TraverseJumpOffItem extends TimeLineItem {
    final TraverseInteractSequence sequence;

    public TraverseJumpOffItem(TraverseInteractSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        // The trailing sprite is stored back into mTraversalCreoSprite for the listener to move.
        // Riding is turned off before the jump, which has a null target and height 1.
        this.sequence.mTraversalCreoSprite = (CreoWorldSprite) TraverseInteractSequence.getPlayerSprite(this.sequence).getTrailingSprite();
        TraverseInteractSequence.getPlayerSprite(this.sequence).setIsRiding(false);
        TraverseInteractSequence.getPlayerSprite(this.sequence).jump(null, 1, new TraverseJumpOffListener(this));
    }
}
