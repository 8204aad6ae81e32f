/*
 * A timeline step for an info interaction that stops the overworld sprite, then unpauses the
 * sequence's timeline so the later steps can run.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.InfoInteractSequence;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class InfoInteractStopSpriteItem extends TimeLineItem {
    final InfoInteractSequence sequence;
    private final OverWorldSprite sprite;

    public InfoInteractStopSpriteItem(InfoInteractSequence sequence, OverWorldSprite sprite) {
        this.sequence = sequence;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        // Queued actions are cleared before the animation stops, and the sprite keeps the
        // direction it is facing now.
        sprite.clearActions();
        sprite.stopAnimation(EDirections.getSpriteDirection(sprite));
        InfoInteractSequence.getTimeLine(sequence).unpauseTimeline();
    }
}
