/*
 * Finishes the forced-away step. It removes the side's info panel unless keepPanel is set, then
 * resumes the timeline with a 0.15f argument.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

class ForceAwayAnimationListener implements IBattleAnimationListener {
    final ForceAwayAnimationItem owner;
    private final boolean keepPanel;
    private final CreoBaseInfoPanel panel;

    ForceAwayAnimationListener(final ForceAwayAnimationItem owner, final boolean keepPanel, final CreoBaseInfoPanel panel) {
        this.owner = owner;
        this.keepPanel = keepPanel;
        this.panel = panel;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationFinish() {
        // The panel is removed before the timeline resumes, so it is already gone when the next
        // step starts.
        if (!this.keepPanel) {
            SummonAnimation.RemoveCreoInfo(this.panel);
        }
        ForceSwitchCreoItem.getTimeline(this.owner.item).unpauseTimeline(0.15f);
    }
}
