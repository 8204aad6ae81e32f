/*
 * When the capture timeline finishes, this notifies the optional outside listener and then deletes
 * the sequence's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

public class CaptureTimelineHandler extends TimeLineHandler {

    final CaptureItemSequence           sequence;
    private final OnStatusUpdateListener listener;

    public CaptureTimelineHandler(CaptureItemSequence sequence,
                                  String name,
                                  boolean repeat,
                                  EvoCreoMain context,
                                  OnStatusUpdateListener listener) {
        super(name, repeat, context);
        this.sequence = sequence;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The listener may be null, in which case only the timeline is deleted.
        if (listener != null) {
            listener.onFinish();
        }
        // Deletion follows the listener call, so the listener runs while the timeline still
        // exists.
        CaptureItemSequence.getTimeLine(sequence).deleteTimeline();
    }

}
