/*
 * Rolls which status conditions stop the acting creo this turn and records them in the
 * pending-conditions list. Later text, animation and damage steps read that list. Each stored roll
 * is compared with the condition's chance scaled by 500. If nothing is pending, the timeline jumps
 * to its next break point.
 */
package unnamed;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

public class BattleConditionCheck extends TimeLineItem {
    final BattlePhase1 battlePhase1;

    public BattleConditionCheck(BattlePhase1 battlePhase1) {
        this.battlePhase1 = battlePhase1;
    }

    @Override
    public void procedure() {
        if (BattlePhase1.getCreo2(battlePhase1).mConditions.keySet().contains(EConditions.SLEEP)) {
            // Sleep is held only if the roll is at or below round(chance × 500), for example 0.3
            // gives 150 and a roll of 120 holds. It is also held only when neither of the first
            // two effects of the chosen move is CURE_SLEEP, so the move must list at least two
            // effects.
            if (BattlePhase1.getScene(battlePhase1).getBattleResult().getTriggeredConditions(BattlePhase1.isPlayer(battlePhase1)).get(EConditions.SLEEP) <= Math.round(EConditions.SLEEP.getChance() * 500.0F) && !BattlePhase1.getContext(battlePhase1).getMoveList(BattlePhase1.getAction(battlePhase1).getMove()).getEffects()[0].equals(EEffects.CURE_SLEEP) && !BattlePhase1.getContext(battlePhase1).getMoveList(BattlePhase1.getAction(battlePhase1).getMove()).getEffects()[1].equals(EEffects.CURE_SLEEP)) {
                BattlePhase1.getPendingConditions(battlePhase1).add(EConditions.SLEEP);
            }
        }
        for (EConditions eConditions : BattlePhase1.getCreo2(battlePhase1).mConditions.keySet()) {
            // Once sleep is pending, no other condition is rolled, so sleep always stands alone in
            // the list.
            if (BattlePhase1.getPendingConditions(battlePhase1).contains(EConditions.SLEEP)) {
                break;
            }
            switch (eConditions) {
                case CONFUSED:
                case PARALYZED:
                case FRIGHTENED:
                    // Only confusion, paralysis and fright are rolled here, each against its own
                    // threshold, and several of them can be pending together. Every other
                    // condition falls to default and is ignored.
                    if (BattlePhase1.getScene(battlePhase1).getBattleResult().getTriggeredConditions(BattlePhase1.isPlayer(battlePhase1)).get(eConditions) <= Math.round(eConditions.getChance() * 500.0F)) {
                        BattlePhase1.getPendingConditions(battlePhase1).add(eConditions);
                    }
                    break;
                default:
                    break;
            }
        }
        // The timeline is unpaused in every case. When the list is empty, it is first moved to the
        // next break point, which skips the steps that depend on a condition.
        if (BattlePhase1.getPendingConditions(battlePhase1).size() == 0) {
            this.battlePhase1.mBattlePhaseSequence.setTimerToNextBreakPoint();
        }
        this.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
    }
}
