/*
 * Plays the given animated image's frames backwards, 14 down to 0, at a constant rate over the
 * creo sprite while the background is faded. First the creo is hidden and its flash is reset. It
 * is then shown again at scale 0. The ReverseFrameAnimationListener built here undoes the fade,
 * reports the finish and returns the image to the pool.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Helper.AnimationHelper;

public class ReverseFrameAnimationRunner implements Runnable {

    private final AnimatedImage animImage;

    private final BattleBaseBackground background;

    private final CreoBattleSprite creoSprite;

    private final IBattleAnimationListener listener;

    private final Pool pool;

    public ReverseFrameAnimationRunner(CreoBattleSprite creoBattleSprite, BattleBaseBackground battleBaseBackground, AnimatedImage animatedImage, IBattleAnimationListener iBattleAnimationListener, Pool imagePool) {
        this.creoSprite = creoBattleSprite;
        this.background = battleBaseBackground;
        this.animImage = animatedImage;
        this.listener = iBattleAnimationListener;
        this.pool = imagePool;
    }

    public void run() {
        this.creoSprite.setVisible(false);
        // Hiding the sprite and resetting its flash before changing its scale means no earlier
        // flash carries into this effect.
        this.creoSprite.flashReset();
        AnimatedImage animatedImage = this.animImage;
        // Frames played backwards, ending on frame 0
        int[] frames = {14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
        // Fifteen entries, each given the same value, 50, by AnimationHelper.constantTime, so
        // every frame shows for equal time.
        float[] frameDurations = AnimationHelper.constantTime(frames.length, 50);
        this.background.enableFade();
        this.animImage.setVisible(true);
        // The creo is made visible only after its scale is 0, so it never appears at full size
        // during the effect.
        this.creoSprite.setScale(0.0f);
        this.creoSprite.setVisible(true);
        animatedImage.play(frameDurations, frames, 0, new ReverseFrameAnimationListener(this, this.background, this.listener, this.creoSprite, this.animImage, this.pool));
    }
}
