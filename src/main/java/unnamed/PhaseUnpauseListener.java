/*
 * Resumes the battle phase sequence's timeline once a status update finishes, reaching it through
 * the phase held by the given FaintMessage.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class PhaseUnpauseListener extends OnStatusUpdateListener {
    final FaintMessage phaseHolder;
    PhaseUnpauseListener(FaintMessage message) {
        this.phaseHolder = message;
    }

    @Override public void onFinish() {
        this.phaseHolder.phase.mBattlePhaseSequence.unpauseTimeline();
    }
}
