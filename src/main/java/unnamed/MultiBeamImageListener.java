/*
 * Counts a finished beam on the owning MultiBeamTimerTask, returns its image to the beam pool and
 * then clears that pool. It also plays the defender's damaged animation for every beam that ends.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.MultiBeamAnimation;
import dratalor.evocreo.animation.CreoAnim;

class MultiBeamImageListener extends AnimatedImageListener {
   final MultiBeamTimerTask timerTask;

   MultiBeamImageListener(MultiBeamTimerTask timerTask) {
      this.timerTask = timerTask;
   }

   public void onAnimationFinish(AnimatedImage image) {
      // The count is raised first so the task's next tick sees the finished beam.
      ++this.timerTask.shotCount;
      MultiBeamAnimation.getBeam(this.timerTask.animation).recycleItem(image);
      MultiBeamAnimation.getBeam(this.timerTask.animation).mAnimatedPool.clear();
      CreoAnim.DamagedAnimation(this.timerTask.animation.mDefendingBattleSprite, this.timerTask.animation.mContext, null);
   }
}
