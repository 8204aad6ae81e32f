/*
 * Timeline item that detaches the opponent party bar and then queues actions on the opponent
 * sprite: a 0.2 second delay, the summon runnable, and a 1.25 second eased move to x 240.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

public class OpponentPartyDetachItem extends TimeLineItem {
    final BattleIntroSequence sequence;

    public OpponentPartyDetachItem(BattleIntroSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        BattleIntroSequence.getScene(this.sequence).getOpponentPartyCreoHolderSprite().detachPartyBar();
        // Actions in a sequence run one after another, so the summon starts before the move. The y
        // value is read when the action is built.
        BattleIntroSequence.getOpponentSprite(this.sequence).addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new OpponentSummonRunnable(this)), Actions.moveTo(240.0f, BattleIntroSequence.getOpponentSprite(this.sequence).getY(), 1.25f, this.sequence.mCharacterEase)));
    }
}
