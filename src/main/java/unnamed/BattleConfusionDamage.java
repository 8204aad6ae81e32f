/*
 * Applies confusion self-damage when CONFUSED is pending. The damage amount is looked up by
 * condition and side. When isFirstStrike is true, a damage number and a hit animation are also
 * shown. The health bar is always set to the remaining HP, and its listener resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

public class BattleConfusionDamage extends TimeLineItem {
    final BattlePhase1 battlePhase1;

    public BattleConfusionDamage(BattlePhase1 battlePhase1) {
        this.battlePhase1 = battlePhase1;
    }

    @Override
    public void procedure() {
        if (BattlePhase1.getPendingConditions(battlePhase1).contains(EConditions.CONFUSED)) {
            if (BattlePhase1.isFirstStrike(battlePhase1)) {
                // The hit animation gets a null listener, so only the health-bar listener moves
                // the timeline on.
                BattlePhase1.getScene(battlePhase1).mDamageIndicator.displayDamage(BattlePhase1.getCreoSprite(battlePhase1),
                        BattlePhase1.getScene(battlePhase1).getBattleResult().getConditionDamage(EConditions.CONFUSED, BattlePhase1.isPlayer(battlePhase1)), false);
                CreoAnim.DamagedAnimation(BattlePhase1.getCreoSprite(battlePhase1), BattlePhase1.getContext(battlePhase1), null);
            }
            // The bar length is current HP minus confusion damage, for example 40 − 12 gives 28.
            // This step only sets the bar's length.
            BattlePhase1.getCreoInfoPanel(battlePhase1).setHealthBarLength(BattlePhase1.getCreo2(battlePhase1).mCurrentHP - BattlePhase1.getScene(battlePhase1).getBattleResult().getConditionDamage(EConditions.CONFUSED, BattlePhase1.isPlayer(battlePhase1)), BattlePhase1.isFirstStrike(battlePhase1), new BattleConfusionDamageListener(this));
            return;
        }
        // Without confusion, the step does nothing and continues at once.
        this.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
    }
}
