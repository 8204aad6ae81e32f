/*
 * Timeline step that detaches the opponent's party bar and then slides the actor from
 * MultiplayerBattleIntroSequence.h toward x 240.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;

public class OpponentPartyBarDetachItem extends TimeLineItem {
    final MultiplayerBattleIntroSequence sequence;

    public OpponentPartyBarDetachItem(final MultiplayerBattleIntroSequence introSequence) {
        this.sequence = introSequence;
    }

    @Override
    public void procedure() {
        MultiplayerBattleIntroSequence.b(this.sequence).getOpponentPartyCreoHolderSprite().detachPartyBar();
        // Actions.sequence runs in order: a 0.2 delay, then SummonRunnable, then a 1.25 eased move
        // that keeps the current y. The timeline is resumed by the summon's animation listener,
        // not here.
        MultiplayerBattleIntroSequence.h(this.sequence).addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new SummonRunnable(this)), Actions.moveTo(240.0f, MultiplayerBattleIntroSequence.h(this.sequence).getY(), 1.25f, this.sequence.mCharacterEase)));
    }
}
