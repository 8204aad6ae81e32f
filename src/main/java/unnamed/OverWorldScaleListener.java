/*
 * Listener for a temporary animated image played on an overworld sprite. When that animation
 * finishes, the temporary image is removed and the sprite's own image is shown again. The sprite's
 * image is then scaled back to full size, after which OverWorldDirectionRunnable turns the sprite
 * to face down and reports completion.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class OverWorldScaleListener extends AnimatedImageListener {

	// Attributes
	final OverWorldSprite sprite; // Finalized
	private final AnimatedImage image; // Finalized
	private final OnStatusUpdateListener listener; // Finalized

	// Constructors
	public OverWorldScaleListener(OverWorldSprite sprite, AnimatedImage image, OnStatusUpdateListener listener) {
		this.sprite = sprite;
		this.image = image;
		this.listener = listener;
	}

	// Listeners
	@Override
	public void onAnimationLoopFinish(AnimatedImage currentAnimation, int currentLoops, int expectedLoops) {
	}

	@Override
	public void onAnimationFinish(AnimatedImage currentAnimation) {
		this.image.remove();
		this.sprite.mAnimatedImage.setVisible(true);
		// The scale takes 0.25 seconds with a pow3Out ease. Because the run step follows it in the
		// sequence, completion is reported only once the image is back at scale 1.
		this.sprite.mAnimatedImage.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.pow3Out), Actions.run(new OverWorldDirectionRunnable(this, this.listener))));
	}
}
