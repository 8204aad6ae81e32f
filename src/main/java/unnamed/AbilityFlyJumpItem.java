/*
 * Timeline step that makes the player sprite jump onto the trailing creature's first location
 * tile, passing 7 to jump. AbilityFlyJumpListener manages the creature's pose and draw order
 * around the jump.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class AbilityFlyJumpItem extends TimeLineItem {
    final AbilityFlySequence sequence;

    public AbilityFlyJumpItem(AbilityFlySequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        // The cast expects the trailing sprite to be the CreoWorldSprite registered by
        // AbilityFlyTrailSpawnItem.
        CreoWorldSprite creoWorldSprite = (CreoWorldSprite) AbilityFlySequence.getSprite(this.sequence).getTrailingSprite();
        AbilityFlySequence.getSprite(this.sequence).jump(creoWorldSprite.getLocationTiles()[0], 7, new AbilityFlyJumpListener(this, creoWorldSprite));
    }
}
