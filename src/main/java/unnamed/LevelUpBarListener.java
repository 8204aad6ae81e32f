/*
 * Runs after the EXP bar animation when another level-up is due: it sets the LevelUPItem's
 * timeline index to -1 and unpauses it, rewinding to its first step.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

class LevelUpBarListener extends OnStatusUpdateListener
{
	final LevelUpHandler levelUpHandler;

	LevelUpBarListener(LevelUpHandler levelUpHandler)
	{
		this.levelUpHandler = levelUpHandler;
	}

	@Override
	public void onFinish()
	{
		LevelUPItem.getTimeline(this.levelUpHandler.levelUpItem).setTimerI(-1);
		LevelUPItem.getTimeline(this.levelUpHandler.levelUpItem).unpauseTimeline();
	}
}
