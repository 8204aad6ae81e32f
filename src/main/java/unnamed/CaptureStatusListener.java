/*
 * Routes the status callbacks of a capture step. When the step finishes, it tells the battle scene
 * to complete the capture. On the alternate procedure it only resumes the timeline handler it was
 * given.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.AI.UserAction;

public class CaptureStatusListener extends OnStatusUpdateListener {
    private final EvoCreoMain main;
    private final TimeLineHandler handler;
    final UserAction action;

    public CaptureStatusListener(UserAction userAction, EvoCreoMain main, TimeLineHandler timeLineHandler) {
        this.action = userAction;
        this.main = main;
        this.handler = timeLineHandler;
    }

    @Override
    public void onFinish() {
        this.main.mSceneManager.mBattleScene.finishCapture();
    }

    @Override
    public void onAltProcedure() {
        // Resumes the paused timeline so its next item can run; finishCapture is not called on
        // this path.
        this.handler.unpauseTimeline();
    }
}
