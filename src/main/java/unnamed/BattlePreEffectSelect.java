/*
 * Picks the one pre-battle effect that will act on the creo this turn and stores it in
 * mPreBattleEffect for the text and animation steps that follow. The priority is flinch, then
 * hesitate, then low loyalty.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

import java.util.Set;

public class BattlePreEffectSelect extends TimeLineItem {
    final BattlePhase1 battlePhase1;

    public BattlePreEffectSelect(BattlePhase1 battlePhase1) {
        this.battlePhase1 = battlePhase1;
    }

    @Override
    public void procedure() {
        Set<EEffects> keySet = BattlePhase1.getCreo2(battlePhase1).mEffects.keySet();
        // The field is reset first so that a value from an earlier turn never carries over when no
        // effect applies.
        this.battlePhase1.mPreBattleEffect = null;
        if (keySet.contains(EEffects.FLINCH)) {
            this.battlePhase1.mPreBattleEffect = EEffects.FLINCH;
        } else if (keySet.contains(EEffects.HESITATE)) {
            this.battlePhase1.mPreBattleEffect = EEffects.HESITATE;
        } else if (keySet.contains(EEffects.LOW_LOYALTY)) {
            this.battlePhase1.mPreBattleEffect = EEffects.LOW_LOYALTY;
        }
        // With no effect, the timeline jumps to its next break point, which skips the pre-effect
        // text and animation.
        if (this.battlePhase1.mPreBattleEffect == null) {
            this.battlePhase1.mBattlePhaseSequence.setTimerToNextBreakPoint();
        }
        this.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
    }
}
