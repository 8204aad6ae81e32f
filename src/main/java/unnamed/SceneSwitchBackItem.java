/*
 * The timeline step that switches from the loading scene back to the source scene. It restarts
 * that scene's background music only when progress is shown and the scene type is not NONE. It
 * then hides the scene's root and sets it as the scene, passing a fade action and a completion
 * action that runs SceneSwitchBackRunnable.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class SceneSwitchBackItem extends TimeLineItem {
    final SceneSwitchLoadSequence sequence;

    public SceneSwitchBackItem(SceneSwitchLoadSequence sceneSwitchLoadSequence)
    {
        sequence = sceneSwitchLoadSequence;
    }

    @Override
    public void procedure()
    {
        if (SceneSwitchLoadSequence.isShowProgress(sequence) && !SceneSwitchLoadSequence.getFromScene(sequence).getSceneType().equals(SceneManager.EScene_Type.NONE))
        {
            SceneSwitchLoadSequence.getContext(sequence).mMusicManager.playBackgroundMusic(SceneSwitchLoadSequence.getFromScene(sequence).getSceneType());
        }
        // The root is hidden before setScene, so the scene is set up while not visible.
        SceneSwitchLoadSequence.getFromScene(sequence).mSceneMainStage.getRoot().setVisible(false);
        SceneSwitchLoadSequence.getContext(sequence).mSceneManager.setScene(SceneSwitchLoadSequence.getFromScene(sequence), FadeTransition.INSTANCE.runAction(SceneSwitchLoadSequence.getFromScene(sequence), true), true, Actions.run(new SceneSwitchBackRunnable(this)));
    }
}
