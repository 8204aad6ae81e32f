/*
 * Timeline item that sends the player's trailing sprite back with returnSummon; the timeline
 * resumes only when TraverseReturnListener is told that the return has finished.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

public class TraverseReturnItem extends TimeLineItem {
    final TraverseInteractSequence sequence;

    public TraverseReturnItem(TraverseInteractSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        TraverseInteractSequence.getPlayerSprite(this.sequence).getTrailingSprite().returnSummon(new TraverseReturnListener(this));
    }
}
