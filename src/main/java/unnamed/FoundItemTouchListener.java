/*
 * Resumes the item interaction timeline when a touch on the found-item dialogue is released; the
 * pointer index is ignored, so a release from any pointer continues the sequence.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.ItemInteractSequence;

class FoundItemTouchListener extends OnTouchListener {

    final FoundItemMessageItem foundItemMessage;

    FoundItemTouchListener (FoundItemMessageItem foundItemMessage) {
        this.foundItemMessage = foundItemMessage;
    }

    @Override
    public void onTouchReleased ( int whichPointer ) {
        ItemInteractSequence.getTimeLine(this.foundItemMessage.interactSequence).unpauseTimeline();
    }
}
