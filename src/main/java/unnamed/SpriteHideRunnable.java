/*
 * Hides a sprite's exclamation image, then tells an optional listener that the hide is done.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class SpriteHideRunnable implements Runnable
{
    final OverWorldSprite sprite;
    private final OnStatusUpdateListener listener;
    public SpriteHideRunnable(OverWorldSprite sprite, OnStatusUpdateListener listener)
    {
        this.sprite = sprite;
        this.listener = listener;
    }

    @Override
    public void run()
    {
        OverWorldSprite.getExclamationImageOf(sprite).setVisible(false);
        // Scale is set to zero along with the visibility, and the listener fires only after both
        // steps.
        OverWorldSprite.getExclamationImageOf(sprite).setScale(0f);
        if (listener != null)
        {
            listener.onFinish();
        }
    }
}
