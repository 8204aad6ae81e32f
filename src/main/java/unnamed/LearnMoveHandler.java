/*
 * Finish handling for the learn-move text: it passes the text settings to TimeLineHandler, and on
 * finish it runs the caller's optional listener and then deletes the LearnMoveItem's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnMoveItem;

public class LearnMoveHandler extends TimeLineHandler
{
	final LearnMoveItem moveItem;

	private final OnStatusUpdateListener finishListener;

	public LearnMoveHandler(LearnMoveItem moveItem, String timelineText, boolean canSkipText, boolean isRepeatable, EvoCreoMain context, OnStatusUpdateListener onFinishItem)
	{
		super(timelineText, canSkipText, isRepeatable, context);
		this.moveItem = moveItem;
		this.finishListener = onFinishItem;
	}

	@Override
	public void onFinish()
	{
		// The listener may be null; the timeline is deleted either way, and always after the
		// listener has run.
		if (this.finishListener != null) {
			this.finishListener.onFinish();
		}
		LearnMoveItem.getTimeline(this.moveItem).deleteTimeline();
	}
}
