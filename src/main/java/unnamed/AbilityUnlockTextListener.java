/*
 * Callback for the 2-second ability-unlock text; when the text finishes it unpauses the
 * LearnAbilityItem's timeline, so the sequence moves on only after the message.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnAbilityItem;

class AbilityUnlockTextListener extends OnStatusUpdateListener
{
	final ShowAbilityUnlockItem showItem;

	AbilityUnlockTextListener(ShowAbilityUnlockItem showItem)
	{
		this.showItem = showItem;
	}

	@Override
	public void onFinish()
	{
		LearnAbilityItem.getTimeline(this.showItem.abilityItem).unpauseTimeline();
	}
}
