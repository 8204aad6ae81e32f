/*
 * Repeated libGDX timer task that starts one explosion per tick over the defending sprite until
 * the move's hit count is reached. Spots come from the shared frame table of fractional offsets:
 * positionIndex walks the table and rowIndex counts full passes. Each explosion carries an
 * ExplosionImageListener that raises shotCount when its animation ends. The task finishes only
 * when shotCount equals the hit count, so it waits for the last explosion to end, not just to
 * start. Finishing cancels the task, notifies the listener, detaches the elite background for
 * elite moves and plays the defender's damaged animation.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer.Task;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplosionAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class ExplosionTimerTask extends Task {
   final ExplosionAnimation animation;
   private final OnStatusUpdateListener listener;
   int rowIndex = 0;
   int positionIndex = 0;
   int shotCount = 0;

   public ExplosionTimerTask(ExplosionAnimation animation, OnStatusUpdateListener listener) {
      this.animation = animation;
      this.listener = listener;
   }

   public void run() {
      // Wrap around the position table and start the next round
      if (this.positionIndex >= ExplosionAnimation.getFrameTable().length) {
         // With a 4-entry table, the fifth tick finds positionIndex 4, resets it to 0 and moves on
         // to row 1.
         this.positionIndex = 0;
         ++this.rowIndex;
      }

      // Spawns only while hits remain. The row limit is the hit count divided by the table length,
      // rounded up, and row times length plus position is the overall hit number. For 6 hits and a
      // 4-entry table, rows 0 and 1 are allowed, and row 1 stops after positions 0 and 1 because
      // 1*4+2 is not below 6. Past the end, ticks spawn nothing and only wait for shotCount.
      if (this.rowIndex < ExplosionAnimation.getHitCount(this.animation) / ExplosionAnimation.getFrameTable().length + (ExplosionAnimation.getHitCount(this.animation) % ExplosionAnimation.getFrameTable().length != 0 ? 1 : 0) && this.rowIndex * ExplosionAnimation.getFrameTable().length + this.positionIndex < ExplosionAnimation.getHitCount(this.animation) && this.positionIndex < ExplosionAnimation.getFrameTable().length) {
         AnimatedImage explosionImage = ExplosionAnimation.getExplosion(this.animation).getAnimatedImage();
         explosionImage.toFront();
         explosionImage.setScale(ExplosionAnimation.getScale(this.animation));
         explosionImage.setVisible(false);
         if (!explosionImage.hasParent()) {
            this.animation.mScene.mMidground.addActor(explosionImage);
         }

         // Uncentered explosions are placed at the table's fraction of the defender's scaled width
         // and height, with the explosion's own center aligned on that point.
         if (!ExplosionAnimation.isCentered(this.animation)) {
            // Random jitter so the explosions don't line up exactly
            int offset = EvoCreoMain.mRandom.nextInt(10);
            if (!EvoCreoMain.mRandom.nextBoolean()) {
               offset = -offset;
            }

            // offset lies in -9..9 and is applied fully on x but halved on y with integer
            // division, so -9 moves y by -4.
            int[] pos = new int[]{(int)(this.animation.mDefendingBattleSprite.getX() + this.animation.mDefendingBattleSprite.getWidth() * this.animation.mDefendingBattleSprite.getScaleX() * (float)ExplosionAnimation.getFrameTable()[this.positionIndex][0] - explosionImage.getWidth() * explosionImage.getScaleX() * 0.5F + (float)offset), offset / 2 + (int)(this.animation.mDefendingBattleSprite.getY() + this.animation.mDefendingBattleSprite.getHeight() * this.animation.mDefendingBattleSprite.getScaleY() * (float)ExplosionAnimation.getFrameTable()[this.positionIndex][1] - explosionImage.getHeight() * explosionImage.getScaleY() * 0.5F)};
            explosionImage.setPosition((float)pos[0], (float)pos[1]);
         } else {
            // Centered explosions ignore the table and always land on the middle of the defender's
            // scaled bounds.
            explosionImage.setPosition(this.animation.mDefendingBattleSprite.getX() + this.animation.mDefendingBattleSprite.getWidth() * this.animation.mDefendingBattleSprite.getScaleX() * 0.5F - explosionImage.getWidth() * explosionImage.getScaleX() * 0.5F, this.animation.mDefendingBattleSprite.getY() + this.animation.mDefendingBattleSprite.getHeight() * this.animation.mDefendingBattleSprite.getScaleY() * 0.5F - explosionImage.getHeight() * explosionImage.getScaleY() * 0.5F);
         }

         explosionImage.setVisible(true);
         this.animation.mContext.mSoundManager.playSound(this.animation.getImpulseSound());
         ExplosionAnimation.getExplosion(this.animation).play(0, new ExplosionImageListener(this, explosionImage));
         ++this.positionIndex;
      }

      // All explosions finished: notify and clean up once
      if (this.shotCount == ExplosionAnimation.getHitCount(this.animation)) {
         // Pushing shotCount past the hit count makes the equality false on every later tick, so
         // this block cannot run twice.
         ++this.shotCount;
         this.cancel();
         if (this.listener != null) {
            this.listener.onFinish();
         }

         if (this.animation.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            this.animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
         }

         CreoAnim.DamagedAnimation(this.animation.mDefendingBattleSprite, this.animation.mContext, (OnStatusUpdateListener)null);
      }

   }
}
