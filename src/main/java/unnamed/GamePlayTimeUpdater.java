/*
 * Update handler that tracks play time: reset stamps the start time with the current clock, and
 * each update stores the seconds since that stamp.
 */
package unnamed;

import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.util.GamePlayTime;

public class GamePlayTimeUpdater implements IUpdateHandler
{
    final GamePlayTime time;
    public GamePlayTimeUpdater(GamePlayTime time)
    {
        this.time = time;
    }

    /**
     * Example: a start time of 10000 ms and a clock of 12500 ms give (12500 - 10000) / 1000f = 2.5
     * seconds.
     */
    @Override
    public void onUpdate()
    {
        // seconds elapsed since the stored start time
        GamePlayTime.setElapsedSeconds(time, (System.currentTimeMillis() - GamePlayTime.getStartTime(time)) / 1000f);
    }

    /**
     * Re-stamping the start makes the next update measure from about zero.
     */
    @Override
    public void reset()
    {
        GamePlayTime.setStartTime(time, System.currentTimeMillis());
    }
}
