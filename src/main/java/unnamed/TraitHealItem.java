/*
 * Heals the foe Creo by part of the last move's damage, animating its health bar and resuming the
 * timeline afterward.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class TraitHealItem extends TimeLineItem {
    final BattlePhase2 battlePhase;

    public TraitHealItem(BattlePhase2 battlePhase2) {
        super();
        battlePhase = battlePhase2;
    }

    public void procedure() {
        // The heal is the truncated product of mMoveDamage and the trait heal amount, plus one, so
        // it is at least one when that product is not negative. For example, 30 damage with 0.25
        // gives 7 + 1 = 8.
        int healAmount = ((int) (BattlePhase2.mMoveDamage * BattlePhase2.getScene(this.battlePhase).getBattleResult().getTraitHealAmount(BattlePhase2.getFoeCreo(this.battlePhase).mIsPlayer))) + 1;
        int healthForDefender = BattlePhase2.getFoeCreo(this.battlePhase).mCurrentHP + healAmount;
        if (BattlePhase2.isFirstAttack(this.battlePhase)) {
            BattlePhase2.getScene(this.battlePhase).mDamageIndicator.displayDamage(BattlePhase2.getFoeSprite(this.battlePhase), healAmount, true);
        }
        BattlePhase2.getFoeInfoPanel(this.battlePhase).setHealthBarLength(healthForDefender, BattlePhase2.isFirstAttack(this.battlePhase), new TraitHealListener(this));
    }
}
