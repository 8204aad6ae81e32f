/*
 * Resumes the traverse timeline once the traversal creo's summon reports that it has finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

class TraverseSummonListener extends OnStatusUpdateListener {
    final TraverseSummonItem summonItem;

    TraverseSummonListener(TraverseSummonItem summonItem) {
        this.summonItem = summonItem;
    }

    @Override
    public void onFinish() {
        TraverseInteractSequence.getTimeLine(this.summonItem.sequence).unpauseTimeline();
    }
}
