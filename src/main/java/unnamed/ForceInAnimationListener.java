/*
 * Resumes the forced-switch timeline with a 0.5f argument when the force-in animation finishes; no
 * other listener of that step moves the timeline on.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;

class ForceInAnimationListener implements IBattleAnimationListener {
    final ForceInAnimationItem owner;

    ForceInAnimationListener(final ForceInAnimationItem owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationFinish() {
        ForceSwitchCreoItem.getTimeline(this.owner.item).unpauseTimeline(0.5f);
    }
}
