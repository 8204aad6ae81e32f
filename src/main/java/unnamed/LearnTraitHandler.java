/*
 * Finish handling for the learn-trait text, like the move handler but with no repeat flag passed
 * to the super constructor: on finish it calls the optional caller listener, then deletes the
 * LearnTraitItem's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnTraitItem;

public class LearnTraitHandler extends TimeLineHandler
{
	final LearnTraitItem traitItem;

	private final OnStatusUpdateListener finishListener;

	public LearnTraitHandler(LearnTraitItem traitItem, String timelineText, boolean canSkipText, EvoCreoMain context, OnStatusUpdateListener onFinishItem)
	{
		super(timelineText, canSkipText, context);
		this.traitItem = traitItem;
		this.finishListener = onFinishItem;
	}

	@Override
	public void onFinish()
	{
		// A null listener is skipped, but the deletion still happens.
		if (this.finishListener != null) {
			this.finishListener.onFinish();
		}
		LearnTraitItem.getTimeline(this.traitItem).deleteTimeline();
	}
}
