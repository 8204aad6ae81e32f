/*
 * Final step of the success path chosen in CaptureLoopListener. When the success animation ends,
 * it hides the creature sprite, turns off the background fade and detaches the input listener from
 * the group. It then reports the result, empties both image pools, and hides and removes the
 * animation image.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class CaptureCleanupListener extends AnimatedImageListener {
    final CaptureLoopListener outer;
    private final CreoBattleSprite mCreoSprite;
    private final BattleBackground background;
    private final Group group;
    private final InputListener inputListener;
    private final CaptureAnimation.ICaptureListener captureListener;
    private final boolean captured;
    private final Pool<AnimatedImage> spritePool;
    private final Pool<AnimatedImage> effectPool;
    private final AnimatedImage image;
    
    CaptureCleanupListener(final CaptureLoopListener outer, final CreoBattleSprite mCreoSprite, final BattleBackground background, final Group group, final InputListener inputListener, final CaptureAnimation.ICaptureListener captureListener, final boolean captured, final Pool<AnimatedImage> spritePool, final Pool<AnimatedImage> effectPool, final AnimatedImage image) {
        super();
        this.outer = outer;
        this.mCreoSprite = mCreoSprite;
        this.background = background;
        this.group = group;
        this.inputListener = inputListener;
        this.captureListener = captureListener;
        this.captured = captured;
        this.spritePool = spritePool;
        this.effectPool = effectPool;
        this.image = image;
    }
    
    @Override
    public void onAnimationLoopFinish(final AnimatedImage animatedImage, final int loop, final int loops) {
    }
    
    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
        this.mCreoSprite.setVisible(false);
        this.background.disableFade();
        // Detaching inputListener stops this group from delivering further touch input to it once
        // the outcome is known.
        this.group.removeListener(this.inputListener);
        if (this.captureListener != null) {
            // A null capture listener is skipped, and the rest of the teardown still runs.
            this.captureListener.onCaptureFinish(this.captured);
        }
        // Pool.clear only discards objects currently free in each pool; images that are still
        // obtained and on the stage are not touched by it.
        this.spritePool.clear();
        this.effectPool.clear();
        this.image.setVisible(false);
        this.image.remove();
    }
}
