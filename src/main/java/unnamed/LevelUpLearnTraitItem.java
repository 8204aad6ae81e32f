/*
 * Level-up step for traits: if the creo can learn a trait and the level-up is displayed, it runs a
 * LearnTraitItem at once, with a listener that resumes this timeline; otherwise it resumes the
 * timeline itself.
 */
package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnTraitItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

public class LevelUpLearnTraitItem extends TimeLineItem
{
	final LevelUPItem levelUpItem;

	public LevelUpLearnTraitItem(LevelUPItem levelUPItem) {
		this.levelUpItem = levelUPItem;
	}

	@Override
	public void procedure()
	{
		if ((CreoMethodsExperience.canLearnTrait(LevelUPItem.getCreo(this.levelUpItem), LevelUPItem.getContext(this.levelUpItem))) && (LevelUPItem.isDisplayed(this.levelUpItem)))
		{
			LearnTraitItem traitItem = new LearnTraitItem(LevelUPItem.getCreo(this.levelUpItem), LevelUPItem.getContext(this.levelUpItem), new LevelUpLearnTraitListener(this));
			traitItem.procedure();
		} else {
			// A level-up that is not displayed skips trait learning in this step, even when a
			// trait is available.
			LevelUPItem.getTimeline(this.levelUpItem).unpauseTimeline();
		}
	}
}
