/*
 * Ends a guaranteed capture once the closing animation finishes. It hides the creo sprite, stops
 * the background fade and reports the captured flag to the capture listener if one was given. It
 * then clears the pool and hides the capture image and detaches it from its parent.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class CaptureEndListener extends AnimatedImageListener {
	private final CreoBattleSprite creoSprite;
	private final BattleBackground background;
	private final CaptureAnimation.ICaptureListener captureListener;
	private final boolean captured;
	private final Pool pool;
	private final AnimatedImage animatedImage;
	final CaptureResultListener owner;

	CaptureEndListener(CaptureResultListener captureResultListener, CreoBattleSprite creoSprite, BattleBackground background, CaptureAnimation.ICaptureListener captureListener, boolean captured, Pool pool, AnimatedImage animatedImage) {
		this.owner = captureResultListener;
		this.creoSprite = creoSprite;
		this.background = background;
		this.captureListener = captureListener;
		this.captured = captured;
		this.pool = pool;
		this.animatedImage = animatedImage;
	}

	@Override
	public void onAnimationFinish(AnimatedImage animatedImage) {
		this.creoSprite.setVisible(false);
		this.background.disableFade();
		// A null listener skips only the report; all the cleanup still runs.
		if (this.captureListener != null) {
			this.captureListener.onCaptureFinish(this.captured);
		}
		// The image is removed from its parent after the pool is cleared, not freed back into it.
		this.pool.clear();
		this.animatedImage.setVisible(false);
		this.animatedImage.remove();
	}

	@Override
	public void onAnimationLoopFinish(AnimatedImage animatedImage, int i, int i2) {

	}
}
