/*
 * Resumes the battle phase timeline once the attacker's health bar has finished its self-damage
 * animation.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class SelfDamageListener extends OnStatusUpdateListener {

    final SelfDamageItem owner;


    SelfDamageListener(SelfDamageItem selfDamageItem) {
        owner = selfDamageItem;
    }

    @Override
    public void onFinish() {
        owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
