/*
 * Decides the capture outcome once the stage started by CaptureAnimStartListener finishes. During
 * playback it detaches the group's input listener when a loop callback reports 1. On finish it
 * removes the group and sums the link item's capture chance with CaptureAnimation.mCatchBonus. A
 * sum above 100 plays the closing animation through CaptureEndListener; any other sum hands
 * control to CaptureAnimation.resolveCaptureAttempt.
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

class CaptureResultListener extends AnimatedImageListener {
	private final Group group;
	private final InputListener inputListener;
	private final LinkItem linkItem;
	private final CreoBattleSprite creoSprite;
	private final AnimatedImage animatedImage;
	private final float[] secondFloatArgs;
	private final int[] secondIntArgs;
	private final EvoCreoMain evoCreoMain;
	private final BattleBackground background;
	private final CaptureAnimation.ICaptureListener captureListener;
	private final Pool pool;
	final CaptureAnimStartListener owner;

	CaptureResultListener(CaptureAnimStartListener captureAnimStartListener, Group group, InputListener inputListener, LinkItem linkItem, CreoBattleSprite creoSprite, AnimatedImage animatedImage, float[] floatArgs, int[] intArgs, EvoCreoMain evoCreoMain, BattleBackground background, CaptureAnimation.ICaptureListener captureListener, Pool pool) {
		this.owner = captureAnimStartListener;
		this.group = group;
		this.inputListener = inputListener;
		this.linkItem = linkItem;
		this.creoSprite = creoSprite;
		this.animatedImage = animatedImage;
		this.secondFloatArgs = floatArgs;
		this.secondIntArgs = intArgs;
		this.evoCreoMain = evoCreoMain;
		this.background = background;
		this.captureListener = captureListener;
		this.pool = pool;
	}

	@Override
	public void onAnimationLoopFinish(AnimatedImage animatedImage, int i, int i2) {
		// Only a first argument equal to 1 detaches the input listener; any other value leaves it
		// attached.
		if (i == 1) {
			this.group.removeListener(this.inputListener);
		}
	}

	@Override
	public void onAnimationFinish(AnimatedImage animatedImage) {
		// With a chance of 95 and a bonus of 10 the sum is 105, so the capture succeeds. With 85
		// and 10 the sum is 95, so resolveCaptureAttempt decides. A sum of exactly 100 fails the
		// strict comparison.
		boolean capture;
		// A chance above 100 with the bonus is a guaranteed capture
		if (this.linkItem.getCaptureChance(this.creoSprite.getCreo()) + CaptureAnimation.mCatchBonus > 100.0f) {
			capture = true;
		} else {
			capture = false;
		}
		// The group is removed before branching, so both outcomes continue without it on screen.
		this.group.remove();
		if (capture) {
			// The closing animation uses the second frame arguments with a repeat count of 0, and
			// the flag passed on is always true on this path.
			this.animatedImage.play(this.secondFloatArgs, this.secondIntArgs, 0, new CaptureEndListener(this, this.creoSprite, this.background, this.captureListener, capture, this.pool, this.animatedImage));
		} else {
			CaptureAnimation.resolveCaptureAttempt(this.evoCreoMain, this.creoSprite, this.animatedImage, this.background, this.captureListener);
		}
	}
}
