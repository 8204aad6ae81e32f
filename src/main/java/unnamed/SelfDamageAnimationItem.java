/*
 * On the first attack, plays the damaged animation on the attacker when the battle result records
 * self damage, and hands the amount to a listener that displays it. In every other case the
 * timeline resumes at once.
 */
package unnamed;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class SelfDamageAnimationItem extends TimeLineItem {


    final BattlePhase2 battlePhase;


    public SelfDamageAnimationItem(BattlePhase2 battlePhase) {
        this.battlePhase = battlePhase;
    }

    @Override
    public void procedure() {
        if (!BattlePhase2.isFirstAttack(battlePhase)) {
            battlePhase.mBattlePhaseSequence.unpauseTimeline();
            return;
        }
        boolean display = false;
        if (BattlePhase2.getScene(battlePhase).getBattleResult().getSelfDamage(BattlePhase2.getUserCreo(battlePhase).mIsPlayer) != 0) {
            display = true;
        }
        // Packs the self damage into the three-value array that displayDamage takes, with the
        // amount first and zeros after, so 6 becomes {6,0,0}.
        float[] damageRates = {(float) BattlePhase2.getScene(battlePhase).getBattleResult().getSelfDamage(BattlePhase2.getUserCreo(battlePhase).mIsPlayer), 0.0f, 0.0f};
        if (display) {
            CreoAnim.DamagedAnimation(BattlePhase2.getUserSprite(battlePhase), BattlePhase2.getContext(battlePhase), new SelfDamageAnimationListener(this, damageRates));
        } else {
            battlePhase.mBattlePhaseSequence.unpauseTimeline();
        }
    }
}
