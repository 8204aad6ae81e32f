/*
 * Timeline item that makes the player jump onto the summoned traversal creo.
 */
package unnamed;

import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

public class TraverseJumpOnItem extends TimeLineItem {
    final TraverseInteractSequence sequence;

    public TraverseJumpOnItem(TraverseInteractSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        // The traversal sprite becomes the player's trailing creo before the jump; the jump-on
        // listener later copies that trailing sprite's direction.
        TraverseInteractSequence.getPlayerSprite(this.sequence).setTrailingCreo(this.sequence.mTraversalCreoSprite);
        int height = 8;
        // Jump height is 8, or 7 on SKY and CANYON locations; the target is the creo sprite's
        // first location tile.
        if (TraverseInteractSequence.getLocationType(this.sequence).equals(ELocation_Type.SKY) ||
                TraverseInteractSequence.getLocationType(this.sequence).equals(ELocation_Type.CANYON)) {
            height = 7;
        }
        TraverseInteractSequence.getPlayerSprite(this.sequence).jump(this.sequence.mTraversalCreoSprite.getLocationTiles()[0], height, new TraverseJumpOnListener(this));
    }
}
