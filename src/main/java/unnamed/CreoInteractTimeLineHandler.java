/*
 * Timeline handler for a creo interaction. When the handler finishes, it unpauses and then deletes
 * the interaction sequence's timeline, so that timeline is released after this single run.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.CreoInteractSequence;

public class CreoInteractTimeLineHandler extends TimeLineHandler {

    final CreoInteractSequence interactSequence;

    public CreoInteractTimeLineHandler(CreoInteractSequence cis1, String mActionString, boolean pSynchronized, EvoCreoMain context) {
        super(mActionString,pSynchronized,context);
        interactSequence = cis1;
    }

    @Override
    public void onFinish() {
        CreoInteractSequence.getTimeLine(interactSequence).unpauseTimeline();
        CreoInteractSequence.getTimeLine(interactSequence).deleteTimeline();

    }
}
