/*
 * Sets an overworld sprite's standing pose from its current direction. Each case chooses the flag
 * passed to updateFlip and a fixed frame of the animated image. Left and right share frame 17 and
 * differ only in that flag.
 */
package unnamed;

import dratalor.evocreo.sprite.World.OverWorldSprite;

public class SpriteFacingUpdater implements Runnable
{
    final OverWorldSprite sprite;
    public SpriteFacingUpdater(OverWorldSprite sprite)
    {
        this.sprite = sprite;
    }

    @Override
    public void run()
    {
        switch(sprite.getDirection())
        {
            case UP:
                sprite.updateFlip(false);
                sprite.mAnimatedImage.setCurrentFrame(14);
                break;
            case DOWN:
                sprite.updateFlip(false);
                sprite.mAnimatedImage.setCurrentFrame(11);
                break;
            case LEFT:
                sprite.updateFlip(true);
                sprite.mAnimatedImage.setCurrentFrame(17);
                break;
            case RIGHT:
                sprite.updateFlip(false);
                sprite.mAnimatedImage.setCurrentFrame(17);
                break;
            // Any direction outside the four listed leaves both the flip and the frame untouched.
            default:
                break;
        }
    }
}
