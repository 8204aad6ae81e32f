/*
 * Capture-finish callback that resets the creature sprite's flash and then reports a plain
 * animation finish to a battle animation listener. The captured flag it receives is dropped, and a
 * null listener is allowed, in which case only the flash reset happens.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class CaptureResetListener implements CaptureAnimation.ICaptureListener {
    final CaptureAnimationRunnable outer;
    private final CreoBattleSprite mCreoSprite;
    private final IBattleAnimationListener animationListener;
    
    CaptureResetListener(final CaptureAnimationRunnable outer, final CreoBattleSprite mCreoSprite, final IBattleAnimationListener animationListener) {
        super();
        this.outer = outer;
        this.mCreoSprite = mCreoSprite;
        this.animationListener = animationListener;
    }
    
    @Override
    public void onCaptureFinish(final boolean captured) {
        this.mCreoSprite.flashReset();
        if (this.animationListener != null) {
            this.animationListener.onAnimationFinish();
        }
    }
}
