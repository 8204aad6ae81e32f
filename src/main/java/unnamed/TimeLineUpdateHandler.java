/*
 * Runs once per update to step a TimeLineHandler through its list. It acts only while the
 * handler's own update handler field is set and the timeline is not paused.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.IUpdateHandler;

public class TimeLineUpdateHandler implements IUpdateHandler {
    final TimeLineHandler handler;
    public TimeLineUpdateHandler(TimeLineHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onUpdate() {
        if (handler.handler != null)
        {
            // Each step pauses the timeline before its procedure runs, so at most one step starts
            // per update. Nothing here advances mCurrentIndex in this branch, so the next step
            // starts only after the timeline is unpaused and the index moved elsewhere.
            if ( !handler.PauseTimeLine && handler.mCurrentIndex < handler.mTimeLineList.size())
            {
                handler.PauseTimeLine = true;
                handler.mTimeLineList.get(handler.mCurrentIndex).procedure();
            }
            else if ( !handler.PauseTimeLine && handler.mCurrentIndex == handler.mTimeLineList.size())
            {
                // With 3 steps, index 3 lands here and calls onFinish once. If mDurationPausing is
                // set, the index moves to 4, so the next unpaused update unregisters and deletes
                // the handler; otherwise the timeline simply stays paused.
                if (handler.mDurationPausing)
                {
                    handler.mCurrentIndex += 1;
                }
                else
                    handler.PauseTimeLine = true;
                handler.onFinish();
            }
            else if ( !handler.PauseTimeLine && handler.mCurrentIndex > handler.mTimeLineList.size())
            {
                handler.main.mUpdateManager.unregisterUpdateHandler(handler.handler);
                handler.delete();
            }
        }
    }

    @Override
    public void reset() {

    }
}
