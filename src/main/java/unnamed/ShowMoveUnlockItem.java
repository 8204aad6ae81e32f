/*
 * Timeline step that announces a learned move: the creo name, the localized "unlocked_move"
 * phrase, the move name found from the stored move ID, and "!" are shown for 2 seconds before
 * MoveUnlockTextListener resumes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.TimelineItems.LearnMoveItem;

public class ShowMoveUnlockItem extends TimeLineItem
{
	final LearnMoveItem moveItem;

	public ShowMoveUnlockItem(LearnMoveItem moveItem) {
		this.moveItem = moveItem;
	}

	@Override
	public void procedure()
	{
		String timelineText = LearnMoveItem.getCreo(this.moveItem).getName() + LearnMoveItem.getLanguage(this.moveItem).getString("unlocked_move") + Moves.getName(LearnMoveItem.getMoveID(this.moveItem)) + "!";
		LearnMoveItem.getScene(this.moveItem).showBaseDelayText(timelineText, 2.0f, new MoveUnlockTextListener(this));
	}
}
