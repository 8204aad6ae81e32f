/*
 * Resumes the battle phase's timeline once the foe health bar finishes moving to its healed value.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class TraitHealListener extends OnStatusUpdateListener {
    final TraitHealItem healItem;

    TraitHealListener(TraitHealItem traitHealItem) {
        healItem = traitHealItem;
    }

    public void onFinish() {
        healItem.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
