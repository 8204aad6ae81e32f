/*
 * Scene switch into the creo scene opened from battle. The start and finish hooks do nothing. The
 * background step builds the creo scene, puts it in battle mode with a touch listener that ignores
 * input, and then resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class CreoSceneSwitchSequence extends SceneSwitchLoadSequence {
    final CreoSceneButton button;


    CreoSceneSwitchSequence(CreoSceneButton button, MyScene scene, EvoCreoMain context, boolean loadAssets, boolean isBattleExitTransition, boolean playSwipe, boolean showOptionsButton) {
        super(scene, context, loadAssets, isBattleExitTransition, playSwipe, showOptionsButton);
        this.button = button;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        // create comes before setBattleCreoScene here, so the battle mode is applied to a scene
        // that has already been built.
        this.button.mMainContext.mSceneManager.mCreoScene.create();
        this.button.mMainContext.mSceneManager.mCreoScene.setBattleCreoScene(new CreoSceneTouchListener(this));
        // The timeline may be null. When it is given, it is unpaused only after the scene is
        // ready, so the switch cannot go on before that.
        if (timeLine != null) {
            timeLine.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
    }
}
