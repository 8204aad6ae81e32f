/*
 * Runnable that attaches an animated image to an overworld sprite and plays it.
 * OverWorldPlayAnimationListener later hides the sprite, removes the image and reports completion.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class OverWorldPlayAnimationRunnable implements Runnable {

	// Attributes
	final OverWorldSprite sprite; // Finalized
	private final AnimatedImage image; // Finalized
	private final OnStatusUpdateListener listener; // Finalized

	// Constructors
	public OverWorldPlayAnimationRunnable(OverWorldSprite sprite, AnimatedImage image, OnStatusUpdateListener listener) {
		this.sprite = sprite;
		this.image = image;
		this.listener = listener;
	}

	// Methods
	@Override
	public void run() {
		this.sprite.addActor(this.image);
		// The image is added to the sprite first so that it acts and draws as part of the sprite
		// while playing.
		this.image.play(50, 0, new OverWorldPlayAnimationListener(this, this.image, this.listener));
	}
}
