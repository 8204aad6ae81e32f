/*
 * Completion callback for the heal animation: it shows the healed amount held in healDamage over
 * the user sprite, then unpauses the timeline.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class HealAnimListener implements IBattleAnimationListener {
    final MoveHealAnimListener moveHealListener;
    /**
     * Three floats built by MoveHealAnimListener; only the first holds the capped gain, and the
     * other two are zero.
     */
    private final float[] healDamage;

    HealAnimListener(MoveHealAnimListener moveHealAnimListener, float[] fArr) {
        moveHealListener = moveHealAnimListener;
        healDamage = fArr;
    }

    public void onAnimationStart() {
    }

    public void onAnimationFinish() {
        BattlePhase2.getScene(this.moveHealListener.moveItem.battlePhase).mDamageIndicator.displayDamage(BattlePhase2.getUserSprite(this.moveHealListener.moveItem.battlePhase), this.healDamage, true);
        this.moveHealListener.moveItem.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
