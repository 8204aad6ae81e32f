/*
 * Called when the 2-second trait message ends; unpausing the LearnTraitItem's timeline here is
 * what lets the sequence continue past the show step.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnTraitItem;

class TraitUnlockTextListener extends OnStatusUpdateListener
{
	final ShowTraitUnlockItem unlockItem;

	TraitUnlockTextListener(ShowTraitUnlockItem unlockItem)
	{
		this.unlockItem = unlockItem;
	}

	@Override
	public void onFinish()
	{
		LearnTraitItem.getTimeline(this.unlockItem.traitItem).unpauseTimeline();
	}
}
