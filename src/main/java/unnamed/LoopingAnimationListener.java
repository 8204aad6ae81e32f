/*
 * Animation listener that starts another play on the same image when an animation finishes.
 * onAnimationFinish replays the image with frames, with timing from AnimationHelper.constantTime
 * over the frame count and duration, and with loopStart. It hands an AnimationLoopListener the
 * wrapped listener, nextFrames, duration and pool for the next stage. Loop-finish events are
 * forwarded to the wrapped listener when it is present, and are dropped otherwise.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.IAnimationListener;
import dratalor.evocreo.util.Helper.AnimationHelper;

public class LoopingAnimationListener extends AnimatedImageListener
{
    private final IAnimationListener listener;

    private final int[] frames;
    private final int duration;
    private final int loopStart;
    private final int[] nextFrames;
    private final Pool pool;

    public LoopingAnimationListener(IAnimationListener listener, int[] frames, int duration, int loopStart, int[] nextFrames, Pool pool)
    {
        this.listener = listener;
        this.frames = frames;
        this.duration = duration;
        this.loopStart = loopStart;
        this.nextFrames = nextFrames;
        this.pool = pool;
    }

    @Override
    public void onAnimationLoopFinish(AnimatedImage image, int loopCount, int frameNum)
    {
        if (listener != null)
        {
            listener.onAnimationLoopFinish(image, loopCount, frameNum);
        }
    }

    @Override
    public void onAnimationFinish(AnimatedImage image)
    {
        image.play(AnimationHelper.constantTime(frames.length, duration), frames, loopStart, new AnimationLoopListener(this, listener, nextFrames, duration, pool));
    }
}
