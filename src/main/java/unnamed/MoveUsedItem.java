/*
 * Records the used move's recharge on the user Creo and announces the move in the battle scene,
 * resuming the timeline through MoveUsedListener afterward.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class MoveUsedItem extends TimeLineItem {
    final BattlePhase2 battlePhase;

    public MoveUsedItem(BattlePhase2 battlePhase2) {
        super();
        battlePhase = battlePhase2;
    }

    public void procedure() {
        // The recharge comes from the battle result for the side whose turn it is and is stored
        // under the attacker's move.
        BattlePhase2.getUserCreo(this.battlePhase).mMoveRecharge.put(this.battlePhase.mAttackersMove, BattlePhase2.getScene(this.battlePhase).getBattleResult().getMoveRecharge(BattlePhase2.isPlayerTurn(this.battlePhase), BattlePhase2.getContext(this.battlePhase)));
        String moveUsedText = BattlePhase2.getUserCreo(this.battlePhase).getName() + BattlePhase2.getLanguages(this.battlePhase).getString("used") + Moves.getName(this.battlePhase.mAttackersMove) + "!";
        // On the opponent's turn, the foe label is prepended to the name, used, move name,
        // exclamation mark text.
        if (!BattlePhase2.isPlayerTurn(this.battlePhase)) {
            moveUsedText = BattlePhase2.getFoeString(this.battlePhase) + moveUsedText;
        }
        BattlePhase2.getScene(this.battlePhase).showText(moveUsedText, BattlePhase2.isFirstAttack(this.battlePhase), new MoveUsedListener(this));
    }
}
