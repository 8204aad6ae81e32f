/*
 * When the recovery text finishes displaying, unpauses the owning battle phase's timeline so the
 * sequence goes on.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class RecoverTextListener extends OnStatusUpdateListener {
    final RecoverTextItem recoverItem;

    RecoverTextListener(RecoverTextItem recoverTextItem) {
        recoverItem = recoverTextItem;
    }

    public void onFinish() {
        recoverItem.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
