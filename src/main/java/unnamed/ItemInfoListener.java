/*
 * Callback that resumes the owning sequence's timeline after the item info text from
 * ItemInfoTimeline finishes showing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.GeneralItemSequence;

class ItemInfoListener extends OnStatusUpdateListener
{
	final ItemInfoTimeline action;
	
	ItemInfoListener(ItemInfoTimeline action)
	{
		this.action = action;
	}
	
	@Override
	public void onFinish()
	{
		GeneralItemSequence.getTimeline(action.sequence).unpauseTimeline();
	}
}
