/*
 * A timeline step for item interactions that clears the sprite's actions, stops its animation in
 * the direction it faces, and unpauses the sequence's timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.ItemInteractSequence;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class ItemInteractStopSpriteItem extends TimeLineItem {
    final ItemInteractSequence sequence;
    private final OverWorldSprite sprite;

    public ItemInteractStopSpriteItem(ItemInteractSequence sequence, OverWorldSprite sprite) {
        this.sequence = sequence;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        sprite.clearActions();
        sprite.stopAnimation(EDirections.getSpriteDirection(sprite));
        // The timeline is unpaused only after the sprite has been stopped.
        ItemInteractSequence.getTimeLine(sequence).unpauseTimeline();
    }
}
