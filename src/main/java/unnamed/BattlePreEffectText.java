/*
 * Shows the message for the creo's pre-battle effect. It checks effects in the same order as the
 * select step: flinch, then hesitate, then low loyalty. Only the first one found is used. For
 * hesitation, a random move is also chosen for the creo.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

public class BattlePreEffectText extends TimeLineItem {
    final BattlePhase1 battlePhase1;

    public BattlePreEffectText(BattlePhase1 battlePhase1) {
        this.battlePhase1 = battlePhase1;
    }

    @Override
    public void procedure() {
        // If none of the three effects is present, the empty text is shown, still with the foe
        // prefix when applicable.
        String text = "";
        if (BattlePhase1.getCreo2(battlePhase1).mEffects.containsKey(EEffects.FLINCH)) {
            text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1.getContext(battlePhase1).mLanguageManager.getString("flinched");
        } else if (BattlePhase1.getCreo2(battlePhase1).mEffects.containsKey(EEffects.HESITATE)) {
            text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1.getContext(battlePhase1).mLanguageManager.getString("hesitated");
            // Hesitation replaces the chosen move here, before the text is shown.
            BattlePhase1.chooseRandomMove(battlePhase1);
        } else if (BattlePhase1.getCreo2(battlePhase1).mEffects.containsKey(EEffects.LOW_LOYALTY)) {
            text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1.getContext(battlePhase1).mLanguageManager.getString("low_loyalty_exp");
        }
        if (!BattlePhase1.isPlayer(battlePhase1)) {
            text = BattlePhase1.getFoeString(battlePhase1) + text;
        }
        BattlePhase1.getScene(battlePhase1).showText(text,
                BattlePhase1.isFirstStrike(battlePhase1), new BattlePreEffectTextListener(this));
    }
}
