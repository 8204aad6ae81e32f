/*
 * Resumes the capture timeline as soon as a battle animation finishes. Nothing happens when the
 * animation starts.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

public class CaptureAnimationListener implements IBattleAnimationListener {

    final CaptureItemSequence sequence;

    public CaptureAnimationListener(CaptureItemSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationFinish() {
        CaptureItemSequence.getTimeLine(sequence).unpauseTimeline();
    }

}
