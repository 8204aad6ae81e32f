/*
 * Runs at the end of the opponent slide action and resumes the owning phase's paused timeline.
 */
package unnamed;

class OpponentSlideCallback implements Runnable {

    final OpponentSlideItem slideItem;

    OpponentSlideCallback(OpponentSlideItem slideItem) {
        this.slideItem = slideItem;
    }

    @Override
    public void run() {
        slideItem.phase.mPhaseSequence.unpauseTimeline();
    }
}
