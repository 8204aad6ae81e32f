/*
 * Runs when a meteor's fall ends. It places a pooled explosion inside the defending sprite at the
 * meteor's z-index and scale, centered horizontally on the meteor and vertically on the landing y.
 * It plays the impulse sound and the explosion, hides and recycles the meteor, shows that hit's
 * damage, and counts the landing on the timer task.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.MeteorAnimation;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class MeteorImageRunnable implements Runnable {
   final MeteorTimerTask timerTask;
   private final AnimatedImage meteor;
   private final int[] endPos;

   MeteorImageRunnable(MeteorTimerTask timerTask, AnimatedImage meteor, int[] endPos) {
      this.timerTask = timerTask;
      this.meteor = meteor;
      this.endPos = endPos;
   }

   public void run() {
      AnimatedImage explosionImage = MeteorAnimation.getExplosion(this.timerTask.animation).getAnimatedImage();
      explosionImage.setScale(MeteorAnimation.getScale(this.timerTask.animation));
      explosionImage.setOrigin(0.0F, 0.0F);
      this.timerTask.animation.mDefendingBattleSprite.addActor(explosionImage);
      // Taking the meteor's z-index keeps the explosion on the same side of the other sprite
      // children that the task chose from the landing height.
      explosionImage.setZIndex(this.meteor.getZIndex());
      explosionImage.setVisible(true);
      explosionImage.setPosition((float)this.endPos[0] + this.meteor.getWidth() * this.meteor.getScaleX() * 0.5F - explosionImage.getWidth() * explosionImage.getScaleX() * 0.5F, (float)this.endPos[1] - explosionImage.getHeight() * explosionImage.getScaleY() * 0.5F);
      this.timerTask.animation.mContext.mSoundManager.playSound(this.timerTask.animation.getImpulseSound());
      MeteorAnimation.getExplosion(this.timerTask.animation).play(0, new MeteorImageListener(this, explosionImage));
      this.meteor.setVisible(false);
      MeteorAnimation.getMeteor(this.timerTask.animation).recycleItem(this.meteor);
      // shotCount is read before the increment, so landings index the damage list 0, 1, 2 in the
      // order the meteors land.
      if (MeteorAnimation.isMultiHit(this.timerTask.animation) && BattlePhase2.mDisplayDamage) {
         this.timerTask.animation.mScene.mDamageIndicator.displayDamage(this.timerTask.animation.mDefendingBattleSprite, (float[])((float[])MeteorAnimation.getMultiHitDamage5(this.timerTask.animation).get(this.timerTask.shotCount)), 0.75F, false);
      }

      // The timer task watches this increment to detect that every meteor has landed.
      ++this.timerTask.shotCount;
   }
}
