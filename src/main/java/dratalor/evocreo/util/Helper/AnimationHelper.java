/*
 * Frame timing and chaining helpers for AnimatedImage. Timings are frames per second, one entry per
 * played frame. nestedAnimation plays an intro, a loop and an outro on one image: the intro once,
 * the loop frames loopCount + 1 times through LoopingAnimationListener, and the outro once through
 * AnimationLoopListener and AnimationFreeListener, which then tells the caller and hands the image
 * back to the pool when one is given.
 */
package dratalor.evocreo.util.Helper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;

import unnamed.LoopingAnimationListener;

public final class AnimationHelper {

    /**
     * Number of extra passes of the loop frames in nestedAnimation.
     */
    private static final int NESTED_LOOPS = 2;

    private AnimationHelper() {
    }

    /**
     * frameCount entries, each the same frame rate.
     */
    public static float[] constantTime(int frameCount, int frameRate) {
        float[] times = new float[frameCount];
        for (int i = 0; i < frameCount; i++) {
            times[i] = frameRate;
        }
        return times;
    }

    /**
     * frameCount entries that speed up from frameRate at the first frame to twice frameRate at the
     * peak frame, then slow down again towards frameRate, so the frames beat like a pulse.
     */
    public static float[] pulseTime(int frameCount, int peakFrame, int frameRate) {
        float[] times = new float[frameCount];
        int span = Math.max(1, Math.max(peakFrame, frameCount - 1 - peakFrame));
        for (int i = 0; i < frameCount; i++) {
            times[i] = frameRate * (2f - Math.abs(i - peakFrame) / (float) span);
        }
        return times;
    }

    public static AnimTextureRegionDrawable[] convertToAnimDrawable(TextureRegion[] regions) {
        AnimTextureRegionDrawable[] drawables = new AnimTextureRegionDrawable[regions.length];
        for (int i = 0; i < regions.length; i++) {
            drawables[i] = new AnimTextureRegionDrawable(regions[i]);
        }
        return drawables;
    }

    public static void nestedAnimation(AnimatedImage image, int[] beginFrames, int[] loopFrames, int[] endFrames,
                                       int beginRate, int loopRate, AnimatedImageListener listener) {
        nestedAnimation(null, image, beginFrames, loopFrames, endFrames, beginRate, loopRate, listener);
    }

    /**
     * The outro runs at loopRate as well; the listener hears every loop end and the final finish,
     * after which the image goes back to pool unless pool is null.
     */
    public static void nestedAnimation(Pool<AnimatedImage> pool, AnimatedImage image, int[] beginFrames, int[] loopFrames, int[] endFrames,
                                       int beginRate, int loopRate, AnimatedImageListener listener) {
        image.play(constantTime(beginFrames.length, beginRate), beginFrames, 0,
                new LoopingAnimationListener(listener, loopFrames, loopRate, NESTED_LOOPS, endFrames, pool));
    }
}
