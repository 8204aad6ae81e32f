/*
 * Shows a message saying that a given Creo recovered HP, with the foe label in front when that
 * Creo is the opponent's. The timeline resumes through RecoverTextListener after the text finishes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class RecoverTextItem extends TimeLineItem {
    final BattlePhase2 battlePhase;
    /**
     * The Creo named in the message, passed in by the caller rather than read from the battle
     * phase.
     */
    private final Creo creo;

    public RecoverTextItem(BattlePhase2 battlePhase2, Creo actualCreo) {
        super();
        battlePhase = battlePhase2;
        creo = actualCreo;
    }

    public void procedure() {
        String recoverText = creo.getName() + BattlePhase2.getLanguages(this.battlePhase).getString("recover_hp");
        if (!creo.mIsPlayer) {
            recoverText = BattlePhase2.getFoeString(this.battlePhase) + recoverText;
        }
        BattlePhase2.getScene(this.battlePhase).showText(recoverText, BattlePhase2.isFirstAttack(this.battlePhase), new RecoverTextListener(this));
    }
}
