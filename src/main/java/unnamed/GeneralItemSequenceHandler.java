/*
 * Finish handler that tears down a general item timeline. It deletes the item sprite first, then
 * tells the optional listener, and deletes the timeline last.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.GeneralItemSequence;

public class GeneralItemSequenceHandler extends TimeLineHandler {
    final GeneralItemSequence sequence;
    private final OnStatusUpdateListener listener;

    public GeneralItemSequenceHandler(final GeneralItemSequence sequence, final String s, final boolean b, final EvoCreoMain evoCreoMain, final OnStatusUpdateListener listener) {
        super(s, b, evoCreoMain);
        this.sequence = sequence;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        GeneralItemSequence.getItemSprite(this.sequence).delete();
        // The listener may be null, in which case only the sprite and timeline cleanup runs.
        if (this.listener != null) {
            this.listener.onFinish();
        }
        GeneralItemSequence.getTimeline(this.sequence).deleteTimeline();
    }
}
