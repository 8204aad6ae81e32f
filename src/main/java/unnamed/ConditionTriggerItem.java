/*
 * Decides which damage-over-time conditions on the acting creo fire this phase. Each one that
 * fires goes into the phase's shared conditions list, which the hurt message, animation and damage
 * items then read. Other conditions are ignored here.
 */
package unnamed;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

public class ConditionTriggerItem
extends TimeLineItem {
    final BattlePhase4 phase;

    public ConditionTriggerItem(BattlePhase4 battlePhase) {
        this.phase = battlePhase;
    }

    @Override
    public void procedure() {
        for (EConditions conditions : BattlePhase4.getActor(this.phase).mConditions.keySet()) {
            switch (conditions) {
                case BURNED: 
                case BADLY_BURNED: 
                case POISONED: 
                case BADLY_POISONED: 
                case BLEEDING: 
                case BADLY_BLEEDING: {
                    // the condition triggers when its roll is within the chance scaled to 500
                    if ((Integer) BattlePhase4.getScene(this.phase).getBattleResult().getTriggeredConditions(BattlePhase4.isPlayer(this.phase)).get(conditions) > Math.round(500.0f * conditions.getChance())) continue;
                    BattlePhase4.getConditions(this.phase).add(conditions);
                    break;
                }
            }
        }
        // When no condition fired, the timer is moved to the next break point before the timeline
        // resumes.
        if (BattlePhase4.getConditions(this.phase).size() == 0) {
            this.phase.mBattlePhaseSequence.setTimerToNextBreakPoint();
        }
        this.phase.mBattlePhaseSequence.unpauseTimeline();
    }

}
