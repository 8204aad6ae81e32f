/*
 * When a status update finishes, defers battle-scene creation to the libGDX application thread by
 * posting a BattleSceneCreateTask, handing it the timeline it must unpause afterwards.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;

class BattleSceneSwitchListener extends OnStatusUpdateListener
{
    /**
     * Read by the posted task to reach the encounter sequence's context.
     */
    final LoadingSequenceHandler loadingHandler;
    private final TimeLineHandler timeLine;

    BattleSceneSwitchListener(LoadingSequenceHandler loadingsequencehandler, TimeLineHandler timelinehandler)
    {
        super();
        loadingHandler = loadingsequencehandler;
        timeLine = timelinehandler;
    }

    @Override
    public void onFinish()
    {
        Gdx.app.postRunnable(new BattleSceneCreateTask(this, timeLine));
    }
}
