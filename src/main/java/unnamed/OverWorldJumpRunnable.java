/*
 * Runnable that starts an overworld sprite's jump. It plays the world jump sound and shows the
 * jump frame for the sprite's current facing. It then calls onStart, not onFinish, on the listener
 * if one is present, so the caller hears that the jump has begun.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager.EWorldSound;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class OverWorldJumpRunnable implements Runnable {

	// Attributes
	final OverWorldSprite sprite; // Finalized
	private final OnStatusUpdateListener listener; // Finalized

	// Constructors
	public OverWorldJumpRunnable(OverWorldSprite sprite, OnStatusUpdateListener listener) {
		this.sprite = sprite;
		this.listener = listener;
	}

	// Methods
	@Override
	public void run() {
		OverWorldSprite.getContextOf(this.sprite).mSoundManager.playSound(OverWorldSprite.getContextOf(this.sprite).mAssetManager.mWorldAssets.mSoundWorldSFX[EWorldSound.JUMP.ordinal()]);
		// Frame choice by facing: up uses 12 and down uses 9. Left and right share frame 15, with
		// left flipped horizontally to mirror it. Any other direction leaves the frame and flip as
		// they are.
		switch (this.sprite.getDirection()) {
			case UP:
				this.sprite.updateFlip(false);
				this.sprite.mAnimatedImage.setCurrentFrame(12);
				break;
			case DOWN:
				this.sprite.updateFlip(false);
				this.sprite.mAnimatedImage.setCurrentFrame(9);
				break;
			case LEFT:
				this.sprite.updateFlip(true);
				this.sprite.mAnimatedImage.setCurrentFrame(15);
				break;
			case RIGHT:
				this.sprite.updateFlip(false);
				this.sprite.mAnimatedImage.setCurrentFrame(15);
				break;
			default:
				break;
		}

		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
