/*
 * First tutor step: asks whether the lead Creo should be taught everything it missed, for the
 * total price. Declining (response 0) jumps the timeline to its end; accepting (response 1) goes on
 * to the payment check.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.TutorSequence;

public class TutorMoveItem extends TimeLineItem {
    final TutorSequence sequence;
    private final int totalCost;

    public TutorMoveItem(TutorSequence sequence, int totalCost) {
        this.sequence = sequence;
        this.totalCost = totalCost;
    }

    @Override
    public void procedure() {
        final EvoCreoMain context = TutorSequence.getContext(this.sequence);
        String query = TutorSequence.getCreo(this.sequence).getName() + context.mLanguageManager.getString("TutorQuery")
                + context.mLanguageManager.getString("LabelCost") + this.totalCost + "?";
        context.mSceneManager.mNotificationScene.setQueryText(query, false, new OnTouchListener() {
            @Override
            public void onTouchReleased(final int response) {
                context.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if (response != 1) {
                            TutorSequence.getTimeLine(sequence).setTimerToEnd();
                        }
                        TutorSequence.getTimeLine(sequence).unpauseTimeline();
                    }
                });
            }
        });
    }
}
