/*
 * Chains the opening stage of a capture animation to the next one. When the image's current
 * animation finishes, it replays the same AnimatedImage with the first frame arguments and repeat
 * count. The new animation gets a CaptureResultListener that carries everything the later stages
 * need: the group and its input listener, the link item, the creo sprite, the second frame
 * arguments, the background, the outer capture listener and the pool. Loop-finish events are
 * ignored at this stage.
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

public class CaptureAnimStartListener extends AnimatedImageListener {
	private final AnimatedImage animatedImage;
	/**
	 * floatArgs, intArgs and repeatCount are the play arguments for the stage this listener
	 * starts; secondFloatArgs and secondIntArgs are not used here and only travel on to the
	 * closing stage.
	 */
	private final float[] floatArgs;
	private final int[] intArgs;
	private final int repeatCount;
	private final Group group;
	private final InputListener inputListener;
	private final LinkItem linkItem;
	private final CreoBattleSprite creoSprite;
	private final float[] secondFloatArgs;
	private final int[] secondIntArgs;
	private final EvoCreoMain evoCreoMain;
	private final BattleBackground background;
	private final CaptureAnimation.ICaptureListener captureListener;
	private final Pool pool;

	public CaptureAnimStartListener(AnimatedImage animatedImage, float[] floatArgs, int[] intArgs, int repeatCount, Group group, InputListener inputListener, LinkItem linkItem, CreoBattleSprite creoSprite, float[] secondFloatArgs, int[] secondIntArgs, EvoCreoMain evoCreoMain, BattleBackground background, CaptureAnimation.ICaptureListener captureListener, Pool pool) {
		this.animatedImage = animatedImage;
		this.floatArgs = floatArgs;
		this.intArgs = intArgs;
		this.repeatCount = repeatCount;
		this.group = group;
		this.inputListener = inputListener;
		this.linkItem = linkItem;
		this.creoSprite = creoSprite;
		this.secondFloatArgs = secondFloatArgs;
		this.secondIntArgs = secondIntArgs;
		this.evoCreoMain = evoCreoMain;
		this.background = background;
		this.captureListener = captureListener;
		this.pool = pool;
	}

	@Override
	public void onAnimationFinish(final AnimatedImage animatedImage) {
		// Replays on the image stored at construction, not the callback's parameter, so the chain
		// stays on one image whichever image reports finishing.
		this.animatedImage.play(floatArgs, intArgs, repeatCount, new CaptureResultListener(this, group, inputListener, linkItem, creoSprite, this.animatedImage, secondFloatArgs, secondIntArgs, evoCreoMain, background, captureListener, pool));
	}

	@Override
	public void onAnimationLoopFinish(AnimatedImage animatedImage, int i, int i2) {

	}
}
