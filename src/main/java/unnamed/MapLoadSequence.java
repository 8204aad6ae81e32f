/*
 * Scene-switch sequence for the map scene. The background-progress hook selects the default map,
 * creates the map scene, then resumes the timeline. The start and finish hooks are empty, and the
 * constructor only passes the flags on.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class MapLoadSequence extends SceneSwitchLoadSequence {

    final MapTouchListener touchListener;

    MapLoadSequence(MapTouchListener mapTouchListener, MyScene myScene, EvoCreoMain evoCreoMain, boolean isMenu, boolean mustBeCreated, boolean useCursorSprite, boolean canBeUnloaded) {
        super(myScene, evoCreoMain, isMenu, mustBeCreated, useCursorSprite, canBeUnloaded);
        touchListener = mapTouchListener;
    }

    public void onSequenceStarted() {
    }

    /**
     * setDefaultMap is called before create, so the scene is built with the default map already
     * chosen. The timeline is resumed last, and only when the handler is not null.
     */
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        WorldOptionsScene.getContext(touchListener.scene).mSceneManager.mMapScene.setDefaultMap();
        WorldOptionsScene.getContext(touchListener.scene).mSceneManager.mMapScene.create();
        if (timeLineHandler != null) {
            timeLineHandler.unpauseTimeline();
        }
    }

    public void onSequenceFinished() {
    }

}
