/*
 * Capture-finish callback that wraps another listener. It resets the creo sprite's flash, forwards
 * the result to the wrapped listener when one was given, and finally frees the capture image to
 * its pool.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

class CaptureFlashListener implements CaptureAnimation.ICaptureListener {
	private final CreoBattleSprite creoSprite;
	private final CaptureAnimation.ICaptureListener captureListener;
	private final Pool pool;
	private final AnimatedImage animatedImage;
	final CaptureAnimationTask owner;

	CaptureFlashListener(CaptureAnimationTask captureAnimationTask, CreoBattleSprite creoSprite, CaptureAnimation.ICaptureListener captureListener, Pool pool, AnimatedImage animatedImage) {
		this.owner = captureAnimationTask;
		this.creoSprite = creoSprite;
		this.captureListener = captureListener;
		this.pool = pool;
		this.animatedImage = animatedImage;
	}

	@Override
	public void onCaptureFinish(boolean z) {
		this.creoSprite.flashReset();
		if (this.captureListener != null) {
			this.captureListener.onCaptureFinish(z);
		}
		// Freeing comes last, after the wrapped listener has already run with the result.
		this.pool.free(this.animatedImage);
	}
}
