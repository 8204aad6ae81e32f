/*
 * Starts a fade-in on a sprite's animated image: alpha goes to 1 over the given duration with
 * pow3Out easing, and a FadeInFinishRunnable queued after it notifies the listener.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class FadeInSpriteRunnable implements Runnable
{
    final OverWorldSprite sprite;
    private final float duration;
    private final OnStatusUpdateListener listener;
    public FadeInSpriteRunnable(OverWorldSprite sprite, float duration, OnStatusUpdateListener listener)
    {
        this.sprite = sprite;
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public void run()
    {
        // The finish callback is the second step of the same sequence, so it runs only after the
        // alpha step has fully completed.
        sprite.mAnimatedImage.addAction(Actions.sequence(Actions.alpha(1f, duration, Interpolation.pow3Out), Actions.run(new FadeInFinishRunnable(this, listener))));
    }
}
