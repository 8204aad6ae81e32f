/*
 * Runnable that sets the sprite's animated image to frame 7 and then calls onFinish on the
 * listener if one is present, so a chained sequence can end on that frame.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class OverWorldFrameRunnable implements Runnable {

	// Attributes
	final OverWorldSprite sprite; // Finalized
	private final OnStatusUpdateListener listener; // Finalized

	// Constructors
	public OverWorldFrameRunnable(OverWorldSprite sprite, OnStatusUpdateListener listener) {
		this.sprite = sprite;
		this.listener = listener;
	}

	// Methods
	@Override
	public void run() {
		this.sprite.mAnimatedImage.setCurrentFrame(7);
		if (this.listener != null) {
			this.listener.onFinish();
		}
	}
}
