/*
 * Fades a sprite's animated image out over the given duration with pow3In easing, slow at first
 * and fastest at the end, then runs a FadeOutFinishRunnable that notifies the listener.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class FadeOutSpriteRunnable implements Runnable
{
    final OverWorldSprite sprite;

    private final float duration;
    private final OnStatusUpdateListener listener;

    public FadeOutSpriteRunnable(OverWorldSprite sprite, float duration, OnStatusUpdateListener listener)
    {
        this.sprite = sprite;
        this.duration = duration;
        this.listener = listener;
    }

    public void run()
    {
        // The finish step follows the fade inside one sequence, so the listener hears of it only
        // after alpha has reached 0.
        sprite.mAnimatedImage.addAction(Actions.sequence(Actions.fadeOut(duration, Interpolation.pow3In), Actions.run(new FadeOutFinishRunnable(this, listener))));
    }
}
