/*
 * Resumes the tutorial-update cutscene timeline once its dialogue is dismissed, ignoring which
 * choice index the touch reports.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class TutorialUpdateListener extends OnTouchListener {
    final TutorialUpdateItem outer;

    TutorialUpdateListener(TutorialUpdateItem item) {
        this.outer = item;
    }

    @Override
    public void onTouchReleased(int choiceSelected) {
        outer.cutscene.unpauseTimeline();
    }
}
