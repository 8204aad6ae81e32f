/*
 * Runs when an exploding shot reaches its target. The shot image goes back to its pool and is
 * hidden. A pooled explosion is then scaled, attached to the scene's midground if needed, centered
 * on the shot's landing point and played with the move's impulse sound. The completed counter on
 * the shared ExplodingShotTimerTask picks which damage entry a multi-hit move shows, and this
 * runnable advances it.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingShotAnimation;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class ExplodingShotRunnable implements Runnable {
   final ExplodingShotTimerTask state;
   private final AnimatedImage shotImage;
   private final int[] position;

   ExplodingShotRunnable(ExplodingShotTimerTask state, AnimatedImage shotImage, int[] position) {
      this.state = state;
      this.shotImage = shotImage;
      this.position = position;
   }

   public void run() {
      ExplodingShotAnimation.getShot(this.state.animation).recycleItem(this.shotImage);
      this.shotImage.setVisible(false);
      AnimatedImage explosionImage = ExplodingShotAnimation.getExplosion(this.state.animation).getAnimatedImage();
      explosionImage.setScale(ExplodingShotAnimation.getScale(this.state.animation));
      // A pooled explosion may still be attached from an earlier use, so it is added to the
      // midground only when it has no parent.
      if (!explosionImage.hasParent()) {
         this.state.animation.mScene.mMidground.addActor(explosionImage);
      }

      explosionImage.setVisible(true);
      // Center the explosion on the spot where the shot landed
      explosionImage.setPosition((float)this.position[0] + this.shotImage.getWidth() * this.shotImage.getScaleX() * 0.5F - explosionImage.getWidth() * explosionImage.getScaleX() * 0.5F, (float)this.position[1] + this.shotImage.getHeight() * this.shotImage.getScaleY() * 0.5F - explosionImage.getHeight() * explosionImage.getScaleY() * 0.5F);
      this.state.animation.mContext.mSoundManager.playSound(this.state.animation.getImpulseSound());
      ExplodingShotAnimation.getExplosion(this.state.animation).play(0, new ExplodingShotImageListener(this, explosionImage));
      // completed is read here before the increment below, so the first shot shows damage entry 0,
      // the second entry 1, and so on. The damage list must hold an entry at that index or get
      // fails.
      if (ExplodingShotAnimation.isMultiHit(this.state.animation) && BattlePhase2.mDisplayDamage) {
         this.state.animation.mScene.mDamageIndicator.displayDamage(this.state.animation.mDefendingBattleSprite, (float[])((float[])ExplodingShotAnimation.getMultiHitDamage3(this.state.animation).get(this.state.completed)), 0.5F, false);
      }

      // Counting after the lookup matters: incrementing earlier would shift every hit onto the
      // next damage entry.
      ++this.state.completed;
   }
}
