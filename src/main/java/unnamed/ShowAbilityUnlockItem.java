/*
 * Timeline step that announces an ability unlock for the creo held by the wrapped
 * LearnAbilityItem, then leaves resuming the timeline to AbilityUnlockTextListener.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnAbilityItem;

public class ShowAbilityUnlockItem extends TimeLineItem
{
	final LearnAbilityItem abilityItem;
	public ShowAbilityUnlockItem(LearnAbilityItem abilityItem) 
	{
		this.abilityItem = abilityItem;
	}

	@Override
	public void procedure()
	{
		// The parts are joined with no spaces added, so the localized "unlock_ability" phrase has
		// to carry its own spacing.
		String timelineText = LearnAbilityItem.getCreo(this.abilityItem).getName() + LearnAbilityItem.getLanguage(this.abilityItem).getString("unlock_ability") + LearnAbilityItem.getAbility(this.abilityItem).getName() + "!";
		LearnAbilityItem.getScene(this.abilityItem).showBaseDelayText(timelineText, 2.0f, new AbilityUnlockTextListener(this));
	}
}
