/*
 * Listener for the level-up creo animation; it does nothing on start, and on finish it unpauses
 * the LevelUPItem's timeline so the sequence proceeds.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

class LevelUpAnimListener implements IBattleAnimationListener
{
	final LevelUpAnimItem animItem;

	LevelUpAnimListener(LevelUpAnimItem animItem)
	{
		this.animItem = animItem;
	}

	@Override
	public void onAnimationStart()
	{
	}

	@Override
	public void onAnimationFinish()
	{
		LevelUPItem.getTimeline(this.animItem.levelUpItem).unpauseTimeline();
	}
}
