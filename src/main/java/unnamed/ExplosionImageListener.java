/*
 * Handles the end of each explosion started by ExplosionTimerTask. It hides and recycles the
 * image, shows that hit's damage for multi-hit moves, and advances the task's shotCount. That
 * counter is what lets the task detect that every explosion has finished.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplosionAnimation;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class ExplosionImageListener extends AnimatedImageListener {
   final ExplosionTimerTask timerTask;
   private final AnimatedImage image;

   ExplosionImageListener(ExplosionTimerTask timerTask, AnimatedImage image) {
      this.timerTask = timerTask;
      this.image = image;
   }

   /**
    * Loop ends need no handling; only the final finish counts.
    */
   public void onAnimationLoopFinish(AnimatedImage image, int actionIndex, int queueSize) {
   }

   public void onAnimationFinish(AnimatedImage image) {
      this.image.setVisible(false);
      // The image is hidden before it goes back to the pool, so a reused explosion stays invisible
      // until the task positions it.
      ExplosionAnimation.getExplosion(this.timerTask.animation).recycleItem(image);

      try {
         // shotCount has not been raised yet, so it indexes the damage list in the order
         // explosions finish: the first to finish shows entry 0.
         if (ExplosionAnimation.isMultiHit(this.timerTask.animation) && BattlePhase2.mDisplayDamage) {
            this.timerTask.animation.mScene.mDamageIndicator.displayDamage(this.timerTask.animation.mDefendingBattleSprite, (float[])((float[])ExplosionAnimation.getMultiHitDamage4(this.timerTask.animation).get(this.timerTask.shotCount)), 0.5F, false);
         }
      } catch (Exception e) {
         // Any failure, such as a damage list shorter than the hit count, is logged with the move,
         // hit count, list sizes and current count, then reported instead of rethrown.
         this.timerTask.animation.mContext.mFacade.logMessage("AnimatedImageListener", EvoCreoMain.traceString("Explosion Error"));
         this.timerTask.animation.mContext.mFacade.logMessage("AnimatedImageListener", "Move: " + this.timerTask.animation.mMoveData.getID());
         this.timerTask.animation.mContext.mFacade.logMessage("AnimatedImageListener", "mNumberOfExplosions " + ExplosionAnimation.getHitCount(this.timerTask.animation));
         this.timerTask.animation.mContext.mFacade.logMessage("AnimatedImageListener", "Multihit damage: " + this.timerTask.animation.mContext.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(this.timerTask.animation.mAttackingBattleSprite.getCreo().mIsPlayer).size());
         this.timerTask.animation.mContext.mFacade.logMessage("AnimatedImageListener", "animCount " + this.timerTask.shotCount);
         this.timerTask.animation.mContext.mFacade.logMessage("AnimatedImageListener", "mDamageShots.size() " + ExplosionAnimation.getMultiHitDamage4(this.timerTask.animation).size());
         this.timerTask.animation.mContext.mFacade.sendExceptionMessage("AnimatedImageListener", "Hi", e);
      }

      // This must run even after an error. Without it shotCount would never reach the hit count,
      // and the timer task would keep ticking without finishing.
      ++this.timerTask.shotCount;
   }
}
