/*
 * Timeline step that applies a boon's health change to the acting creature. It adds the rounded
 * boon health to current HP, shows the amount in the first phase, and animates the info panel's
 * bar. HealthBarUnpauseListener then resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

public class HealthBarTimelineItem extends TimeLineItem {
    private final boolean showIndicator;
    private final EBoons boon;
    final BattlePhase4 phase;

    public HealthBarTimelineItem(BattlePhase4 battlePhase4, EBoons boon, boolean showIndicator) {
        this.phase = battlePhase4;
        this.boon = boon;
        this.showIndicator = showIndicator;
    }

    @Override
    public void procedure() {
        int mHealth = BattlePhase4.getActor(phase).mCurrentHP;
        // Rounded to an int; e.g. 12.6 becomes 13, so 40 HP targets 53. A negative value lowers
        // HP, while the indicator shows only its absolute size.
        int bHealth = Math.round(boon.getBoonHealth(BattlePhase4.getActor(phase), BattlePhase4.getContext(phase)));
        mHealth += bHealth;
        float[] mIndicatorValues = new float[]{(float) Math.abs(bHealth), 0.0f, 0.0f};
        if (BattlePhase4.isFirstPhase(phase)) {
            BattlePhase4.getScene(phase).mDamageIndicator.displayDamage(BattlePhase4.getActorSprite(phase), mIndicatorValues, this.showIndicator);
        }
        BattlePhase4.getActorInfoPanel(phase).setHealthBarLength(mHealth, BattlePhase4.isFirstPhase(phase), new HealthBarUnpauseListener(this));
    }
}
