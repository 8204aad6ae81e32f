/*
 * Timeline step in which the battle NPC uses a health item. The item is removed from the NPC and a
 * heal message is shown, after which HealthItemHealListener resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

public class HealthItemHealTimeline extends TimeLineItem
{
	final HealthItemSequence sequence;
	private final HealthItem item;
	
	public HealthItemHealTimeline(HealthItemSequence sequence, HealthItem item)
	{
		this.sequence = sequence;
		this.item = item;
	}
	
	@Override
	public void procedure()
	{
		HealthItemSequence.getContext(this.sequence).mSceneManager.mBattleScene.getNPC().removeItem(this.item);
		
		String creoMessage;
		// Outside NPC battles the Creo's name gets the "Wild" prefix, and in NPC battles it gets
		// the "Foe" prefix; the "was_healed" text is appended in both cases.
		if (!HealthItemSequence.getContext(this.sequence).mSceneManager.mBattleScene.isNPCBattle())
		{
			creoMessage = HealthItemSequence.getResources(this.sequence).getString("Wild") + HealthItemSequence.getCreo(this.sequence).getName();
		}
		else
		{
			creoMessage = HealthItemSequence.getResources(this.sequence).getString("Foe") + HealthItemSequence.getCreo(this.sequence).getName();
		}
		creoMessage += HealthItemSequence.getResources(this.sequence).getString("was_healed");
		// The text shows for 2 seconds, and the timeline resumes only when its listener fires.
		HealthItemSequence.getContext(this.sequence).mSceneManager.mBattleScene.showBaseDelayText(creoMessage, 2.0F, new HealthItemHealListener(this));
	}
}
