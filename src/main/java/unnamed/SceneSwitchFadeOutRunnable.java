/*
 * Runs when the fade into the loading scene completes. It shows the loading text only when the
 * transition is skipped, resumes the switch timeline and hides the destination scene's root actor.
 */
package unnamed;

import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class SceneSwitchFadeOutRunnable implements Runnable {
    final SceneSwitchFadeOutItem item;

    SceneSwitchFadeOutRunnable(SceneSwitchFadeOutItem sceneswitchfadeoutitem)
    {
        item = sceneswitchfadeoutitem;
    }

    @Override
    public void run()
    {
        if (SceneSwitchLoadSequence.isSkipTransition(item.sequence))
        {
            SceneSwitchLoadSequence.getContext(item.sequence).mSceneManager.mLoadingScene.setLoadingTextVisisble(true);
        }
        SceneSwitchLoadSequence.getTimeLine(item.sequence).unpauseTimeline();
        // The destination stage stays hidden until a later step shows it.
        SceneSwitchLoadSequence.getToScene(item.sequence).mSceneMainStage.getRoot().setVisible(false);
    }
}
