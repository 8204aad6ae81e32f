/*
 * Callback for the move-unlock text; once the delayed message ends it unpauses the LearnMoveItem's
 * timeline so the next step can run.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnMoveItem;

class MoveUnlockTextListener extends OnStatusUpdateListener
{
	final ShowMoveUnlockItem unlockItem;

	MoveUnlockTextListener(ShowMoveUnlockItem unlockItem)
	{
		this.unlockItem = unlockItem;
	}

	@Override
	public void onFinish()
	{
		LearnMoveItem.getTimeline(this.unlockItem.moveItem).unpauseTimeline();
	}
}
