/*
 * Listener for the opening animation of one capture sequence. When that animation ends, it starts
 * the finish action on one image and restarts the main image on its loop frames. Everything else
 * it holds (item, creature sprite, success frames, background, listener, group, input listener and
 * both pools) is only passed through to a new CaptureLoopListener, which decides the outcome.
 * Because that listener counts loops, each finish builds a fresh one whose counter starts at zero.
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

public class CapturePortStarter extends AnimatedImageListener
{
    private final AnimatedImage finishedImage;
    private final AnimatedImage image;
    /**
     * Frame durations for the repeating phase, handed to image.play together with loopFrames.
     */
    private final float[] loopDurations;
    private final int[] loopFrames;
    private final LinkItem item;
    private final CreoBattleSprite mCreoSprite;
    /**
     * Duration and frame arrays for the success animation; they are only carried forward to
     * CaptureLoopListener.
     */
    private final float[] successDurations;
    private final int[] successFrames;
    private final EvoCreoMain main;
    private final BattleBackground background;
    private final CaptureAnimation.ICaptureListener captureListener;
    private final Group group;
    private final InputListener inputListener;
    private final Pool<AnimatedImage> spritePool;
    private final Pool<AnimatedImage> effectPool;
    
    public CapturePortStarter(final AnimatedImage finishedImage, final AnimatedImage image, final float[] loopDurations, final int[] loopFrames, final LinkItem item, final CreoBattleSprite mCreoSprite, final float[] successDurations, final int[] successFrames, final EvoCreoMain main, final BattleBackground background, final CaptureAnimation.ICaptureListener captureListener, final Group group, final InputListener inputListener, final Pool<AnimatedImage> spritePool, final Pool<AnimatedImage> effectPool) {
        super();
        this.finishedImage = finishedImage;
        this.image = image;
        this.loopDurations = loopDurations;
        this.loopFrames = loopFrames;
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
    
    /**
     * Loop ends of the opening animation are ignored; only its full finish moves the sequence on.
     */
    @Override
    public void onAnimationLoopFinish(final AnimatedImage animatedImage, final int loop, final int loops) {
    }
    
    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
        // The action from CaptureAnimation.createFinishAction goes on finishedImage before the
        // loop phase begins on image.
        this.finishedImage.addAction(CaptureAnimation.createFinishAction());
        // The -1 loop count is paired with the explicit stop() in CaptureLoopListener, which is
        // what ends this phase.
        this.image.play(this.loopDurations, this.loopFrames, -1, new CaptureLoopListener(this, this.image, this.item, this.mCreoSprite, this.successDurations, this.successFrames, this.main, this.background, this.captureListener, this.group, this.inputListener, this.spritePool, this.effectPool));
    }
}
