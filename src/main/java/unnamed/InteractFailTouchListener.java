/*
 * Release handler for the failed-catch message; it reaches the interaction sequence through the
 * owning text item and resumes that timeline, without re-enabling world control.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.CreoInteractSequence;

class InteractFailTouchListener extends OnTouchListener
{
     InteractFailTouchListener(InteractFailTextItem interactFailTextItem) {
		item = interactFailTextItem;
	}

	final InteractFailTextItem item;
     public void onTouchReleased(int index)
    {
        CreoInteractSequence.getTimeLine(item.interactSequence).unpauseTimeline();
    }
}
