/*
 * Resumes the owning phase's paused timeline when the trainer-defeat text finishes, so the
 * post-battle sequence moves to its next item.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class TrainerDefeatListener extends OnStatusUpdateListener {

    final TrainerDefeatItem defeatItem;

    TrainerDefeatListener(TrainerDefeatItem defeatItem) {
        this.defeatItem = defeatItem;
    }

    @Override
    public void onFinish() {
        defeatItem.phase.mPhaseSequence.unpauseTimeline();
    }

}
