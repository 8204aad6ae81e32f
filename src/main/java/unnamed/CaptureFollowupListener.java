/*
 * Second stage of the sequence that CapturePlayListener starts. When the loop frames finish, it
 * branches on the captured flag fixed at construction. A success plays the success frames with
 * CaptureHideListener for teardown, and a failure hands the image to CaptureAnimation.playEscape.
 * It shares no state beyond the references it passes on.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class CaptureFollowupListener extends AnimatedImageListener {
    final CapturePlayListener outer;
    private final boolean captured;
    private final AnimatedImage image;
    private final float[] successDurations;
    private final int[] successFrames;
    /**
     * Loop count inherited from CapturePlayListener and used again for the success frames. For
     * example, a count of 2 there makes both the loop and the success frames play with 2.
     */
    private final int loopCount;
    private final EvoCreoMain main;
    private final CreoBattleSprite mCreoSprite;
    private final BattleBackground background;
    private final CaptureAnimation.ICaptureListener captureListener;
    
    CaptureFollowupListener(final CapturePlayListener outer, final boolean captured, final AnimatedImage image, final float[] successDurations, final int[] successFrames, final int loopCount, final EvoCreoMain main, final CreoBattleSprite mCreoSprite, final BattleBackground background, final CaptureAnimation.ICaptureListener captureListener) {
        super();
        this.outer = outer;
        this.captured = captured;
        this.image = image;
        this.successDurations = successDurations;
        this.successFrames = successFrames;
        this.loopCount = loopCount;
        this.main = main;
        this.mCreoSprite = mCreoSprite;
        this.background = background;
        this.captureListener = captureListener;
    }
    
    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
        if (this.captured) {
            // CaptureHideListener receives captured, which is always true on this branch.
            this.image.play(this.successDurations, this.successFrames, this.loopCount, new CaptureHideListener(this, this.mCreoSprite, this.background, this.captureListener, this.captured, this.image));
        }
        else {
            // The escape continues on the same image actor that played the loop frames.
            CaptureAnimation.playEscape(this.main, this.mCreoSprite, this.image, this.background, this.captureListener);
        }
    }
    
    @Override
    public void onAnimationLoopFinish(final AnimatedImage animatedImage, final int loop, final int loops) {
    }
}
