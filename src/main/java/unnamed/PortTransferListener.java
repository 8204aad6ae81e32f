/*
 * Cleans up a transfer effect when its animation finishes. The stored image is removed from its
 * parent and returned to the effect pool; loop events are ignored.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;

class PortTransferListener extends AnimatedImageListener {
	private final AnimatedImage animatedImage;
	private final Pool effectPool;
	final PortImageTransfer owner;

	@Override
	public void onAnimationLoopFinish(AnimatedImage animatedImage, int i, int i2) {
	}

	PortTransferListener(PortImageTransfer portImageTransfer, AnimatedImage animatedImage, Pool pool) {
		this.owner = portImageTransfer;
		this.animatedImage = animatedImage;
		this.effectPool = pool;
	}

	@Override
	public void onAnimationFinish(AnimatedImage animatedImage) {
		// Acts on the image stored at construction rather than the callback's parameter.
		this.animatedImage.remove();
		this.effectPool.free(this.animatedImage);
	}
}
