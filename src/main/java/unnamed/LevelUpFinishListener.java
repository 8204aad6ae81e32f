/*
 * Runs after the last EXP bar animation, when no further level-up is due; it hands control to the
 * following handler and then removes the level-up timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

class LevelUpFinishListener extends OnStatusUpdateListener
{
	final LevelUpHandler levelUpHandler;

	private final TimeLineHandler nextHandler;

	LevelUpFinishListener(LevelUpHandler levelUpHandler, TimeLineHandler onFinishHandler)
	{
		this.levelUpHandler = levelUpHandler;
		this.nextHandler = onFinishHandler;
	}

	@Override
	public void onFinish()
	{
		// The next handler is resumed before the deletion, the same order as the non-animated
		// branch in LevelUpHandler.
		this.nextHandler.unpauseTimeline();
		LevelUPItem.getTimeline(this.levelUpHandler.levelUpItem).deleteTimeline();
	}
}
