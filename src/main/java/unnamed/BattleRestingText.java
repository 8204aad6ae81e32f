/*
 * Shows the resting message for the creo returned by getCreo2 as one timeline step. The text is
 * that creo's name followed by the localized "resting" string. When isPlayer is false, the foe
 * string is put in front. BattleRestingTextListener takes over once the text has been shown.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

public class BattleRestingText extends TimeLineItem {
    final BattlePhase1 battlePhase1;

    public BattleRestingText(BattlePhase1 battlePhase1) {
        this.battlePhase1 = battlePhase1;
    }

    @Override
    public void procedure() {
        String text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1.getLanguagesManager(battlePhase1)
                .getString("resting");
        if (!BattlePhase1.isPlayer(battlePhase1)) {
            text = BattlePhase1.getFoeString(battlePhase1) + text;
        }
        // The isFirstStrike flag is passed straight through to showText, and the listener is the
        // only thing that moves the battle on after this step.
        BattlePhase1.getScene(battlePhase1).showText(text,
                BattlePhase1.isFirstStrike(battlePhase1), new BattleRestingTextListener(this));
    }
}
