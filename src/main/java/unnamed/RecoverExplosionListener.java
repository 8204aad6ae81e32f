/*
 * Watches one recover explosion: when its animation finishes, hides the image given at
 * construction and returns the finished actor to the explosion's pool.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.Battle.MoveAnim.RecoverAnimation;

public class RecoverExplosionListener extends AnimatedImageListener {

	final RecoverAnimation animation;

	private final AnimatedImage image;

	private final Explosion explosion;

	public RecoverExplosionListener(RecoverAnimation recoverAnimation, AnimatedImage midpoint, Explosion explosion) {
		this.animation = recoverAnimation;
		this.image = midpoint;
		this.explosion = explosion;
	}

	/**
	 * Loop ends are ignored, so cleanup waits for the full finish.
	 */
	@Override
	public void onAnimationLoopFinish(AnimatedImage pActor, int pIndex, int pCount) {
	}

	@Override
	public void onAnimationFinish(AnimatedImage pActor) {
		// The stored image is hidden, while pActor, the actor reported by the callback, is the one
		// recycled.
		image.setVisible(false);
		explosion.recycleItem(pActor);
	}
}
