/*
 * Touch handler for the evolution message that acts on release rather than press, resuming the
 * timeline of the EvolutionSequenceItem it reaches through its owner chain.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;

class UnpauseTimelineTouchListener extends OnTouchListener {
    final EvolveTextRunnable owner;

    UnpauseTimelineTouchListener(final EvolveTextRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased() {
        EvolutionSequenceItem.getTimeline(this.owner.owner.sequenceItem).unpauseTimeline();
    }
}
