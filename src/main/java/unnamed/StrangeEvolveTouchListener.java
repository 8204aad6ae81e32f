/*
 * Resumes the evolution timeline when the player releases a touch on the stopped-evolution message
 * that StrangeEvolveItem shows.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;

class StrangeEvolveTouchListener extends OnTouchListener {
    final StrangeEvolveItem owner;

    StrangeEvolveTouchListener(final StrangeEvolveItem owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased() {
        EvolutionSequenceItem.getTimeline(this.owner.sequenceItem).unpauseTimeline();
    }
}
