/*
 * Drives one frame of a multi-hit blast effect. Each run places the next pooled blast particle
 * around the defending sprite using the offset table, plays it with the impulse sound, and
 * advances the counters held on the task. regionIndex walks the offset table and tick counts
 * completed passes through it. BlastImageListener raises task.elapsedTicks as each particle
 * finishes, and the run that sees it equal the hit count does the teardown once and cancels
 * task.selfTask.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.BlastAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

class BlastFrameRunnable implements Runnable {
    final BlastTimerTask task;
    private final float scale;
    private final OnStatusUpdateListener statusListener;

    BlastFrameRunnable(BlastTimerTask task, float scale, OnStatusUpdateListener statusListener) {
        this.task = task;
        this.scale = scale;
        this.statusListener = statusListener;
    }

    @Override
    public void run() {

        // A finished pass through the offset table starts again at index 0 and counts as one more
        // pass.
        if (task.regionIndex >= BlastAnimation.getOffsets().length) {
            task.regionIndex = 0;
            task.tick++;
        }

        // Spawns only while hits remain: tick must be below the rounded-up pass count, and the
        // flat index tick*length+regionIndex must be below the hit count. With 7 hits and 3
        // offsets, passes 0 and 1 spawn three particles each, and pass 2 spawns only index 0,
        // since 2*3+1 is not below 7.
        if (task.tick < (BlastAnimation.getHitCount(task.owner) / BlastAnimation.getOffsets().length)
                + ((BlastAnimation.getHitCount(task.owner) % BlastAnimation.getOffsets().length != 0) ? 1 : 0)
                && task.tick * BlastAnimation.getOffsets().length + task.regionIndex < BlastAnimation.getHitCount(task.owner)
                && task.regionIndex < BlastAnimation.getOffsets().length) {
            AnimatedImage particle = BlastAnimation.getBlast(task.owner).getAnimatedImage();

            // Kept hidden while it is attached, layered and moved, then shown at the new spot.
            particle.setVisible(false);


            if (!particle.hasParent()) {
                task.owner.mScene.mMidground.addActor(particle);
            }

            // Offsets with a positive y take the defending sprite's z-index; all others go in
            // front of their siblings.
            if (BlastAnimation.getOffsets()[task.regionIndex][1] > 0) {
                particle.setZIndex(task.owner.mDefendingBattleSprite.getZIndex());
            } else {
                particle.toFront();
            }

            // Jitter is 0 to 9 with a random sign; the vertical coordinate uses half of it,
            // truncated toward zero.
            int jitter = EvoCreoMain.mRandom.nextInt(10);

            if (!EvoCreoMain.mRandom.nextBoolean()) {
                jitter = -jitter;
            }

            // Centered blasts ignore both offset and jitter: the particle is centred horizontally
            // on the defender at the defender's Y.
            if (BlastAnimation.isCentered(task.owner)) {
                particle.setPosition(task.owner.mDefendingBattleSprite.getX() + task.owner.mDefendingBattleSprite.getWidth() * task.owner.mDefendingBattleSprite.getScaleX() / 2.0f - particle.getWidth() * particle.getScaleX() / 2.0f, task.owner.mDefendingBattleSprite.getY());
                particle.toFront();
            } else {
                // Example: a defender at x 100, width 50, scale 2 gives centre 150; offset x 10
                // times scale 1.5 adds 15; a 20-wide particle subtracts 10; jitter 3 gives 158.
                int[] currentTarget =
                        {
                                (int) (task.owner.mDefendingBattleSprite.getX() + ((task.owner.mDefendingBattleSprite.getWidth() * task.owner.mDefendingBattleSprite.getScaleX()) / 2.0f) + BlastAnimation.getOffsets()[task.regionIndex][0] * scale - ((particle.getWidth() * particle.getScaleX()) / 2.0f) + jitter),
                                jitter / 2 + (int) (task.owner.mDefendingBattleSprite.getY() + BlastAnimation.getOffsets()[task.regionIndex][1] * scale)
                        };

                particle.setPosition(currentTarget[0], currentTarget[1]);

            }

            particle.setVisible(true);

            task.owner.mContext.mSoundManager.playSound(task.owner.getImpulseSound());
            BlastAnimation.getBlast(task.owner).play(0, new BlastImageListener(this));

            task.regionIndex++;
        }

        // elapsedTicks is raised by the finish listener; the extra increment below moves it past
        // the hit count, so this teardown never repeats on a later run.
        if (task.elapsedTicks == BlastAnimation.getHitCount(task.owner)
                ) {
            task.elapsedTicks++;

            if (statusListener != null) {
                statusListener.onFinish();
            }

            BlastAnimation.getBlast(task.owner).mAnimatedPool.clear();

            if (task.owner.mMoveData.getSkillType()
                    .equals(EMove_Skill_Type.ELITE)) {
                task.owner.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
            }

            CreoAnim.DamagedAnimation(task.owner.mDefendingBattleSprite, task.owner.mContext, null);

            task.selfTask.cancel();
        }
    }


}
