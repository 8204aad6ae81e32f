/*
 * Runs when the fade back to the source scene completes. It hides the loading text only when the
 * transition is skipped, resumes the timeline, resets the fade transition and detaches the fade
 * actor from the source scene's camera.
 */
package unnamed;

import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class SceneSwitchBackRunnable implements Runnable {
    final SceneSwitchBackItem item;

    SceneSwitchBackRunnable(SceneSwitchBackItem sceneswitchbackitem)
    {
        item = sceneswitchbackitem;
    }

    @Override
    public void run()
    {
        if (SceneSwitchLoadSequence.isSkipTransition(item.sequence))
        {
            SceneSwitchLoadSequence.getContext(item.sequence).mSceneManager.mLoadingScene.setLoadingTextVisisble(false);
        }
        SceneSwitchLoadSequence.getTimeLine(item.sequence).unpauseTimeline();
        FadeTransition.reset();
        SceneSwitchLoadSequence.getFromScene(item.sequence).getCamera().removeChaseActor(FadeTransition.mFadeActor);
    }
}
