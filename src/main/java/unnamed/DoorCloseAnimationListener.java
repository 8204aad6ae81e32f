/*
 * Callback for the reversed door animation that unpauses the exit sequence's timeline once the
 * door has finished closing, so the exit moves on.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.sequences.World.ExitMapSequence;

class DoorCloseAnimationListener extends AnimatedImageListener
{
    final DoorCloseItem item;

    DoorCloseAnimationListener(DoorCloseItem doorcloseitem)
    {
        super();
        item = doorcloseitem;
    }

    @Override
    public void onAnimationFinish(AnimatedImage animatedimage)
    {
        ExitMapSequence.getTimeLine(item.sequence).unpauseTimeline();
    }
}
