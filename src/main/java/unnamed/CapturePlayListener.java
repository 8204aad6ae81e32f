/*
 * Alternate capture sequence driven by a precomputed outcome and loop count. When the opening
 * animation ends, a loop count of -1 combined with a failed capture goes straight to
 * CaptureAnimation.playEscape. Every other combination plays the loop frames loopCount times,
 * after which CaptureFollowupListener plays the success frames or escapes. Unlike
 * CaptureLoopListener, nothing here reads mPortFinished or mCatchBonus, because captured is fixed
 * when this listener is built.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class CapturePlayListener extends AnimatedImageListener
{
    private final int loopCount;
    private final boolean captured;
    private final EvoCreoMain main;
    private final CreoBattleSprite mCreoSprite;
    private final AnimatedImage image;
    private final BattleBackground background;
    private final CaptureAnimation.ICaptureListener captureListener;
    private final float[] loopDurations;
    private final int[] loopFrames;
    private final float[] successDurations;
    private final int[] successFrames;
    
    public CapturePlayListener(final int loopCount, final boolean captured, final EvoCreoMain main, final CreoBattleSprite mCreoSprite, final AnimatedImage image, final BattleBackground background, final CaptureAnimation.ICaptureListener captureListener, final float[] loopDurations, final int[] loopFrames, final float[] successDurations, final int[] successFrames) {
        super();
        this.loopCount = loopCount;
        this.captured = captured;
        this.main = main;
        this.mCreoSprite = mCreoSprite;
        this.image = image;
        this.background = background;
        this.captureListener = captureListener;
        this.loopDurations = loopDurations;
        this.loopFrames = loopFrames;
        this.successDurations = successDurations;
        this.successFrames = successFrames;
    }
    
    @Override
    public void onAnimationLoopFinish(final AnimatedImage animatedImage, final int loop, final int loops) {
    }
    
    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
        // Only the pair (-1, not captured) short-circuits. A count of -1 with captured true still
        // plays the loop frames, and any other count with captured false loops first and escapes
        // afterwards.
        if (this.loopCount == -1 && !this.captured) {
            CaptureAnimation.playEscape(this.main, this.mCreoSprite, this.image, this.background, this.captureListener);
        }
        else {
            // The same loopCount is carried into CaptureFollowupListener, which reuses it for the
            // success frames.
            this.image.play(this.loopDurations, this.loopFrames, this.loopCount, new CaptureFollowupListener(this, this.captured, this.image, this.successDurations, this.successFrames, this.loopCount, this.main, this.mCreoSprite, this.background, this.captureListener));
        }
    }
}
