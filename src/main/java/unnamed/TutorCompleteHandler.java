/*
 * Timeline handler run when the tutor timeline finishes: it either hands off to the caller's
 * listener or hides the world text box. It then deletes the timeline and clears the sequence's
 * timeline and context.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.TutorSequence;

public class TutorCompleteHandler extends TimeLineHandler {
    final TutorSequence sequence;
    private final OnStatusUpdateListener listener;

    public TutorCompleteHandler(TutorSequence sequence, String timelineName, boolean deletable, EvoCreoMain main, OnStatusUpdateListener listener) {
        super(timelineName, deletable, main);
        this.sequence = sequence;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // A non-null listener replaces the default hiding of the text box rather than running
        // alongside it.
        if (this.listener != null) {
            this.listener.onFinish();
        } else {
            TutorSequence.getContext(this.sequence).mSceneManager.mNotificationScene.hideWorldTextBox(true, false);
        }
        // The timeline is deleted before its reference is set to null, and the context is cleared
        // last, so nothing after this point in the method can use them.
        TutorSequence.getTimeLine(this.sequence).deleteTimeline();
        TutorSequence.setTimeLine(this.sequence, (TimeLineHandler) null);
        TutorSequence.setContext(this.sequence, (EvoCreoMain) null);
    }
}
