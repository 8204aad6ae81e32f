/*
 * Runs when a bubble reaches its target. It takes an effect image from the effect pool, scales it
 * to 0.65, centres it on the bubble's scaled centre and plays it. The effect gets a
 * PortTransferListener that returns it to the effect pool when it finishes. The bubble is then
 * detached and freed to its own pool.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;

class PortImageTransfer implements Runnable {
	private final Pool effectPool;
	private final Group group;
	private final AnimatedImage sourceImage;
	private final Pool sourcePool;
	final PortCaptureTouchListener owner;

	PortImageTransfer(PortCaptureTouchListener portCaptureTouchListener, Pool pool, Group group, AnimatedImage animatedImage, Pool pool2) {
		this.owner = portCaptureTouchListener;
		this.effectPool = pool;
		this.group = group;
		this.sourceImage = animatedImage;
		this.sourcePool = pool2;
	}

	@Override
	public void run() {
		AnimatedImage transferAnim = (AnimatedImage) this.effectPool.obtain();
		transferAnim.setOrigin(0, 0);
		// A pooled image may still be in the group, so it is added only when it has no parent.
		if (!transferAnim.hasParent()) {
			this.group.addActor(transferAnim);
		}
		// The scale must be set before positioning, because the centring below uses width times
		// scale.
		transferAnim.setScale(0.65f);
		// A bubble at x 100 with width 40 and scale 0.5 has its centre at 110. An effect 60 wide
		// at 0.65 spans 39, so it is placed at x 90.5; y is computed the same way.
		transferAnim.setPosition((this.sourceImage.getX() + ((this.sourceImage.getWidth() * this.sourceImage.getScaleX()) / 2.0f)) - ((transferAnim.getWidth() * transferAnim.getScaleX()) / 2.0f), (this.sourceImage.getY() + ((this.sourceImage.getHeight() * this.sourceImage.getScaleY()) / 2.0f)) - ((transferAnim.getHeight() * transferAnim.getScaleY()) / 2.0f));
		transferAnim.play(50, 0);
		transferAnim.setAnimationListener(new PortTransferListener(this, transferAnim, this.effectPool));
		// The bubble is read for positioning before it is removed and freed; reversing the order
		// would use a pooled image's values.
		this.sourceImage.remove();
		this.sourcePool.free(this.sourceImage);
	}
}
