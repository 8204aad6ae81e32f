/*
 * Repeated timer task that runs getSteps steps. Each step plays the impulse sound and places two
 * images at the current position-table entry, once with false and once with true. When the step
 * count is reached, it notifies the listener, detaches the elite background for elite moves, plays
 * the damaged animation and cancels itself.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer.Task;

import dratalor.evocreo.animation.Battle.MoveAnim.RampageAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class RampageTimerTask extends Task {
   final RampageAnimation animation;
   private final OnStatusUpdateListener listener;
   int positionIndex = 0;
   private int shotCount = 0;

   public RampageTimerTask(RampageAnimation animation, OnStatusUpdateListener listener) {
      this.animation = animation;
      this.listener = listener;
   }

   public void run() {
      // There is no row counter here; the index simply wraps, so 7 steps over a 3-entry table use
      // positions 0, 1, 2, 0, 1, 2, 0.
      if (this.positionIndex >= RampageAnimation.getPositions().length) {
         this.positionIndex = 0;
      }

      if (this.shotCount < RampageAnimation.getSteps(this.animation) && this.positionIndex < RampageAnimation.getPositions().length) {
         this.animation.mContext.mSoundManager.playSound(this.animation.getImpulseSound());
         RampageAnimation.placeImage(this.animation, false, this.positionIndex);
         RampageAnimation.placeImage(this.animation, true, this.positionIndex);
         // shotCount counts placements as they happen, so finishing does not wait for any image
         // animation to end.
         ++this.shotCount;
         ++this.positionIndex;
      }

      if (this.shotCount == RampageAnimation.getSteps(this.animation)) {
         ++this.shotCount;
         if (this.listener != null) {
            this.listener.onFinish();
         }

         if (this.animation.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            this.animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
         }

         CreoAnim.DamagedAnimation(this.animation.mDefendingBattleSprite, this.animation.mContext, (OnStatusUpdateListener)null);
         this.cancel();
      }

   }
}
