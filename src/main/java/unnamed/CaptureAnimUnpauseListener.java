/*
 * Resumes the capture sequence's timeline, passing 2.0F to unpauseTimeline, once a battle
 * animation finishes; the start callback does nothing.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

public class CaptureAnimUnpauseListener implements IBattleAnimationListener {

    final CaptureItemSequence sequence;

    public CaptureAnimUnpauseListener(CaptureItemSequence sequence){
        this.sequence = sequence;
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationFinish() {
        CaptureItemSequence.getTimeLine(this.sequence).unpauseTimeline(2.0F);
    }
}
