/*
 * Level-up step: if the creo can learn a move and the level-up is displayed, it runs a
 * LearnMoveItem at once for the move tied to the creo's current level; otherwise it just resumes
 * the level-up timeline.
 */
package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnMoveItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

public class LevelUpLearnMoveItem extends TimeLineItem
{
	final LevelUPItem levelUpItem;

	public LevelUpLearnMoveItem(LevelUPItem levelUPItem) {
		this.levelUpItem = levelUPItem;
	}

	@Override
	public void procedure()
	{
		if ((CreoMethodsExperience.canLearnMove(LevelUPItem.getCreo(this.levelUpItem), LevelUPItem.getContext(this.levelUpItem))) && (LevelUPItem.isDisplayed(this.levelUpItem)))
		{
			// The level-up move table is looked up by mCurrentLevel, so a creo at level 12 gets
			// the entry for 12.
			EMove_ID newMove = LevelUPItem.getCreo(this.levelUpItem).getMovesLevelUp(LevelUPItem.getContext(this.levelUpItem)).get(LevelUPItem.getCreo(this.levelUpItem).mCurrentLevel);
			LearnMoveItem item = new LearnMoveItem(LevelUPItem.getCreo(this.levelUpItem), newMove, LevelUPItem.getContext(this.levelUpItem), LevelUPItem.isDisplayed(this.levelUpItem), new LevelUpLearnMoveListener(this));
			item.procedure();
		} else {
			LevelUPItem.getTimeline(this.levelUpItem).unpauseTimeline();
		}
	}
}
