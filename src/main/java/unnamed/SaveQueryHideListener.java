/*
 * Used on the no-save path: once the world text box has finished hiding, the save-query cutscene
 * timeline continues.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class SaveQueryHideListener extends OnStatusUpdateListener {
    final SaveQueryChoiceListener outer;

    SaveQueryHideListener(SaveQueryChoiceListener choiceListener) {
        this.outer = choiceListener;
    }

    @Override
    public void onFinish() {
        outer.outer.cutscene.unpauseTimeline();
    }
}
