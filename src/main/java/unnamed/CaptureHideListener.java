/*
 * Teardown after the success frames of the CapturePlayListener path. It hides the creature sprite,
 * disables the background fade, reports the result, and then hides and removes the animation
 * image. Unlike CaptureCleanupListener, it detaches no input listener and clears no pools.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class CaptureHideListener extends AnimatedImageListener {
    final CaptureFollowupListener outer;
    private final CreoBattleSprite mCreoSprite;
    private final BattleBackground background;
    private final CaptureAnimation.ICaptureListener captureListener;
    private final boolean captured;
    private final AnimatedImage image;
    
    CaptureHideListener(final CaptureFollowupListener outer, final CreoBattleSprite mCreoSprite, final BattleBackground background, final CaptureAnimation.ICaptureListener captureListener, final boolean captured, final AnimatedImage image) {
        super();
        this.outer = outer;
        this.mCreoSprite = mCreoSprite;
        this.background = background;
        this.captureListener = captureListener;
        this.captured = captured;
        this.image = image;
    }
    
    @Override
    public void onAnimationLoopFinish(final AnimatedImage animatedImage, final int loop, final int loops) {
    }
    
    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
        this.mCreoSprite.setVisible(false);
        this.background.disableFade();
        // A null capture listener is allowed, and the visual teardown still happens.
        if (this.captureListener != null) {
            this.captureListener.onCaptureFinish(this.captured);
        }
        // The image is hidden and detached only after the callback returns, so the callback runs
        // while the image is still attached.
        this.image.setVisible(false);
        this.image.remove();
    }
}
