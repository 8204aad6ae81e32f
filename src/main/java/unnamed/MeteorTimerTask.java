/*
 * Repeated timer task that drops one meteor per tick onto the defending sprite until the move's
 * hit count is reached, walking the shared frame table in rows. Each meteor becomes a child of the
 * defending sprite and slides from above to a jittered landing point. It then runs a
 * MeteorImageRunnable that starts the explosion and increments shotCount. When shotCount equals
 * the hit count, the task notifies the listener, clears the meteor pool, detaches the elite
 * background for elite moves, plays the damaged animation and cancels itself.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer.Task;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.MeteorAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class MeteorTimerTask extends Task {
   final MeteorAnimation animation;
   private final OnStatusUpdateListener listener;
   int rowIndex = 0;
   int positionIndex = 0;
   int shotCount = 0;

   public MeteorTimerTask(MeteorAnimation animation, OnStatusUpdateListener listener) {
      this.animation = animation;
      this.listener = listener;
   }

   public void run() {
      // Wrap around the position table and start the next round
      if (this.positionIndex >= MeteorAnimation.getFrameTable().length) {
         this.positionIndex = 0;
         ++this.rowIndex;
      }

      // Rows run up to the hit count divided by the table length, rounded up, and the overall
      // index must stay below the hit count. For example, 5 hits with a 3-entry table allow rows 0
      // and 1, and row 1 stops after two meteors.
      if (this.rowIndex < MeteorAnimation.getHitCount(this.animation) / MeteorAnimation.getFrameTable().length + (MeteorAnimation.getHitCount(this.animation) % MeteorAnimation.getFrameTable().length != 0 ? 1 : 0) && this.rowIndex * MeteorAnimation.getFrameTable().length + this.positionIndex < MeteorAnimation.getHitCount(this.animation) && this.positionIndex < MeteorAnimation.getFrameTable().length) {
         AnimatedImage meteorImage = MeteorAnimation.getMeteor(this.animation).getAnimatedImage();
         meteorImage.setVisible(false);
         // Because the meteor is a child of the defending sprite, the coordinates below are local
         // to that sprite.
         this.animation.mDefendingBattleSprite.addActor(meteorImage);
         int offset = EvoCreoMain.mRandom.nextInt(10);
         Actor defendingBattleSprite = this.animation.mDefendingBattleSprite.getBattleSprite();
         if (!EvoCreoMain.mRandom.nextBoolean())
            offset = -offset;

         // The meteor starts above its target and falls to a slightly jittered end point
         int[] startPos = new int[]{(int)(defendingBattleSprite.getX() + defendingBattleSprite.getWidth() * defendingBattleSprite.getScaleX() * (float)MeteorAnimation.getFrameTable()[this.positionIndex][0]), (int)((float)defendingBattleSprite.getHeight() * defendingBattleSprite.getScaleY() + defendingBattleSprite.getHeight() * defendingBattleSprite.getScaleY() * (float)MeteorAnimation.getFrameTable()[this.positionIndex][1]) + MeteorAnimation.getRepeatCount(this.animation)};
         // startPos y is one scaled sprite height plus the table fraction of that height, plus the
         // repeat count as extra units. endPos keeps the table fraction for y but adds half the
         // jitter. It shifts x by the jitter's absolute value, so meteors only drift right.
         int[] endPos = new int[]{startPos[0] + Math.abs(offset), (int)(offset / 2 + defendingBattleSprite.getHeight() * defendingBattleSprite.getScaleY() * (float)MeteorAnimation.getFrameTable()[this.positionIndex][1])};
         // Meteors landing more than 5 units up are drawn behind the sprite's other children and
         // lower ones in front, which gives a rough sense of depth.
         if (endPos[1] > 5) {
            meteorImage.toBack();
         } else {
            meteorImage.toFront();
         }

         MeteorAnimation.getMeteor(this.animation).play(null);
         meteorImage.setVisible(true);
         meteorImage.setOrigin(0.5F, 0.0F);
         meteorImage.setScale(MeteorAnimation.getScale(this.animation));
         meteorImage.setPosition((float)startPos[0], (float)startPos[1]);
         // The slide lasts the move's duration. Only after it ends does the runnable explode and
         // count the hit, so shotCount lags behind the meteors already spawned.
         meteorImage.addAction(Actions.sequence(Actions.moveTo((float)endPos[0], (float)endPos[1], MeteorAnimation.getDuration(this.animation)), Actions.run(new MeteorImageRunnable(this, meteorImage, endPos))));
         ++this.positionIndex;
      }

      // All meteors landed: notify and clean up once
      if (this.shotCount == MeteorAnimation.getHitCount(this.animation)) {
         // Raising shotCount past the hit count stops the finish block from repeating on a later
         // tick.
         ++this.shotCount;
         if (this.listener != null) {
            this.listener.onFinish();
         }

         // The pool is cleared only at this point, after every meteor has been recycled by its
         // runnable.
         MeteorAnimation.getMeteor(this.animation).mAnimatedPool.clear();
         if (this.animation.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            this.animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
         }

         CreoAnim.DamagedAnimation(this.animation.mDefendingBattleSprite, this.animation.mContext, (OnStatusUpdateListener)null);
         this.cancel();
      }

   }
}
