/*
 * Explains why the acting creo cannot attack, based on the pending conditions that
 * BattleConditionCheck recorded. It checks them in a fixed priority order: sleep, then confusion,
 * then fright, then paralysis. Only the first match produces a message, even when several
 * conditions are pending. When isPlayer is false, the foe string is added in front. After the
 * message, BattleAttackBlockedTextListener cancels the rest of the attack.
 */
package unnamed;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

public class BattleAttackBlockedText extends TimeLineItem {
    final BattlePhase1 battlePhase1;

    public BattleAttackBlockedText(BattlePhase1 battlePhase1) {
        this.battlePhase1 = battlePhase1;
    }

    @Override
    public void procedure() {
        String text = null;
        // Sleep is tested first because the check step never adds other conditions alongside it.
        // For the others, the order of these branches decides which single message wins.
        if (BattlePhase1.getPendingConditions(battlePhase1).contains(EConditions.SLEEP)) {
            text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1
                    .getLanguagesManager(battlePhase1).getString("cant_attack");
        } else if (BattlePhase1.getPendingConditions(battlePhase1).contains(EConditions.CONFUSED)) {
            text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1
                    .getLanguagesManager(battlePhase1).getString("hurt_confusion");
        } else if (BattlePhase1.getPendingConditions(battlePhase1).contains(EConditions.FRIGHTENED)) {
            text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1
                    .getLanguagesManager(battlePhase1).getString("too_afraid");
        } else if (BattlePhase1.getPendingConditions(battlePhase1).contains(EConditions.PARALYZED)) {
            text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1
                    .getLanguagesManager(battlePhase1).getString("paralysed");
        }
        if (!BattlePhase1.isPlayer(battlePhase1)) {
            text = BattlePhase1.getFoeString(battlePhase1) + text;
        }
        // This step always ends through the listener, which skips the attack, so it belongs only
        // on turns where a condition is pending.
        BattlePhase1.getScene(battlePhase1).showText(text,
                BattlePhase1.isFirstStrike(battlePhase1), new BattleAttackBlockedTextListener(this));
    }
}
