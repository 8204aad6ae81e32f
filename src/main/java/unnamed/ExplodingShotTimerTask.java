/*
 * Runs a repeating exploding-shot move as a libGDX Timer task. Each run up to the hit count takes
 * a pooled shot image and starts it beside the attacker at the given horizontal offset. It then
 * moves the image over the move's duration to a jittered point at the defender's centre, and
 * afterwards runs ExplodingShotRunnable with the image and end point. The task finishes once
 * completed equals the hit count, and an exception takes the same teardown path.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingShotAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class ExplodingShotTimerTask
        extends Timer.Task {
    final ExplodingShotAnimation animation;
    private final int offset;
    private final OnStatusUpdateListener statusListener;
    /**
     * tick counts runs, regionIndex cycles through the hit pattern, and completed counts finished
     * hits.
     */
    int tick = 0;
    int regionIndex = 0;
    int completed = 0;

    public ExplodingShotTimerTask(ExplodingShotAnimation animation, int offset, OnStatusUpdateListener statusUpdateListener) {
        super();
        this.animation = animation;
        this.offset = offset;
        this.statusListener = statusUpdateListener;
    }

    @Override
    public void run() {
        try {
            tick++;
            // The pattern index wraps before use, so extra hits reuse the pattern from the start.
            if (regionIndex >= ExplodingShotAnimation.getHitPattern().length) {
                regionIndex = 0;
            }
            // Runs past the hit count spawn nothing and only wait for completed.
            if (tick <= ExplodingShotAnimation.getHitCount(animation)) {
                AnimatedImage image = ExplodingShotAnimation.getShot(animation).getAnimatedImage();
                image.toFront();

                image.setVisible(false);
                image.setScale(ExplodingShotAnimation.getScale(animation));

                if (!image.hasParent()) {
                    animation.mScene.mMidground.addActor(image);
                }

                // The start jitter is 0 to 4 with a random sign and shifts only the starting
                // height.
                int jitter = EvoCreoMain.mRandom.nextInt(5);
                if (!EvoCreoMain.mRandom.nextBoolean()) {
                    jitter = -jitter;
                }
                // Start x is the attacker's x plus offset; start y is the attacker's Y plus half
                // its scaled battle-sprite height, plus jitter.
                int[] startingPoint = {(int) (animation.mAttackingBattleSprite.getX() + offset), (int) (animation.mAttackingBattleSprite.getY() + animation.mAttackingBattleSprite.getBattleSprite().getHeight() * animation.mAttackingBattleSprite.getBattleSprite().getScaleY() * 0.5F + jitter)};


                // A fresh jitter, bounded by the pattern entry, shifts the end point on both axes;
                // a non-positive entry makes nextInt throw and ends the move through the catch.
                jitter = EvoCreoMain.mRandom.nextInt(ExplodingShotAnimation.getHitPattern()[regionIndex]);
                if (!EvoCreoMain.mRandom.nextBoolean()) {
                    jitter = -jitter;
                }
                // Example: a defender at x 200, width 40, scale 1 gives centre 220; jitter -3 and
                // a 16-wide image at scale 2 give 220 - 3 - 16 = 201.
                int[] endingPoint = {(int) (animation.mDefendingBattleSprite.getX() + animation.mDefendingBattleSprite.getWidth() * animation.mDefendingBattleSprite.getScaleX() * 0.5F + jitter - image.getWidth() * image.getScaleX() * 0.5F), (int) (jitter + (animation.mDefendingBattleSprite.getY() + animation.mDefendingBattleSprite.getBattleSprite().getHeight() * animation.mDefendingBattleSprite.getBattleSprite().getScaleY()
                        * 0.5F) - image.getHeight() * image.getScaleY() * 0.5F)};

                ExplodingShotAnimation.getShot(animation).play(null);

                image.setVisible(true);
                image.setPosition(startingPoint[0], startingPoint[1]);
                // The run action fires only after moveTo ends, so the follow-up work sees the shot
                // at its end point.
                image.addAction(Actions.sequence(
                                Actions.moveTo(endingPoint[0], endingPoint[1], ExplodingShotAnimation.getDuration(animation)),
                                Actions.run(new ExplodingShotRunnable(this, image, endingPoint)))
                );
                ++regionIndex;
            }

            if (completed == ExplodingShotAnimation.getHitCount(animation)) {
                // Raising completed past the hit count keeps the teardown from repeating.
                completed++;

                cancel();

                if (statusListener != null) {
                    statusListener.onFinish();
                }

                ExplodingShotAnimation.getExplosion(animation).mAnimatedPool.clear();
                ExplodingShotAnimation.getShot(animation).mAnimatedPool.clear();

                if (animation.mMoveData.getSkillType()
                        .equals(EMove_Skill_Type.ELITE)) {
                    animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                }

                CreoAnim.DamagedAnimation(animation.mDefendingBattleSprite, animation.mContext, null);
            }
        } catch (Exception e) {
            // Failures are reported and printed, and the task ends with the normal cleanup, so the
            // status listener still fires.
            animation.mContext.mFacade.sendExceptionMessage("ExplodingShotAnimation", "Move failed!", e);
            e.printStackTrace();
            cancel();

            if (statusListener != null) {
                statusListener.onFinish();
            }

            ExplodingShotAnimation.getExplosion(animation).mAnimatedPool.clear();
            ExplodingShotAnimation.getShot(animation).mAnimatedPool.clear();

            if (animation.mMoveData.getSkillType()
                    .equals(EMove_Skill_Type.ELITE)) {
                animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
            }

            CreoAnim.DamagedAnimation(animation.mDefendingBattleSprite, animation.mContext, null);
        }
    }
}
