package unnamed;

/**
 * Final action in the boon animation sequence; it resumes the phase timeline, passing 0.5f to
 * unpauseTimeline.
 */
class BoonUnpauseRunnable implements Runnable {
    final BoonAnimationTimelineItem parent;

    BoonUnpauseRunnable(BoonAnimationTimelineItem item) {
        this.parent = item;
    }

    @Override
    public void run() {
        this.parent.phase.mBattlePhaseSequence.unpauseTimeline(0.5f);
    }
}
