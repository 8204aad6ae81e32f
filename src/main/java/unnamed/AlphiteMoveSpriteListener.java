/*
 * Runs when the walking sprite reaches its target cell. It stops that sprite's animation in the
 * direction's opposite() value and resumes the Alphite timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

class AlphiteMoveSpriteListener extends OnStatusUpdateListener {
    final AlphiteMoveSpriteItem parentItem;
    private final OverWorldSprite sprite;
    private final EDirections direction;

    AlphiteMoveSpriteListener(AlphiteMoveSpriteItem parentItem, OverWorldSprite sprite, EDirections direction) {
        this.parentItem = parentItem;
        this.sprite = sprite;
        this.direction = direction;
    }

    @Override
    public void onFinish() {
        // The move direction is reversed here, so the sprite does not keep facing the way it
        // walked. It is turned to the opposite() value.
        sprite.stopAnimation(direction.opposite());
        parentItem.cutscene.unpauseTimeline();
    }
}
