/*
 * Resolves one retreat attempt as a timeline step and decides how the timeline continues through
 * the listener it attaches to the message. A success sets mHasEscaped and waits for a touch to
 * resume. A failure shows a timed message and then jumps to the end of the sequence. In NPC
 * battles a refusal is shown, and only the sequence listener's onAltProcedure2 is called
 * afterwards.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Equations.GameEquations;

public class RetreatAttemptItem extends TimeLineItem {

    final RetreatSequenceItem retreatItem;

    public RetreatAttemptItem(RetreatSequenceItem pRetreatItem) {
        retreatItem= pRetreatItem;
    }

    @Override
    public void procedure() {
        // If its an NPC battle, don't allow them to Retreat from this! They should be unable to leave the battle
        if (!RetreatSequenceItem.getScene(retreatItem).isNPCBattle()) {
            CreoBattleSprite playerCreo = RetreatSequenceItem.getScene(retreatItem).getPlayerCreoSprite();
            CreoBattleSprite enemyCreo = RetreatSequenceItem.getScene(retreatItem).getOpponentCreoSprite();
            // nextInt(100) yields 0 to 99 and the test uses <=, so a chance of 30 succeeds on
            // rolls 0 through 30, which is 31 out of 100. A chance of 99 or more always succeeds,
            // and a negative chance never does.
            if (EvoCreoMain.mRandom.nextInt(100) <= GameEquations.getEscapeChance(playerCreo.getCreo(), enemyCreo.getCreo())) {
                retreatItem.mHasEscaped = true;
                RetreatSequenceItem.getScene(retreatItem).showBaseText(RetreatSequenceItem.getContext(retreatItem).mSaveManager.PLAYER_NAME + RetreatSequenceItem.getLanguages(retreatItem).getString("has_escaped"), new RetreatTouchListener2(this));
            } else {
                // On failure the opponent creo's name starts the message. RetreatTimerListener
                // makes the timeline skip the remaining steps once the timed text finishes.
                RetreatSequenceItem.getScene(retreatItem).showBaseDelayText(enemyCreo.getCreo().getName() + RetreatSequenceItem.getContext(retreatItem).mLanguageManager.getString("Cant_escape"), 2, new RetreatTimerListener(this));
            }
        } else { // NPC Battle can't retreat!
            // This branch never unpauses the retreat timeline. RetreatAltProcedureListener only
            // notifies the sequence listener, so that listener decides what happens next.
            RetreatSequenceItem.getScene(retreatItem).showBaseDelayText(RetreatSequenceItem.getContext(retreatItem).mLanguageManager.getString("Cant_Run_From") + RetreatSequenceItem.getScene(retreatItem).getNPC().getName() + "!", 2, new RetreatAltProcedureListener(this));
        }
    }

}
