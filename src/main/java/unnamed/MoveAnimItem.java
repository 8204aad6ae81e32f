/*
 * Plays the attacker's move animation from the user sprite toward the foe sprite, then hands off
 * to MoveHealAnimListener for the heal step. When isFirstAttack is false, it skips all animation
 * and just resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class MoveAnimItem extends TimeLineItem {
    final BattlePhase2 battlePhase;

    public MoveAnimItem(BattlePhase2 battlePhase2) {
        super();
        battlePhase = battlePhase2;
    }

    public void procedure() {
        if (!BattlePhase2.isFirstAttack(this.battlePhase)) {
            this.battlePhase.mBattlePhaseSequence.unpauseTimeline();
            return;
        }
        Moves.getAnimation(BattlePhase2.getUserSprite(this.battlePhase), BattlePhase2.getFoeSprite(this.battlePhase), this.battlePhase.mAttackersMove, BattlePhase2.getContext(this.battlePhase)).runAnimation(new MoveHealAnimListener(this));
    }
}
