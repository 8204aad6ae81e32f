/*
 * Runnable that shows the turn frame for the sprite's current facing, with no sound and no
 * listener.
 */
package unnamed;

import dratalor.evocreo.sprite.World.OverWorldSprite;

public class OverWorldTurnRunnable implements Runnable {

	// Attributes
	final OverWorldSprite sprite; // Finalized

	// Constructors
	public OverWorldTurnRunnable(OverWorldSprite sprite) {
		this.sprite = sprite;
	}

	@Override
	public void run() {
		// Up uses frame 13 and down uses frame 10. Left and right share frame 16, with left
		// flipped to mirror it. Each frame is one higher than the matching jump frame, and any
		// other direction changes nothing.
		switch (this.sprite.getDirection()) {
			case UP:
				this.sprite.updateFlip(false);
				this.sprite.mAnimatedImage.setCurrentFrame(13);
				break;

			case DOWN:
				this.sprite.updateFlip(false);
				this.sprite.mAnimatedImage.setCurrentFrame(10);
				break;

			case LEFT:
				this.sprite.updateFlip(true);
				this.sprite.mAnimatedImage.setCurrentFrame(16);
				break;

			case RIGHT:
				this.sprite.updateFlip(false);
				this.sprite.mAnimatedImage.setCurrentFrame(16);
				break;

			default:
				break;
		}
	}
}
