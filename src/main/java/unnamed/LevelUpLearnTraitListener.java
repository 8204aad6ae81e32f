/*
 * Completion callback for the trait flow started by LevelUpLearnTraitItem; it unpauses the
 * LevelUPItem's timeline so the remaining level-up steps run.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

class LevelUpLearnTraitListener extends OnStatusUpdateListener
{
	final LevelUpLearnTraitItem learnTraitItem;

	LevelUpLearnTraitListener(LevelUpLearnTraitItem learnTraitItem)
	{
		this.learnTraitItem = learnTraitItem;
	}

	@Override
	public void onFinish()
	{
		LevelUPItem.getTimeline(this.learnTraitItem.levelUpItem).unpauseTimeline();
	}
}
