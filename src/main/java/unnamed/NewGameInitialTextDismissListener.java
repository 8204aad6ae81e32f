/*
 * On release, resumes the new-game timeline after the opening text.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NewGameSequence;

class NewGameInitialTextDismissListener extends OnTouchListener
{
    final NewGameInitialTextTimeLine timeLineItem;

    NewGameInitialTextDismissListener(NewGameInitialTextTimeLine outer)
    {
        timeLineItem = outer;
    }

    @Override
    public void onTouchReleased(int index)
    {
        // The index is ignored, so any release moves the timeline on.
        NewGameSequence.getTimeLine(timeLineItem.sequence).unpauseTimeline();
    }
}
