/*
 * Given to the LearnAbilityItem started on level-up; once the ability flow finishes, it unpauses
 * the LevelUPItem's timeline so the next level-up step can begin.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

class LevelUpLearnAbilityListener extends OnStatusUpdateListener
{
	final LevelUpLearnAbilityItem learnAbilityItem;

	LevelUpLearnAbilityListener(LevelUpLearnAbilityItem learnAbilityItem)
	{
		this.learnAbilityItem = learnAbilityItem;
	}

	@Override
	public void onFinish()
	{
		LevelUPItem.getTimeline(this.learnAbilityItem.levelUpItem).unpauseTimeline();
	}
}
