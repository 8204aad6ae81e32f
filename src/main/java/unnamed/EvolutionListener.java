/*
 * Resumes the owning phase's paused timeline once the evolution sequence reports that it has
 * finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class EvolutionListener extends OnStatusUpdateListener {

    final EvolutionCheckItem checkItem;

    EvolutionListener(EvolutionCheckItem checkItem) {
        this.checkItem = checkItem;
    }

    @Override
    public void onFinish() {
        checkItem.phase.mPhaseSequence.unpauseTimeline();
    }

}
