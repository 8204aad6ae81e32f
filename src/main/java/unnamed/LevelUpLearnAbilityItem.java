/*
 * Level-up step for abilities, built like the trait step: when an ability can be learned and the
 * level-up is displayed, a LearnAbilityItem runs at once and its listener resumes this timeline.
 */
package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnAbilityItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

public class LevelUpLearnAbilityItem extends TimeLineItem
{
	final LevelUPItem levelUpItem;

	public LevelUpLearnAbilityItem(LevelUPItem levelUPItem) {
		this.levelUpItem = levelUPItem;
	}

	@Override
	public void procedure()
	{
		if ((CreoMethodsExperience.canLearnAbility(LevelUPItem.getCreo(this.levelUpItem), LevelUPItem.getContext(this.levelUpItem))) && (LevelUPItem.isDisplayed(this.levelUpItem)))
		{
			LearnAbilityItem abilityItem = new LearnAbilityItem(LevelUPItem.getCreo(this.levelUpItem), LevelUPItem.getContext(this.levelUpItem), new LevelUpLearnAbilityListener(this));
			abilityItem.procedure();
		} else {
			// Nothing to learn, or not displayed: continue straight away so this branch never
			// leaves the timeline waiting.
			LevelUPItem.getTimeline(this.levelUpItem).unpauseTimeline();
		}
	}
}
