package unnamed;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.ConditionAcquired;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Plays a condition's animation on a battle sprite, refreshes the info panel and resumes the
 * ConditionAcquired timeline after a 0.5 delay. Unlike BoonAnimationItem, the animation starts
 * before the panel is refreshed.
 */
public class ConditionAnimationItem2 extends TimeLineItem {
    final ConditionAcquired conditionAcquired;
    private final EConditions condition;
    private final CreoBattleSprite sprite;
    private final CreoBaseInfoPanel infoPanel;

    public ConditionAnimationItem2(ConditionAcquired acquired, EConditions conditionType, CreoBattleSprite creoBattleSprite, CreoBaseInfoPanel creoBaseInfoPanel) {
        this.conditionAcquired = acquired;
        this.condition = conditionType;
        this.sprite = creoBattleSprite;
        this.infoPanel = creoBaseInfoPanel;
    }

    @Override
    public void procedure() {
        // When ConditionAcquired.b is false, the animation and refresh are skipped and the
        // timeline resumes at once. Returning here avoids a second, delayed resume.
        if (!ConditionAcquired.b(this.conditionAcquired)) {
            ConditionAcquired.a(this.conditionAcquired).unpauseTimeline();
            return;
        }
        this.condition.doAnimation(this.sprite, ConditionAcquired.c(this.conditionAcquired));
        this.infoPanel.updateCreoInfo();
        ConditionAcquired.a(this.conditionAcquired).unpauseTimeline(0.5f);
    }
}
