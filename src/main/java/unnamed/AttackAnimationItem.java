/*
 * Timeline item that, on the first attack only, plays the attacker's physical attack animation and
 * then the move's own animation against the foe; that animation's listener shows damage and
 * resumes the sequence.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class AttackAnimationItem extends TimeLineItem {



    final BattlePhase2 battlePhase;


    public AttackAnimationItem(BattlePhase2 battlePhase) {
        this.battlePhase = battlePhase;
    }

    @Override
    public void procedure() {
        // When this is not the first attack, no animation plays and the timeline resumes at once.
        if (!BattlePhase2.isFirstAttack(battlePhase)) {
            battlePhase.mBattlePhaseSequence.unpauseTimeline();
            return;
        }
        BattlePhase2.getUserSprite(battlePhase).animateAttackPhy();
        Moves.getAnimation(BattlePhase2.getUserSprite(battlePhase), BattlePhase2.getFoeSprite(battlePhase), battlePhase.mAttackersMove, BattlePhase2.getContext(battlePhase)).runAnimation(new DamageDisplayListener(this));
    }
}
