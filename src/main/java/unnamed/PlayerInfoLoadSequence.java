/*
 * Scene-switch sequence for the player-info scene. The constructor passes the flags on to
 * SceneSwitchLoadSequence. The background-progress hook creates the scene and then resumes the
 * timeline, while the start and finish hooks stay empty.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class PlayerInfoLoadSequence extends SceneSwitchLoadSequence {

    final PlayerInfoTouchListener touchListener;

    PlayerInfoLoadSequence(PlayerInfoTouchListener playerInfoTouchListener, MyScene myScene, EvoCreoMain evoCreoMain, boolean isMenu, boolean mustBeCreated, boolean useCursorSprite, boolean canBeUnloaded) {
        super(myScene, evoCreoMain, isMenu, mustBeCreated, useCursorSprite, canBeUnloaded);
        touchListener = playerInfoTouchListener;
    }

    public void onSequenceStarted() {
    }

    /**
     * create runs first, so the timeline moves on only once the player-info scene exists. A null
     * timeline handler simply skips the resume.
     */
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        WorldOptionsScene.getContext(touchListener.scene).mSceneManager.mPlayerInfoScene.create();
        if (timeLineHandler != null) {
            timeLineHandler.unpauseTimeline();
        }
    }

    public void onSequenceFinished() {
    }

}
