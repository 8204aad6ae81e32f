/*
 * Debug logger that checks, every few seconds while a scene is current, how many actors that
 * scene's main stage holds. The timer task (unnamed.ActorLogTask) runs on a background timer and
 * hands the stage read to the render thread.
 */
package dratalor.evocreo.util.Logger;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;

import unnamed.ActorLogTask;

public class actorLogger {
    private static final long LOG_PERIOD = 5000;

    private SceneManager mSceneManager;

    public actorLogger(EvoCreoMain pContext) {
        mSceneManager = pContext.mSceneManager;
        pContext.mAsyncThread[7].schedule(new ActorLogTask(this), LOG_PERIOD, LOG_PERIOD);
    }

    public static SceneManager getSceneManager(actorLogger pLogger) {
        return pLogger.mSceneManager;
    }
}
