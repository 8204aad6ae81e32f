/*
 * Scene-switch sequence for the CreoPedia scene. The constructor passes the flags on to
 * SceneSwitchLoadSequence. The background-progress hook creates the CreoPedia scene and then
 * resumes the timeline; the start and finish hooks do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class CreoPediaLoadSequence extends SceneSwitchLoadSequence {

    final CreoPediaTouchListener touchListener;

    CreoPediaLoadSequence(CreoPediaTouchListener creoPediaTouchListener, MyScene myScene, EvoCreoMain evoCreoMain, boolean isMenu, boolean mustBeCreated, boolean useCursorSprite, boolean canBeUnloaded) {
        super(myScene, evoCreoMain, isMenu, mustBeCreated, useCursorSprite, canBeUnloaded);
        touchListener = creoPediaTouchListener;
    }

    public void onSequenceStarted() {
    }

    /**
     * Creation comes first, so the timeline resumes only after the scene is built. A null handler
     * is checked and skipped, not dereferenced.
     */
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        WorldOptionsScene.getContext(touchListener.scene).mSceneManager.mCreoPediaScene.create();
        if (timeLineHandler != null) {
            timeLineHandler.unpauseTimeline();
        }
    }

    public void onSequenceFinished() {
    }

}
