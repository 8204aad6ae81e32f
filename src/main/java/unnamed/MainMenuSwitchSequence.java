/*
 * A scene-switch load sequence that ties its progress back to the intro. It does nothing when it
 * starts. When the background asset load reports progress, it unpauses its own switch timeline.
 * When it finishes, it unpauses the intro timeline through the parent transition item.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.GameIntroSequence;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class MainMenuSwitchSequence extends SceneSwitchLoadSequence {
    final MainMenuTransitionItem parent;

    MainMenuSwitchSequence(MainMenuTransitionItem transitionItem, MyScene myscene, EvoCreoMain context, boolean checkBox)
    {
        super(myscene, context, checkBox);
        parent = transitionItem;
    }

    @Override
    public void onSequenceStarted()
    {
    }

    @Override
    public void onSequenceFinished()
    {
        GameIntroSequence.getTimeLine(parent.sequence).unpauseTimeline();
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler)
    {
        // Receives the switch sequence's own timeline (see AssetLoadedRunnable), not the intro
        // timeline.
        timeLineHandler.unpauseTimeline();
    }
}
