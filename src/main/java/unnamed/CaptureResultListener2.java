package unnamed;

import dratalor.evocreo.animation.Battle.CaptureAnimation.ICaptureListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

/**
 * Receives the result of a capture animation, stores it on the sequence, and resumes the capture
 * timeline. On success it resumes at once. On failure it resumes after two seconds while a failure
 * message names the wild creo.
 */
public class CaptureResultListener2 implements ICaptureListener {

    /**
     * The creo whose name appears in the failure message.
     */
    private final Creo                      creo;
    final         CaptureItemSequence sequence;

    public CaptureResultListener2(CaptureItemSequence sequence,
                                  Creo creo) {
        this.sequence = sequence;
        this.creo = creo;
    }

    @Override
    public void onCaptureFinish(boolean captureSuccess) {
        // The result is stored before the timeline resumes, so it is in place when the next item
        // runs.
        CaptureItemSequence.setCaptureSuccess(sequence, captureSuccess);
        if (captureSuccess) {
            CaptureItemSequence.getTimeLine(sequence).unpauseTimeline();
        } else {
            // The failure text has no listener, so the timeline resumes on its two-second delay
            // alone.
            CaptureItemSequence.getTimeLine(sequence)
                    .unpauseTimeline(2.0f);
            CaptureItemSequence.getScene(sequence)
                    .showText(sequence.mRes.getString("Wild") +
                                      this.creo.getName() +
                                      sequence.mRes
                                              .getString("CaughtCreoFail2"),
                              null);
        }
    }

}
