/*
 * Touch listener for the escape-success message. Releasing the touch resumes the paused retreat
 * timeline so its remaining steps run.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;

class RetreatTouchListener2 extends OnTouchListener {

    final RetreatAttemptItem attemptItem;

    RetreatTouchListener2(RetreatAttemptItem retreatAttemptItem) {
        attemptItem = retreatAttemptItem;
    }

    @Override
    public void onTouchReleased() {
        RetreatSequenceItem.getTimeLine(attemptItem.retreatItem).unpauseTimeline();
    }

}
