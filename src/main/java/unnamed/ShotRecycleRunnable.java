/*
 * Runs at the end of one shot's action sequence: it hides the image, returns it to the shot pool
 * and counts it toward the owning task's completedShots, which the task checks on its next tick.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.ShotAnimation;

class ShotRecycleRunnable implements Runnable {

	final ShotAnimationTask owner;

	private final AnimatedImage midpoint;

	ShotRecycleRunnable(ShotAnimationTask shotAnimationTask, AnimatedImage mMidpoint) {
		this.owner = shotAnimationTask;
		this.midpoint = mMidpoint;
	}

	@Override
	public void run() {
		midpoint.setVisible(false);
		ShotAnimation.getShot(this.owner.animation).recycleItem(midpoint);
		++owner.completedShots;
	}
}
