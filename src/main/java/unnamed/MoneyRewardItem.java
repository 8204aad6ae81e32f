/*
 * Computes the prize money for beating the NPC, adds it to the saved player total, and shows a
 * message that waits for a touch. MoneyRewardListener then resumes the phase timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.Phase3;
import dratalor.evocreo.util.Equations.GameEquations;

public class MoneyRewardItem extends TimeLineItem {

    final Phase3 phase;

    public MoneyRewardItem(Phase3 phase) {this.phase = phase;}

    @Override
    public void procedure() {
        int moneyEarned = GameEquations.getMoneyEarned(Phase3.getScene(phase).getNPC(),
                                                        Phase3.getContext(phase));
        // The money is credited before the message appears, so the total is already updated while
        // the text is on screen.
        Phase3.getContext(phase).mSaveManager.PLAYER_MONEY += moneyEarned;
        // The text reads player name, received phrase, amount, then winning phrase, with any
        // spacing coming only from the localized strings.
        String text = Phase3.getContext(phase).mSaveManager.PLAYER_NAME +
                Phase3.getLanguagesManager(phase).getString("recieved_money") +
                moneyEarned +
                Phase3.getLanguagesManager(phase).getString("for_winning");
        Phase3.getScene(phase).showBaseText(text, new MoneyRewardListener(this));
    }


}
