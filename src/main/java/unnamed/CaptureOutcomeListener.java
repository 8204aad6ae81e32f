package unnamed;

import dratalor.evocreo.animation.Battle.CaptureAnimation.ICaptureListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

/**
 * Receives the result of a capture animation and saves it on the sequence. On success it resumes
 * the capture timeline at once. On failure it resumes it after two seconds and shows a failure
 * message naming the wild creo.
 */
public class CaptureOutcomeListener implements ICaptureListener {

    final CaptureItemSequence sequence;
    /**
     * The creo whose name appears in the failure message.
     */
    private final Creo                      creo;

    public CaptureOutcomeListener(CaptureItemSequence sequence,
                                  Creo creo) {
        this.sequence = sequence;
        this.creo = creo;
    }

    @Override
    public void onCaptureFinish(boolean captureSuccess) {
        // The result is stored first, so it is already set when the timeline runs its next item.
        CaptureItemSequence.setCaptureSuccess(sequence, captureSuccess);
        if (captureSuccess) {
            CaptureItemSequence.getTimeLine(sequence).unpauseTimeline();
        } else {
            // The failure message is shown with a null listener, so the two-second delay alone
            // controls when the timeline moves on.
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
