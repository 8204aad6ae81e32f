/*
 * Animated image for a world creature sprite that sets its animation rate on every frame. The rate
 * is 8 while the sprite is moving and 3 when it is idle, and it is chosen after the base act step.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class WalkingAnimatedImage extends AnimatedImage {

	// Attributes
	final CreoWorldSprite sprite; // Finalized
	
	// Constructors
	public WalkingAnimatedImage(CreoWorldSprite sprite, TextureRegion[] buffer) {
		super(buffer);
		this.sprite = sprite;
	}

	// Listeners
	@Override
	public void act(float delta) {
		super.act(delta);
		if (this.sprite.isMoving()) {
			this.setAnimationRate(8);
		} else {
			this.setAnimationRate(3);
		}
	}
	
}
