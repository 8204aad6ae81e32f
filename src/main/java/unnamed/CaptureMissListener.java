/*
 * When the miss animation finishes, this schedules the capture timeline to resume after a
 * two-second delay and shows the capture-failure message that names the wild creo.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

public class CaptureMissListener implements IBattleAnimationListener {

    final CaptureItemSequence sequence;
    /**
     * The creo whose name appears in the failure message.
     */
    private final Creo                      creo;

    public CaptureMissListener(CaptureItemSequence sequence, Creo creo) {
        this.sequence = sequence;
        this.creo = creo;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationFinish() {
        CaptureItemSequence.getTimeLine(sequence).unpauseTimeline(2.0f);
        // The text has no listener, so the timeline resumes on its two-second delay alone and not
        // on a touch.
        CaptureItemSequence.getScene(sequence)
                .showText(sequence.mRes.getString("Wild") +
                                  this.creo.getName() +
                                  sequence.mRes
                                          .getString("CaughtCreoFail4"),
                          null);
    }

}
