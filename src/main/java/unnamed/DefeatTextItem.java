/*
 * Shows a message that the player was defeated by the opponent user, with a two-second delay, and
 * lets DefeatTextListener resume the phase timeline when the text finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.Phase3;

public class DefeatTextItem extends TimeLineItem {

    final Phase3 phase;

    public DefeatTextItem(Phase3 phase) {this.phase = phase;}

    @Override
    public void procedure() {
        // The localized prefix is joined straight to the opponent's name, with no space added
        // here.
        String text = Phase3.getLanguagesManager(phase).getString("Player_defeated_by") +
                Phase3.getScene(phase).mOpponentUser.getName() +
                "!";
        Phase3.getScene(phase).showBaseDelayText(text,
                                           2.0f,
                                           new DefeatTextListener(this));
    }
}
