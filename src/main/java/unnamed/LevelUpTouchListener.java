/*
 * Handles taps on the level-up text; only the first two releases do anything.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

class LevelUpTouchListener extends OnTouchListener
{
	final LevelUpTextItem textItem;

	int step = 0;

	LevelUpTouchListener(LevelUpTextItem textItem)
	{
		this.textItem = textItem;
	}

	@Override
	public void onTouchReleased()
	{
		switch (this.step)
		{
		// First release: resume the timeline.
		case 0:
			LevelUPItem.getTimeline(this.textItem.levelUpItem).unpauseTimeline();
			break;
		// Second release: disable notification touch, finish the level-up text, then resume with
		// 1.0F.
		case 1:
			LevelUPItem.getContext(this.textItem.levelUpItem).mSceneManager.mNotificationScene.disableTouch();
			LevelUPItem.showStats(this.textItem.levelUpItem);
			LevelUPItem.getTimeline(this.textItem.levelUpItem).unpauseTimeline(1.0F);
		}

		// The counter grows on every release, so from the third release on no case matches.
		this.step += 1;
	}
}
