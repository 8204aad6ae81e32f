/*
 * Timeline step that announces a condition change for one creo. procedure runs a ConditionTextItem
 * at once, and ConditionUpgradeListener resumes the paused phase sequence when that item finishes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sequences.Battle.TimelineItems.ConditionTextItem;

public class ConditionUpgradeItem extends TimeLineItem{
    final BattlePhase3 battlePhase;
    private final Creo creo;
    private final EConditions condition;

    public ConditionUpgradeItem(BattlePhase3 battlePhase, Creo creo, EConditions conditionName) {
        this.battlePhase = battlePhase;
        this.creo = creo;
        this.condition = conditionName;
    }

    @Override
    public void procedure() {
        // battlePhase.mConditionUpgrade is read at call time and passed through unchanged with the
        // creo and the condition.
        new ConditionTextItem(this.creo, this.condition, battlePhase.mConditionUpgrade, BattlePhase3.isShowingText(battlePhase), BattlePhase3.getContext(battlePhase), new ConditionUpgradeListener(this)).procedure();
    }
}
