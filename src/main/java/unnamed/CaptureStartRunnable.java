/*
 * Deferred entry point that starts a capture when run. It forwards its stored arguments to
 * CaptureAnimation.playCapture. It also wraps the caller's capture listener in
 * CaptureFreeListener, so the creature's flash is reset and the image goes back to the pool after
 * the result is reported.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class CaptureStartRunnable implements Runnable
{
    private final EvoCreoMain main;
    private final LinkItem item;
    private final int slot;
    private final CreoBattleSprite mCreoSprite;
    private final AnimatedImage image;
    private final BattleBackground background;
    private final CaptureAnimation.ICaptureListener captureListener;
    private final Pool<AnimatedImage> pool;
    
    public CaptureStartRunnable(final EvoCreoMain main, final LinkItem item, final int slot, final CreoBattleSprite mCreoSprite, final AnimatedImage image, final BattleBackground background, final CaptureAnimation.ICaptureListener captureListener, final Pool<AnimatedImage> pool) {
        super();
        this.main = main;
        this.item = item;
        this.slot = slot;
        this.mCreoSprite = mCreoSprite;
        this.image = image;
        this.background = background;
        this.captureListener = captureListener;
        this.pool = pool;
    }
    
    public void run() {
        // playCapture receives the wrapping listener rather than captureListener itself, which is
        // what ties the pool release to the end of the capture.
        CaptureAnimation.playCapture(this.main, this.item, this.slot, this.mCreoSprite, this.image, this.background, new CaptureFreeListener(this, this.mCreoSprite, this.captureListener, this.pool, this.image));
    }
}
