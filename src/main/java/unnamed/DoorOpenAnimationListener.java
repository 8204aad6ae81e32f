/*
 * Callback for the forward door animation that unpauses the exit sequence's timeline once the door
 * has finished opening, letting the exit continue.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.sequences.World.ExitMapSequence;

class DoorOpenAnimationListener extends AnimatedImageListener
{
    final DoorOpenItem item;

    DoorOpenAnimationListener(DoorOpenItem dooropenitem)
    {
        super();
        item = dooropenitem;
    }

    @Override
    public void onAnimationFinish(AnimatedImage animatedimage)
    {
        ExitMapSequence.getTimeLine(item.sequence).unpauseTimeline();
    }
}
