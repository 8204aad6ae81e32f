/*
 * Runs an item's action as one step of a paused timeline. It can take one unit off the saved item
 * stock, and it always resumes the timeline afterwards so the next step can run.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.sequences.Battle.TimelineItems.GeneralItemSequence;

public class ItemConsumeTimeline extends TimeLineItem
{
	final GeneralItemSequence sequence;
	private final Item item;
	private final boolean consume;
	
	public ItemConsumeTimeline(GeneralItemSequence sequence, Item item, boolean consume)
	{
		this.sequence = sequence;
		this.item = item;
		this.consume = consume;
	}
	
	
	@Override
	public void procedure()
	{
		this.item.doAction();
		
		// When consuming, a stored count of 3 becomes 2. A count of 1 or less removes the entry
		// instead of leaving 0, and the item scene list is then refreshed.
		if (consume)
		{
			if (GeneralItemSequence.getContext(this.sequence).mSaveManager.GENERAL_ITEMS.get(this.item.getItemID()) > 1)
			{
				GeneralItemSequence.getContext(this.sequence).mSaveManager.GENERAL_ITEMS.put(this.item.getItemID(), GeneralItemSequence.getContext(this.sequence).mSaveManager.GENERAL_ITEMS.get(this.item.getItemID()) - 1);
			}
			else
			{
				GeneralItemSequence.getContext(this.sequence).mSaveManager.GENERAL_ITEMS.remove(this.item.getItemID());
			}
			//This refreshes the item scene so it shows the latest list of items
			GeneralItemSequence.getContext(this.sequence).mSceneManager.mItemScene.refreshList();
		}
		// Runs whether or not the item was consumed; without it the timeline would stay paused.
		GeneralItemSequence.getTimeline(this.sequence).unpauseTimeline();
	}
}
