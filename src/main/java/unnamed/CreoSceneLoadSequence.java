/*
 * Scene-switch sequence for the Creo scene. Only the background-progress hook does work: it builds
 * the scene, switches it to world mode, and resumes the timeline. The constructor just passes the
 * flags on and keeps the touch listener.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class CreoSceneLoadSequence extends SceneSwitchLoadSequence {

    final CreoSceneTouchListener2 touchListener;

    CreoSceneLoadSequence(CreoSceneTouchListener2 creoSceneTouchListener, MyScene myScene, EvoCreoMain evoCreoMain, boolean isMenu, boolean mustBeCreated, boolean useCursorSprite, boolean canBeUnloaded) {
        super(myScene, evoCreoMain, isMenu, mustBeCreated, useCursorSprite, canBeUnloaded);
        touchListener = creoSceneTouchListener;
    }

    public void onSequenceStarted() {
    }

    /**
     * setWorldCreoScene follows create, so it acts on the scene that was just built. The timeline
     * is unpaused last, and only when a handler was given.
     */
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        WorldOptionsScene.getContext(touchListener.scene).mSceneManager.mCreoScene.create();
        WorldOptionsScene.getContext(touchListener.scene).mSceneManager.mCreoScene.setWorldCreoScene();
        if (timeLineHandler != null) {
            timeLineHandler.unpauseTimeline();
        }
    }

    public void onSequenceFinished() {
    }

}
