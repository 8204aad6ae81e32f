/*
 * Resumes the tutor timeline when the success message is touched, whatever position is reported.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.TutorSequence;

class TutorTouchListener extends OnTouchListener {
    final TutorLearnItem learnItem;

    TutorTouchListener(TutorLearnItem learnItem) {
        this.learnItem = learnItem;
    }

    @Override
    public void onTouchReleased(int position) {
        TutorSequence.getTimeLine(this.learnItem.sequence).unpauseTimeline();
    }
}
