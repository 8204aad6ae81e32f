/*
 * Runs when a two-image effect finishes. It ends the background fade and notifies the optional
 * battle listener. It then removes both images, resets them and makes them visible again before
 * freeing each to its own pool.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;

public class DualAnimationFinishListener extends AnimatedImageListener {
	private final BattleBackground background;
	private final IBattleAnimationListener animationListener;
	private final AnimatedImage firstImage;
	private final AnimatedImage secondImage;
	private final Pool firstPool;
	private final Pool secondPool;

	public DualAnimationFinishListener(BattleBackground background, IBattleAnimationListener animationListener, AnimatedImage firstImage, AnimatedImage secondImage, Pool firstPool, Pool secondPool) {
		this.background = background;
		this.animationListener = animationListener;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.firstPool = firstPool;
		this.secondPool = secondPool;
	}

	@Override
	public void onAnimationFinish(AnimatedImage animatedImage) {
		this.background.disableFade();
		if (this.animationListener != null) {
			this.animationListener.onAnimationFinish();
		}
		this.firstImage.remove();
		this.secondImage.remove();
		this.firstImage.reset();
		this.secondImage.reset();
		this.firstImage.reset();
		// Visibility is restored before freeing, so the next obtain from either pool returns a
		// visible image.
		this.firstImage.setVisible(true);
		this.secondImage.setVisible(true);
		this.firstPool.free(this.firstImage);
		this.secondPool.free(this.secondImage);
	}

	@Override
	public void onAnimationLoopFinish(AnimatedImage animatedImage, int i, int i2) {
	}
}
