/*
 * Returns an effect image to effectPool once its single play finishes. The image is detached from
 * its parent before being freed, so the next obtain in CaptureMergeRunnable finds it without a
 * parent and adds it to the group again.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;

class CaptureReleaseListener extends AnimatedImageListener
{
    final CaptureMergeRunnable outer;
    private final AnimatedImage image;
    private final Pool<AnimatedImage> effectPool;
    
    CaptureReleaseListener(final CaptureMergeRunnable outer, final AnimatedImage image, final Pool<AnimatedImage> effectPool) {
        this.outer = outer;
        this.image = image;
        this.effectPool = effectPool;
    }
    
    @Override
    public void onAnimationLoopFinish(final AnimatedImage animatedImage, final int loop, final int loops) {
    }
    
    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
        this.image.remove();
        this.effectPool.free(this.image);
    }
}
