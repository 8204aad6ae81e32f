/*
 * Runnable that starts the capture animation with arguments stored at construction, so the start
 * can be posted or scheduled for later. Besides the stored values it passes a new
 * CaptureFlashListener that wraps the caller's capture listener, the pool and the image. When the
 * capture ends, that wrapper resets the sprite's flash, forwards the result and frees the image.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class CaptureAnimationTask implements Runnable {
	private final EvoCreoMain evoCreoMain;
	private final LinkItem linkItem;
	private final int roll;
	private final CreoBattleSprite creoSprite;
	private final AnimatedImage animatedImage;
	private final BattleBackground background;
	private final CaptureAnimation.ICaptureListener captureListener;
	private final Pool pool;

	public CaptureAnimationTask(EvoCreoMain evoCreoMain, LinkItem linkItem, int roll, CreoBattleSprite creoSprite, AnimatedImage animatedImage, BattleBackground background, CaptureAnimation.ICaptureListener captureListener, Pool pool) {
		this.evoCreoMain = evoCreoMain;
		this.linkItem = linkItem;
		this.roll = roll;
		this.creoSprite = creoSprite;
		this.animatedImage = animatedImage;
		this.background = background;
		this.captureListener = captureListener;
		this.pool = pool;
	}

	@Override
	public void run() {
		// The roll is passed through unchanged; this task neither reads nor adjusts it.
		CaptureAnimation.startCaptureAnimation(this.evoCreoMain, this.linkItem, this.roll, this.creoSprite, this.animatedImage, this.background, new CaptureFlashListener(this, this.creoSprite, this.captureListener, this.pool, this.animatedImage));
	}
}
