/*
 * Scene-switch load sequence used by ItemSceneSwitchTimeline. It resumes any timeline handed to it
 * during background progress, and when it finishes it resumes the item sequence's timeline so the
 * next step runs.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.GeneralItemSequence;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class ItemSceneLoadSequence2 extends SceneSwitchLoadSequence
{
	final ItemSceneSwitchTimeline action;
	
	ItemSceneLoadSequence2(ItemSceneSwitchTimeline action, MyScene previousScene, EvoCreoMain mContext)
	{
		super(previousScene, mContext);
		this.action = action;
	}
	
	@Override
	public void onSequenceStarted() {}
	
	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler timelineHandler)
	{
		// A null handler leaves nothing to resume here, so it is skipped.
		if (timelineHandler != null)
		{
			timelineHandler.unpauseTimeline();
		}
	}
	
	@Override
	public void onSequenceFinished()
	{
		GeneralItemSequence.getTimeline(action.sequence).unpauseTimeline();
	}
}
