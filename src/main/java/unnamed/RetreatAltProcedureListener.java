/*
 * Callback for the message shown when an NPC battle refuses a retreat. When the message ends, it
 * calls onAltProcedure2 on the retreat sequence's listener, if one exists. It does not resume the
 * retreat timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;

class RetreatAltProcedureListener extends OnStatusUpdateListener {

    final RetreatAttemptItem attemptItem;

    RetreatAltProcedureListener(RetreatAttemptItem retreatAttemptItem) {
        attemptItem = retreatAttemptItem;
    }

    @Override
    public void onFinish() {
        if (RetreatSequenceItem.getListener(attemptItem.retreatItem) != null) {
            RetreatSequenceItem.getListener(attemptItem.retreatItem).onAltProcedure2();
        }
    }

}
