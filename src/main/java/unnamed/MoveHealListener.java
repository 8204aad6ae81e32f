/*
 * Unpauses the battle phase's timeline once the user's health bar finishes moving to its healed
 * value.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class MoveHealListener extends OnStatusUpdateListener {
    final MoveHealItem moveHealItem;

    MoveHealListener(MoveHealItem moveHealItem2) {
        moveHealItem = moveHealItem2;
    }

    public void onFinish() {
        moveHealItem.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
