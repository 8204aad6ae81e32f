/*
 * Handles a missed attack on the battle phase timeline. It jumps the sequence to its last item and
 * marks the attack as missed. It then halves the attacker's move recharge and shows a miss
 * message, and that message's listener finishes the sequence.
 */
package unnamed;

import dratalor.evocreo.sequences.Battle.BattlePhase2;

class MissedAttackTask implements Runnable {

    final MoveAccuracyItem owner;


    MissedAttackTask(MoveAccuracyItem moveAccuracyItem) {
        owner = moveAccuracyItem;
    }

    @Override
    public void run() {
        owner.battlePhase.mBattlePhaseSequence.setTimerToLastItem();
        BattlePhase2.mAttackHit = false;
        if (!BattlePhase2.mAttackHit) {
            // The stored recharge is half the battle result's recharge for this move, floored, so
            // a recharge of 5 is stored as 2.
            BattlePhase2.getUserCreo(owner.battlePhase).mMoveRecharge.put(owner.battlePhase.mAttackersMove, (int) Math.floor(BattlePhase2.getScene(owner.battlePhase).getBattleResult().getMoveRecharge(BattlePhase2.isPlayerTurn(owner.battlePhase), true, BattlePhase2.getContext(owner.battlePhase)) / 2.0F));
        }
        String temp_String = BattlePhase2.getUserCreo(owner.battlePhase).getName() + BattlePhase2.getLanguages(owner.battlePhase).getString("possesive") + BattlePhase2.getLanguages(owner.battlePhase).getString("missed");
        // On the foe's turn the foe prefix goes in front of the attacker's name.
        if (!BattlePhase2.isPlayerTurn(owner.battlePhase)) {
            temp_String = BattlePhase2.getFoeString(owner.battlePhase) + temp_String;
        }
        BattlePhase2.getScene(owner.battlePhase).showText(temp_String, BattlePhase2.isFirstAttack(owner.battlePhase), new MissedAttackListener(this));
    }
}
