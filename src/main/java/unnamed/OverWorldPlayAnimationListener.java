/*
 * Completion listener for the animation started by OverWorldPlayAnimationRunnable. It ignores loop
 * ends. When the animation finishes, it hides the sprite and detaches the played image. It then
 * calls onFinish on the supplied listener if there is one.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class OverWorldPlayAnimationListener extends AnimatedImageListener {

	// Attributes
	final OverWorldPlayAnimationRunnable parent; // Finalized
	private final AnimatedImage image; // Finalized
	private final OnStatusUpdateListener listener; // Finalized

	// Constructors
	OverWorldPlayAnimationListener(OverWorldPlayAnimationRunnable parent, AnimatedImage animatedImage, OnStatusUpdateListener listener) {
		this.parent = parent;
		this.image = animatedImage;
		this.listener = listener;
	}

	// Listeners
	@Override
	public void onAnimationLoopFinish(AnimatedImage currentAnimation, int currentLoops, int expectedLoops) {
	}

	@Override
	public void onAnimationFinish(AnimatedImage currentAnimation) {
		this.parent.sprite.setVisible(false);
		this.image.remove();

		// A null listener is accepted for callers that need no notice.
		if (this.listener != null) {
			this.listener.onFinish();
		}
	}
}
