/*
 * Capture-finish wrapper that resets the creature sprite's flash and forwards the captured result
 * to the wrapped listener when there is one. Finally, it frees the animation image back to its
 * pool.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class CaptureFreeListener implements CaptureAnimation.ICaptureListener
{
    final CaptureStartRunnable outer;
    private final CreoBattleSprite mCreoSprite;
    private final CaptureAnimation.ICaptureListener captureListener;
    private final Pool<AnimatedImage> pool;
    private final AnimatedImage image;
    
    CaptureFreeListener(final CaptureStartRunnable outer, final CreoBattleSprite mCreoSprite, final CaptureAnimation.ICaptureListener captureListener, final Pool<AnimatedImage> pool, final AnimatedImage image) {
        super();
        this.outer = outer;
        this.mCreoSprite = mCreoSprite;
        this.captureListener = captureListener;
        this.pool = pool;
        this.image = image;
    }
    
    @Override
    public void onCaptureFinish(final boolean captured) {
        this.mCreoSprite.flashReset();
        if (this.captureListener != null) {
            this.captureListener.onCaptureFinish(captured);
        }
        // The image is freed only after the wrapped callback returns, so that callback can still
        // use it.
        this.pool.free(this.image);
    }
}
