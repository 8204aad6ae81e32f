/*
 * Given to the LearnMoveItem started on level-up; when that learn-move flow reports it has
 * finished, it unpauses the LevelUPItem's timeline so the level-up steps continue.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

class LevelUpLearnMoveListener extends OnStatusUpdateListener
{
	final LevelUpLearnMoveItem learnMoveItem;

	LevelUpLearnMoveListener(LevelUpLearnMoveItem learnMoveItem)
	{
		this.learnMoveItem = learnMoveItem;
	}

	@Override
	public void onFinish()
	{
		LevelUPItem.getTimeline(this.learnMoveItem.levelUpItem).unpauseTimeline();
	}
}
