/*
 * Ends the reversed frame animation started by ReverseFrameAnimationRunner. On finish it turns off
 * the background fade, notifies the battle listener if there is one, and sets the creo sprite's x
 * to -240. It then detaches, resets, clears and frees the animated image back to its pool. Ends of
 * individual loops are ignored.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class ReverseFrameAnimationListener extends AnimatedImageListener {

    final ReverseFrameAnimationRunner runner;

    private final AnimatedImage animImage;

    private final BattleBaseBackground background;

    private final CreoBattleSprite creoSprite;

    private final IBattleAnimationListener listener;

    private final Pool pool;


    ReverseFrameAnimationListener(ReverseFrameAnimationRunner reverseFrameAnimationRunner, BattleBaseBackground battleBaseBackground, IBattleAnimationListener iBattleAnimationListener, CreoBattleSprite creoBattleSprite, AnimatedImage animatedImage, Pool imagePool) {
        this.runner = reverseFrameAnimationRunner;
        this.background = battleBaseBackground;
        this.listener = iBattleAnimationListener;
        this.creoSprite = creoBattleSprite;
        this.animImage = animatedImage;
        this.pool = imagePool;
    }

    /**
     * Per-loop callbacks need no action; only the final finish triggers the cleanup below.
     */
    @Override
    public void onAnimationLoopFinish(AnimatedImage animatedImage, int i, int j) {

    }

    @Override
    public void onAnimationFinish(AnimatedImage animatedImage) {
        this.background.disableFade();
        // The listener is notified before the sprite is moved and the image is released. During
        // its callback the creo is therefore still at its old x and the image is still attached.
        if (this.listener != null) {
            this.listener.onAnimationFinish();
        }
        // Only x is set to -240; y and the sprite's scale are left as they are.
        this.creoSprite.setX(-240.0f);
        this.animImage.remove();
        this.animImage.reset();
        this.animImage.clear();
        this.pool.free(this.animImage);
        this.animImage.setVisible(false);
    }
}
