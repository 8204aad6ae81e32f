/*
 * Render-thread step of the trailing sprite's bob: it moves the sprite and its leader up by one
 * unit or back down, depending on the owner's toggle, then flips the toggle.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.sprite.World.TrailingWorldSprite;

class TrailingOffsetTask implements Runnable
{
    final TrailingSpriteTimer owner;

    private final float offset;

    TrailingOffsetTask(TrailingSpriteTimer owner, float offset)
    {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public void run()
    {
        // When the image is null, the owning timer task is cancelled and no position is touched.
        if (owner.sprite.mAnimatedImage == null)
        {
            owner.cancel();
        }
        else
        {
            // Example with the toggle true, base Y 40 and offset 60: the sprite goes to 41 and the
            // leader to 61; on the next run both drop back to 40 and 60.
            owner.sprite.mAnimatedImage.setY(TrailingWorldSprite.getBaseY(owner.sprite) + (owner.offsetToggle ? 1 : 0));
            AnimatedImage leaderImage = TrailingWorldSprite.getLeaderOf(owner.sprite).getAnimatedImage();
            leaderImage.setY(offset + (owner.offsetToggle ? 1 : 0));
            owner.offsetToggle = !owner.offsetToggle;
        }
    }
}
