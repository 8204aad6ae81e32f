/*
 * Runnable posted by BattleSceneSwitchListener that builds the battle scene on the application
 * thread, logs that the timeline was called, then unpauses the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.sequences.World.EncounterSequence;

class BattleSceneCreateTask
    implements Runnable
{
    final BattleSceneSwitchListener listener;
    private final TimeLineHandler timeLine;

    BattleSceneCreateTask(BattleSceneSwitchListener battlesceneswitchlistener, TimeLineHandler timelinehandler)
    {
        super();
        listener = battlesceneswitchlistener;
        timeLine = timelinehandler;
    }

    @Override
    public void run()
    {
        EncounterSequence.getContext(listener.loadingHandler.item.sequence).mSceneManager.mBattleScene.create();
        EncounterSequence.getContext(listener.loadingHandler.item.sequence).mFacade.logMessage("SceneSwitchLoadSequence", "Timeline called!");
        // Unpausing comes last so whatever the timeline runs next finds the battle scene already
        // created.
        timeLine.unpauseTimeline();
    }
}
