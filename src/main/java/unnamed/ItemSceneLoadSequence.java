/*
 * Scene-switch sequence for the item scene. The constructor passes the switch flags on to
 * SceneSwitchLoadSequence. Only the background-progress hook does any work: it creates the item
 * scene, then resumes the timeline. The start and finish hooks are empty.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class ItemSceneLoadSequence extends SceneSwitchLoadSequence {

    final ItemSceneTouchListener touchListener;

    ItemSceneLoadSequence(ItemSceneTouchListener itemSceneTouchListener, MyScene myScene, EvoCreoMain evoCreoMain, boolean isMenu, boolean mustBeCreated, boolean useCursorSprite, boolean canBeUnloaded) {
        super(myScene, evoCreoMain, isMenu, mustBeCreated, useCursorSprite, canBeUnloaded);
        touchListener = itemSceneTouchListener;
    }

    public void onSequenceStarted() {
    }

    /**
     * create runs before unpauseTimeline, so the timeline continues only once the item scene
     * exists. A null handler is allowed and just skips the resume.
     */
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        WorldOptionsScene.getContext(touchListener.scene).mSceneManager.mItemScene.create();
        if (timeLineHandler != null) {
            timeLineHandler.unpauseTimeline();
        }
    }

    public void onSequenceFinished() {
    }

}
