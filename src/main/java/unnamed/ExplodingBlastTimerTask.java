/*
 * Runs a repeating exploding-blast move as a libGDX Timer task. Each run up to the hit count
 * spawns one pooled explosion near the defender's centre, plays it with the impulse sound, and
 * queues an ExplodingBlastSecondaryRunnable on the image that adds the blast particle and raises
 * completed. When completed equals the hit count, the task cancels itself and tears down: status
 * callback, pool clearing, elite background removal and the damaged animation. An exception takes
 * the same teardown path, so the status listener still hears that the move ended.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingBlastAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class ExplodingBlastTimerTask
        extends Timer.Task {
    final ExplodingBlastAnimation animation;
    private final OnStatusUpdateListener statusListener;
    /**
     * tick counts runs, regionIndex cycles through the hit pattern, and completed counts hits
     * finished by the secondary runnable.
     */
    int tick = 0;
    int regionIndex = 0;
    int completed = 0;

    public ExplodingBlastTimerTask(final ExplodingBlastAnimation animation, OnStatusUpdateListener statusUpdateListener) {
        super();
        this.animation = animation;
        this.statusListener = statusUpdateListener;
    }

    @Override
    public void run() {
        try {
            tick++;
            // The pattern index wraps before use, so hits beyond the pattern's length reuse it
            // from the start.
            if (regionIndex >= ExplodingBlastAnimation.getHitPattern().length) {
                regionIndex = 0;
            }
            // Only the first hit-count runs spawn an explosion; later runs only wait for completed
            // to catch up.
            if (tick <= ExplodingBlastAnimation.getHitCount(animation)) {
                AnimatedImage image = ExplodingBlastAnimation.getExplosion(animation).getAnimatedImage();
                image.toFront();

                image.setVisible(false);
                image.setScale(ExplodingBlastAnimation.getScale(animation));

                if (!image.hasParent()) {
                    animation.mScene.mMidground.addActor(image);
                }

                // The pattern entry bounds the jitter: an entry of 6 gives 0 to 5 with a random
                // sign. A non-positive entry makes nextInt throw, and the catch turns that into an
                // early finish.
                int jitter = EvoCreoMain.mRandom.nextInt(ExplodingBlastAnimation.getHitPattern()[regionIndex]);
                if (!EvoCreoMain.mRandom.nextBoolean()) {
                    jitter = -jitter;
                }

                // Takes the defender's centre minus half the scaled image and adds the same jitter
                // to both axes, so hits scatter along a diagonal.
                int[] currentTarget = {
                        (int) (animation.mDefendingBattleSprite.getX() + animation.mDefendingBattleSprite.getWidth() * animation.mDefendingBattleSprite.getScaleX() * 0.5F + jitter - image.getWidth() * image.getScaleX() * 0.5F),
                        (int) (animation.mDefendingBattleSprite.getY() + animation.mDefendingBattleSprite.getBattleSprite().getHeight() * animation.mDefendingBattleSprite.getBattleSprite().getScaleY()
                                * 0.5F + jitter - image.getHeight() * image.getScaleY() * 0.5F)
                };
                image.setVisible(true);

                image.setPosition(currentTarget[0], currentTarget[1]);

                animation.mContext.mSoundManager.playSound(animation.getImpulseSound());
                ExplodingBlastAnimation.getExplosion(animation).play(null);


                // The queued action runs on the image's next act, adding the second effect and
                // counting the hit.
                image.addAction(
                        Actions.sequence(
                                Actions.run(new ExplodingBlastSecondaryRunnable(ExplodingBlastTimerTask.this, jitter, currentTarget, image)))
                );

                ++regionIndex;
            }

            if (completed == ExplodingBlastAnimation.getHitCount(animation)) {
                // Raising completed past the hit count keeps this block from running twice.
                completed++;

                cancel();

                if (statusListener != null) {
                    statusListener.onFinish();
                }

                ExplodingBlastAnimation.getExplosion(animation).mAnimatedPool.clear();
                ExplodingBlastAnimation.getBlast(animation).mAnimatedPool.clear();

                if (animation.mMoveData.getSkillType()
                        .equals(EMove_Skill_Type.ELITE)) {
                    animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                }

                CreoAnim.DamagedAnimation(animation.mDefendingBattleSprite, animation.mContext, null);
            }
        } catch (Exception e) {
            // Failures are reported and printed, and the task is ended with the normal cleanup.
            animation.mContext.mFacade.sendExceptionMessage("ExplodingBlastAnimation", "Move failed!", e);
            e.printStackTrace();
            cancel();

            if (statusListener != null) {
                statusListener.onFinish();
            }

            ExplodingBlastAnimation.getExplosion(animation).mAnimatedPool.clear();
            ExplodingBlastAnimation.getBlast(animation).mAnimatedPool.clear();

            if (animation.mMoveData.getSkillType()
                    .equals(EMove_Skill_Type.ELITE)) {
                animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
            }

            CreoAnim.DamagedAnimation(animation.mDefendingBattleSprite, animation.mContext, null);
        }
    }
}
