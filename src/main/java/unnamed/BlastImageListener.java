/*
 * Listens for the end of each blast particle's animation. It hands the image back to the blast's
 * pool and raises elapsedTicks on the shared task, which BlastFrameRunnable compares with the hit
 * count to end the move.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.BlastAnimation;

class BlastImageListener extends AnimatedImageListener {
    final BlastFrameRunnable outer;

    BlastImageListener(BlastFrameRunnable blastFrameRunnable) {
        outer = blastFrameRunnable;
    }

    @Override
    public void onAnimationLoopFinish(AnimatedImage animatedImage, int loopType, int loopLimit) {

    }

    @Override
    public void onAnimationFinish(AnimatedImage animatedImage) {
        BlastAnimation
                .getBlast(outer.task.owner).recycleItem(
                animatedImage);

        outer.task.elapsedTicks++;
    }
}
