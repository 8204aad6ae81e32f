/*
 * Timeline step that announces an unlocked trait: the creo name, the localized "unlock_trait"
 * phrase, the trait name and "!" are joined and shown for 2 seconds, then TraitUnlockTextListener
 * resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnTraitItem;

public class ShowTraitUnlockItem extends TimeLineItem
{
	final LearnTraitItem traitItem;

	public ShowTraitUnlockItem(LearnTraitItem traitItem) {
		this.traitItem = traitItem;
	}

	@Override
	public void procedure()
	{
		String timelineText = LearnTraitItem.getCreo(this.traitItem).getName() + LearnTraitItem.getLanguage(this.traitItem).getString("unlock_trait") + LearnTraitItem.getTrait(this.traitItem).getName() + "!";
		LearnTraitItem.getScene(this.traitItem).showBaseDelayText(timelineText, 2.0f, new TraitUnlockTextListener(this));
	}
}
