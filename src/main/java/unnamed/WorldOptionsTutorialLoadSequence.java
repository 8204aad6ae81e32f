/*
 * Scene-switch sequence that prepares the tutorial scene while the switch is in progress. It
 * reaches the tutorial through the game context of the world options scene held by the listener
 * that created it. The start and finish callbacks do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class WorldOptionsTutorialLoadSequence extends SceneSwitchLoadSequence {
    /**
     * The listener that started the switch. Its scene field is how the context is reached.
     */
    final WorldOptionsTutorialTouchListener parent;

    WorldOptionsTutorialLoadSequence(WorldOptionsTutorialTouchListener worldOptionsTutorialTouchListener, MyScene scene, EvoCreoMain context, boolean showProgress, boolean fadeOut, boolean fadeIn, boolean skipTransition) {
        super(scene, context, showProgress, fadeOut, fadeIn, skipTransition);
        this.parent = worldOptionsTutorialTouchListener;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        // Multiplayer is switched off before create, so the tutorial is built in single-player
        // mode.
        WorldOptionsScene.getContext(parent.scene).mSceneManager.mTutorialScene.setMultiplayer(false);
        WorldOptionsScene.getContext(parent.scene).mSceneManager.mTutorialScene.create();
        // Unbounded is set after create, on the scene that has already been built.
        WorldOptionsScene.getContext(parent.scene).mSceneManager.mTutorialScene.setUnbounded(true);
        // The timeline can be null, so it is only resumed when present, and only after the
        // tutorial has been prepared.
        if (timeLine != null) {
            timeLine.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {

    }
}
