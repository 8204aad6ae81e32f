/*
 * Debug logger that checks, every few seconds while a scene is current, how many update handlers
 * the update manager holds. The timer task (unnamed.UpdateHandlerLogTask) runs on a background
 * timer and hands the read to the render thread.
 */
package dratalor.evocreo.util.Logger;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;

import unnamed.UpdateHandlerLogTask;

public class updateHandlerLogger {
    private static final long LOG_PERIOD = 5000;

    private SceneManager mSceneManager;

    public updateHandlerLogger(EvoCreoMain pContext) {
        mSceneManager = pContext.mSceneManager;
        pContext.mAsyncThread[7].schedule(new UpdateHandlerLogTask(this, pContext), LOG_PERIOD, LOG_PERIOD);
    }

    public static SceneManager getSceneManager(updateHandlerLogger pLogger) {
        return pLogger.mSceneManager;
    }
}
