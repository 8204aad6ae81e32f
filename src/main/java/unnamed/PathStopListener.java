/*
 * Completion callback that NpcPathWalker registers with each path move; when the move ends it
 * stops the sprite's animation using the direction EDirections reports for the sprite.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

class PathStopListener extends OnStatusUpdateListener {
    final NpcPathWalker outer;
    private final OverWorldSprite sprite;

    PathStopListener(final NpcPathWalker npcPathWalker, final OverWorldSprite sprite) {
        this.outer = npcPathWalker;
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        this.sprite.stopAnimation(EDirections.getSpriteDirection(this.sprite));
    }
}
