/*
 * Cleans up after the pre-effect text. Flinch and hesitate are removed from the creo's effects, so
 * each acts only once. Low loyalty stays in place.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

class BattlePreEffectTextListener extends OnStatusUpdateListener {
    final BattlePreEffectText owner;

    BattlePreEffectTextListener(BattlePreEffectText battlePreEffectText) {
        this.owner = battlePreEffectText;
    }

    @Override
    public void onFinish() {
        // mPreBattleEffect must be non-null here. The select step skips this step when it is null.
        if (!owner.battlePhase1.mPreBattleEffect.equals(EEffects
                .LOW_LOYALTY)) {
            BattlePhase1.getCreo2(owner.battlePhase1).mEffects.remove(owner.battlePhase1.mPreBattleEffect);
        }
        owner.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
    }
}
