/*
 * Stage action run once the animation has started; it resumes the phase's timeline, passing 0.5f
 * to unpauseTimeline.
 */
package unnamed;

class UnpauseTimelineRunnable implements Runnable {
    final EffectAnimationTimeLineItem owner;

    UnpauseTimelineRunnable(final EffectAnimationTimeLineItem this$0){
        this.owner = this$0;
    }

    @Override
    public void run(){
        this.owner.phase.mBattlePhaseSequence.unpauseTimeline(0.5f);
    }
}
