/*
 * Listener for the map switch that blocks world controls and runs the exit sequence's finish item
 * at start, then unpauses the exit timeline at finish.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.ExitMapSequence;

class ExitMapSwitchListener extends OnStatusUpdateListener
{
    final ExitMapSwitchItem item;

    ExitMapSwitchListener(ExitMapSwitchItem exitmapswitchitem)
    {
        super();
        item = exitmapswitchitem;
    }

    @Override
    public void onFinish()
    {
        ExitMapSequence.getTimeLine(item.sequence).unpauseTimeline();
    }

    @Override
    public void onStart()
    {
        ExitMapSequence.getContext(item.sequence).mSceneManager.mWorldScene.disableControl();
        // The finish item's procedure runs directly here instead of waiting for its turn on the
        // timeline.
        ExitMapSequence.getFinishItem(item.sequence).procedure();
    }
}
