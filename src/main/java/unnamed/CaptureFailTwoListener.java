/*
 * When a battle animation finishes, resumes the capture timeline with 2.0F and shows the Wild
 * string, the Creo's name and the CaughtCreoFail2 string.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

public class CaptureFailTwoListener implements IBattleAnimationListener {

    final CaptureItemSequence sequence;
    private final Creo creo;

    public CaptureFailTwoListener(CaptureItemSequence sequence, Creo creo){
        this.sequence = sequence;
        this.creo = creo;
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationFinish() {
            CaptureItemSequence.getTimeLine(this.sequence).unpauseTimeline(2.0F);
            // The null listener means nothing runs when this text completes; the timeline was
            // already unpaused on the line above.
            CaptureItemSequence.getScene(this.sequence).showText(this.sequence.mRes.getString("Wild") + this.creo.getName() + this.sequence.mRes.getString("CaughtCreoFail2"), null);
        }
}
