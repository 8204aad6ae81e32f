/*
 * Final new-game timeline step; it hands the sequence's own timeline to NewGameSequence.goToWorld
 * and does not unpause the timeline itself.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class NewGameGoToWorldStep extends TimeLineItem {
    final NewGameSequence sequence;

    public NewGameGoToWorldStep(NewGameSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        this.sequence.goToWorld(NewGameSequence.getTimeLine(this.sequence));
    }
}
