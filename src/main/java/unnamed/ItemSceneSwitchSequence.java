/*
 * Scene switch into the item scene opened from battle. Only the background step does work: it sets
 * the item scene's battle mode, builds the scene, and then resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class ItemSceneSwitchSequence extends SceneSwitchLoadSequence {
    final ItemButton button;


    ItemSceneSwitchSequence(ItemButton button, MyScene scene, EvoCreoMain context, boolean initAssets, boolean reloadOnDispose, boolean showBar, boolean isQueued) {
        super(scene, context, initAssets, reloadOnDispose, showBar, isQueued);
        this.button = button;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        // Battle mode is set before create, which is the reverse of the order used for the creo
        // scene, so create sees the battle setting.
        this.button.mMainContext.mSceneManager.mItemScene.setBattleItemScene();
        this.button.mMainContext.mSceneManager.mItemScene.create();
        // A null timeline is allowed. Otherwise it resumes only after the item scene has been
        // created.
        if (timeLine != null) {
            timeLine.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
    }
}
