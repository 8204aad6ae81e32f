/*
 * Resumes the evolution timeline once the return animation ends; the start event needs no action.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;

class ReturnAnimationListener implements IBattleAnimationListener {
    final ReturnAnimationItem owner;

    ReturnAnimationListener(final ReturnAnimationItem owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationFinish() {
        EvolutionSequenceItem.getTimeline(this.owner.sequenceItem).unpauseTimeline();
    }
}
