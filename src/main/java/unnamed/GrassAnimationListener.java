/*
 * Animation listener for a grass handler. It ignores loop ends. When the animation finishes, it
 * hides the handler's grass animation, which stays hidden until something shows it again.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.sprite.World.Handler.GrassHandler;

public class GrassAnimationListener
extends AnimatedImageListener {

	final GrassHandler handler; // Finalized

	// Constructors
	public GrassAnimationListener(GrassHandler parent) {
		this.handler = parent;
	}

	// Listeners
	@Override
	public void onAnimationLoopFinish(AnimatedImage animatedImage, int currentLoops, int expectedLoops) {
	}

	@Override
	public void onAnimationFinish(AnimatedImage animatedImage) {
		GrassHandler.getGrassAnimation(this.handler).setVisible(false);
	}
}
