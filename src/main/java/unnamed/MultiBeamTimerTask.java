/*
 * Repeated timer task that fires one beam per tick from the attacker until getBeamIndex beams have
 * started. Each beam is played through play with getBeamCount and a MultiBeamImageListener. The
 * listener raises shotCount when a beam finishes. Once shotCount equals getBeamIndex, the task
 * notifies the listener, detaches the elite background for elite moves, plays the damaged
 * animation, cancels itself and sends the attacker to the back.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer.Task;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.MultiBeamAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class MultiBeamTimerTask extends Task {
   final MultiBeamAnimation animation;
   private final OnStatusUpdateListener listener;
   private int beamIndex = 0;
   int shotCount = 0;

   public MultiBeamTimerTask(MultiBeamAnimation animation, OnStatusUpdateListener listener) {
      this.animation = animation;
      this.listener = listener;
   }

   public void run() {
      if (this.beamIndex < MultiBeamAnimation.getBeamIndex(this.animation)) {
         AnimatedImage beamImage = MultiBeamAnimation.getBeam(this.animation).getAnimatedImage();
         beamImage.toFront();
         // Bringing the attacker forward after the beam keeps the attacker drawn over the beam
         // when they share a parent. It is sent back again when the move finishes.
         this.animation.mAttackingBattleSprite.toFront();
         beamImage.setVisible(false);
         if (!beamImage.hasParent()) {
            this.animation.mDefendingBattleSprite.getParent().addActor(beamImage);
         }

         // Start the beam at the attacker's side facing the opponent
         if (this.animation.mIsPlayer) {
            // Player beams start 5 units inside the attacker's right edge. Opponent beams overlap
            // its left edge by 5 units and sit 20 units lower.
            beamImage.setPosition(this.animation.mAttackingBattleSprite.getX() + this.animation.mAttackingBattleSprite.getBattleSprite().getX() + this.animation.mAttackingBattleSprite.getBattleSprite().getWidth() - 5.0F, (float)((int)(this.animation.mAttackingBattleSprite.getY() + this.animation.mAttackingBattleSprite.getBattleSprite().getHeight() * this.animation.mAttackingBattleSprite.getBattleSprite().getScaleY())));
         } else {
            beamImage.setPosition(this.animation.mAttackingBattleSprite.getX() + this.animation.mAttackingBattleSprite.getBattleSprite().getX() - beamImage.getWidth() + 5.0F, (float)((int)(this.animation.mAttackingBattleSprite.getY() + this.animation.mAttackingBattleSprite.getBattleSprite().getHeight() * this.animation.mAttackingBattleSprite.getBattleSprite().getScaleY() - 20.0F)));
         }

         // Stagger successive beams vertically in groups of three
         beamImage.setY(beamImage.getY() + 15.0F - beamImage.getScaleY() * beamImage.getHeight() * 0.42F - (float)(this.beamIndex % 3 * 15));
         beamImage.setVisible(true);
         MultiBeamAnimation.getBeam(this.animation).play(MultiBeamAnimation.getBeamCount(this.animation), new MultiBeamImageListener(this));
      }

      // beamIndex advances on every tick, even after the last beam starts, so later ticks spawn
      // nothing and only check for completion.
      ++this.beamIndex;
      if (this.shotCount == MultiBeamAnimation.getBeamIndex(this.animation)) {
         // Raising shotCount above the target keeps the finish block from running again on later
         // ticks.
         ++this.shotCount;
         if (this.listener != null) {
            this.listener.onFinish();
         }

         if (this.animation.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            this.animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
         }

         CreoAnim.DamagedAnimation(this.animation.mDefendingBattleSprite, this.animation.mContext, (OnStatusUpdateListener)null);
         this.cancel();
         this.animation.mAttackingBattleSprite.toBack();
      }

   }
}
