/*
 * After the KO message, moves the sequence timer to the next breakpoint and only then unpauses, so
 * the timeline continues from that breakpoint.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class KoListener extends OnStatusUpdateListener {
    final KoCheckItem koItem;

    KoListener(KoCheckItem koCheckItem) {
        koItem = koCheckItem;
    }

    public void onFinish() {
        koItem.battlePhase.mBattlePhaseSequence.setTimerToNextBreakPoint();
        koItem.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
