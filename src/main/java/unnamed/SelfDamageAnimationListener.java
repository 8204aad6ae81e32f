/*
 * Shows the self-damage figures over the attacker's sprite after its damaged animation ends, then
 * resumes the battle phase timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class SelfDamageAnimationListener extends OnStatusUpdateListener {

    /**
     * Array built by the item, with the self damage at index 0.
     */
    private final float[] damageValues;
    final SelfDamageAnimationItem owner;


    SelfDamageAnimationListener(SelfDamageAnimationItem selfDamageAnimationItem, float[] fArr) {
        owner = selfDamageAnimationItem;
        damageValues = fArr;
    }

    @Override
    public void onFinish() {
        BattlePhase2.getScene(owner.battlePhase).mDamageIndicator.displayDamage(BattlePhase2.getUserSprite(owner.battlePhase), damageValues, false);
        owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
