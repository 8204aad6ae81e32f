/*
 * The timeline step that leaves the current scene for the loading scene. It fades out the music
 * only when progress is shown and the source scene's type is not NONE. It then switches to the
 * loading scene, passing a fade action built for the destination scene and a completion action
 * that runs SceneSwitchFadeOutRunnable.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class SceneSwitchFadeOutItem extends TimeLineItem {
    final SceneSwitchLoadSequence sequence;

    public SceneSwitchFadeOutItem(SceneSwitchLoadSequence sceneSwitchLoadSequence)
    {
        sequence = sceneSwitchLoadSequence;
    }

    @Override
    public void procedure()
    {
        if (SceneSwitchLoadSequence.isShowProgress(sequence) && !SceneSwitchLoadSequence.getFromScene(sequence).getSceneType().equals(SceneManager.EScene_Type.NONE))
        {
            SceneSwitchLoadSequence.getContext(sequence).mMusicManager.fadeOut();
        }
        // The timeline stays paused until SceneSwitchFadeOutRunnable unpauses it at the end of
        // this scene change.
        SceneSwitchLoadSequence.getContext(sequence).mSceneManager.setScene(SceneSwitchLoadSequence.getContext(sequence).mSceneManager.mLoadingScene, FadeTransition.INSTANCE.runAction(SceneSwitchLoadSequence.getToScene(sequence), false), false, Actions.run(new SceneSwitchFadeOutRunnable(this)));
    }
}
