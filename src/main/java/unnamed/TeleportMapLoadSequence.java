/*
 * Scene-switch load sequence that targets the map scene. Its background-progress hook puts the map
 * scene into teleport mode and builds it, and the start and finish hooks do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;

class TeleportMapLoadSequence extends SceneSwitchLoadSequence {
    final TeleportMapLoadStep step;

    TeleportMapLoadSequence(TeleportMapLoadStep step, MyScene newScene, EvoCreoMain context, boolean playBGM, boolean playEffect, boolean hideMainText, boolean hideNotifications) {
        super(newScene, context, playBGM, playEffect, hideMainText, hideNotifications);
        this.step = step;
    }

    public void onSequenceStarted() {
    }

    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        // setTeleportMap runs before create so the scene is built in teleport mode; the handler is
        // unpaused only after both calls, and a null handler is skipped.
        TeleportInteractSequence.getContext(this.step.sequence).mSceneManager.mMapScene.setTeleportMap();
        TeleportInteractSequence.getContext(this.step.sequence).mSceneManager.mMapScene.create();
        if (timeLineHandler != null) {
            timeLineHandler.unpauseTimeline();
        }
    }

    public void onSequenceFinished() {
    }
}
