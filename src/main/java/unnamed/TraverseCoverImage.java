package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimatedImage;

/**
 * Animated cover image attached to the traversal creo sprite.
 */
class TraverseCoverImage extends AnimatedImage {
    final TraverseSummonItem summonItem;

    TraverseCoverImage(TraverseSummonItem summonItem, TextureRegion[] traversalCover) {
        super(traversalCover);
        this.summonItem = summonItem;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Animate faster while the leader is moving
        if (this.summonItem.sequence.mTraversalCreoSprite.getLeader().isMoving()) {
            setAnimationRate(8);
            return;
        }
        setAnimationRate(3);
    }
}
