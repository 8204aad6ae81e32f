/*
 * Level-up step that, when displayed, shows the creo name, the localized "grew_level" phrase and
 * the current level as repeating base text, with LevelUpTouchListener handling taps; when hidden
 * it just resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

public class LevelUpTextItem extends TimeLineItem
{
	final LevelUPItem levelUpItem;

	public LevelUpTextItem(LevelUPItem levelUPItem) {
		this.levelUpItem = levelUPItem;
	}

	@Override
	public void procedure()
	{
		if (!LevelUPItem.isDisplayed(this.levelUpItem)) {
			LevelUPItem.getTimeline(this.levelUpItem).unpauseTimeline();
		} else {
			// No separator or trailing punctuation is added around the level number.
			String messageText = LevelUPItem.getCreo(this.levelUpItem).getName() + LevelUPItem.getLanguage(this.levelUpItem).getString("grew_level") + LevelUPItem.getCreo(this.levelUpItem).mCurrentLevel;
			this.levelUpItem.mScene.showBaseTextRepeat(messageText, new LevelUpTouchListener(this));
		}
	}
}
