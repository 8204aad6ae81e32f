/*
 * Timeline handler for a health-item sequence whose onFinish tears the sequence down. It deletes
 * the sequence's scene, notifies the optional listener, deletes the timeline and then re-enables
 * the given scene's back button.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

public class HealthItemTimelineHandler extends TimeLineHandler
{
	final HealthItemSequence sequence;
	private final OnStatusUpdateListener listener;
	private final CreoScene scene;
	
	public HealthItemTimelineHandler(HealthItemSequence sequence, String tag, boolean isSeamless, EvoCreoMain context, OnStatusUpdateListener listener, final CreoScene scene)
	{
		super(tag, isSeamless, context);
		this.sequence = sequence;
		this.listener = listener;
		this.scene = scene;
	}
	
	@Override
	public void onFinish()
	{
		HealthItemSequence.getScene(this.sequence).delete();
		// The listener is optional; a null one is skipped and the rest of the cleanup still runs.
		if (listener != null)
		{
			listener.onFinish();
		}
		HealthItemSequence.getTimeLine(this.sequence).deleteTimeline();
		this.scene.enableBackButton();
	}
}
