/*
 * Decides the capture outcome while the loop animation repeats. Each finished loop is ignored
 * until the shared static flag CaptureAnimation.mPortFinished is true. After that, loops are
 * counted, and on the third counted loop the image is stopped, the flag is cleared and the capture
 * roll is made. Success plays the success frames with CaptureCleanupListener doing the teardown,
 * and failure hands the image to CaptureAnimation.playEscape.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class CaptureLoopListener extends AnimatedImageListener {
    final CapturePortStarter outer;
    private final AnimatedImage image;
    private final LinkItem item;
    private final CreoBattleSprite mCreoSprite;
    private final float[] successDurations;
    private final int[] successFrames;
    private final EvoCreoMain main;
    private final BattleBackground background;
    private final CaptureAnimation.ICaptureListener captureListener;
    private final Group group;
    private final InputListener inputListener;
    private final Pool<AnimatedImage> spritePool;
    private final Pool<AnimatedImage> effectPool;
    /**
     * Loops counted since mPortFinished became true. It only ever increases, so the equality test
     * against 3 fires at most once per listener.
     */
    int finishedLoops;
    
    CaptureLoopListener(final CapturePortStarter outer, final AnimatedImage image, final LinkItem item, final CreoBattleSprite mCreoSprite, final float[] successDurations, final int[] successFrames, final EvoCreoMain main, final BattleBackground background, final CaptureAnimation.ICaptureListener captureListener, final Group group, final InputListener inputListener, final Pool<AnimatedImage> spritePool, final Pool<AnimatedImage> effectPool) {
        super();
        this.finishedLoops = 0;
        this.outer = outer;
        this.image = image;
        this.item = item;
        this.mCreoSprite = mCreoSprite;
        this.successDurations = successDurations;
        this.successFrames = successFrames;
        this.main = main;
        this.background = background;
        this.captureListener = captureListener;
        this.group = group;
        this.inputListener = inputListener;
        this.spritePool = spritePool;
        this.effectPool = effectPool;
    }
    
    @Override
    public void onAnimationLoopFinish(final AnimatedImage animatedImage, final int loop, final int loops) {
        if (CaptureAnimation.mPortFinished) {
            ++this.finishedLoops;
            if (this.finishedLoops == 3) {
                this.image.stop();
                // The flag is static, so it is cleared here to keep a later capture from counting
                // loops straight away.
                CaptureAnimation.mPortFinished = false;
                // Success needs the item's capture chance for this creature plus the static
                // mCatchBonus to exceed 100. For example, a chance of 95 with bonus 4 gives 99 and
                // fails, while bonus 6 gives 101 and succeeds; exactly 100 fails.
                final boolean captured = this.item.getCaptureChance(this.mCreoSprite.getCreo()) + CaptureAnimation.mCatchBonus > 100.0f;
                if (captured) {
                    // The success frames play with loop count 0, and CaptureCleanupListener
                    // receives captured, which is always true on this branch.
                    this.image.play(this.successDurations, this.successFrames, 0, new CaptureCleanupListener(this, this.mCreoSprite, this.background, this.group, this.inputListener, this.captureListener, captured, this.spritePool, this.effectPool, this.image));
                }
                else {
                    // playEscape gets the same image that was just stopped, so the escape runs on
                    // that actor.
                    CaptureAnimation.playEscape(this.main, this.mCreoSprite, this.image, this.background, this.captureListener);
                }
            }
        }
    }
    
    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
    }
}
