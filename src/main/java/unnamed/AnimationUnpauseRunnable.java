/*
 * Last step of the animation sequence, resuming the battle timeline with 0.5 passed to
 * unpauseTimeline.
 */
package unnamed;

class AnimationUnpauseRunnable
implements Runnable {
    final ConditionAnimationItem animationItem;

    AnimationUnpauseRunnable(ConditionAnimationItem animationItem) {
        this.animationItem = animationItem;
    }

    @Override
    public void run() {
        this.animationItem.phase.mBattlePhaseSequence.unpauseTimeline(0.5f);
    }
}
