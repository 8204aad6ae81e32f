/*
 * Unpauses the battle phase's timeline once the move-used message has finished showing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class MoveUsedListener extends OnStatusUpdateListener {
    final MoveUsedItem moveUsedItem;

    MoveUsedListener(MoveUsedItem moveUsedItem2) {
        moveUsedItem = moveUsedItem2;
    }

    public void onFinish() {
        moveUsedItem.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
