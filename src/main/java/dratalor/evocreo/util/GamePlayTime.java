/*
 * Measures play time since the last save. Its GamePlayTimeUpdater runs every frame through the
 * update manager and stores the seconds since the start stamp; every save adds getElapsedTime to
 * PLAY_TIME and calls reset, which stamps the start again.
 */
package dratalor.evocreo.util;

import dratalor.evocreo.main.EvoCreoMain;

import unnamed.GamePlayTimeUpdater;

public class GamePlayTime {
    private final GamePlayTimeUpdater mUpdater;
    private long mStartTime;
    private float mElapsedSeconds;

    public GamePlayTime(EvoCreoMain pContext) {
        mUpdater = new GamePlayTimeUpdater(this);
        reset();
        pContext.mUpdateManager.registerUpdateHandler(mUpdater);
    }

    /** Seconds since the last reset, as of the last frame. */
    public float getElapsedTime() {
        return mElapsedSeconds;
    }

    public void reset() {
        mUpdater.reset();
        mElapsedSeconds = 0;
    }

    public static long getStartTime(GamePlayTime pTime) {
        return pTime.mStartTime;
    }

    public static void setStartTime(GamePlayTime pTime, long pStartTime) {
        pTime.mStartTime = pStartTime;
    }

    public static void setElapsedSeconds(GamePlayTime pTime, float pSeconds) {
        pTime.mElapsedSeconds = pSeconds;
    }
}
