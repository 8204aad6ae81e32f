/*
 * After the move animation, works out how much HP the user gained and starts the heal animation on
 * the user's info panel.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.GeneralBattleAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

class MoveHealAnimListener extends OnStatusUpdateListener {
    final MoveAnimItem moveItem;

    MoveHealAnimListener(MoveAnimItem moveAnimItem) {
        moveItem = moveAnimItem;
    }

    public void onFinish() {
        // getMoveHealAmount is treated as the resulting HP, so the gain is that value minus
        // current HP, capped at the missing HP. For example, with total 100, current 60 and a
        // result of 120, the gain of 60 is capped to 40.
        int healthGain = BattlePhase2.getScene(this.moveItem.battlePhase).getBattleResult().getMoveHealAmount(BattlePhase2.getUserCreo(this.moveItem.battlePhase).mIsPlayer) - BattlePhase2.getUserSprite(this.moveItem.battlePhase).getCreo().mCurrentHP;
        int healthLess = BattlePhase2.getUserSprite(this.moveItem.battlePhase).getCreo().mTotalHP - BattlePhase2.getUserSprite(this.moveItem.battlePhase).getCreo().mCurrentHP;
        float[] healthParams = {(float) (healthGain <= healthLess ? healthGain : healthLess), 0.0f, 0.0f};
        GeneralBattleAnim.healAnim(BattlePhase2.getUserInfoPanel(this.moveItem.battlePhase), new HealAnimListener(this, healthParams));
    }
}
