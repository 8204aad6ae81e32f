/*
 * Toggles selection of a move in the info scene's move list on release. A different move becomes
 * mSelectedMove and is shown, while touching the selected move again sets it to null, resets the
 * info text, clears the move display and removes the list item's highlight.
 */
package unnamed;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem;

public class CreoInfoMoveSelectListener extends OnTouchListener
{
	final dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem moveItem;
	private final EMove_ID moveId;
	private final GroupListItem listItem;

	public CreoInfoMoveSelectListener(CreoInfoSceneMoveItem item, EMove_ID id, GroupListItem item1)
	{
		this.moveItem = item;
		this.moveId = id;
		this.listItem = item1;
	}

	@Override
	public void onTouchReleased()
	{
		// moveId is the receiver of equals, so a null mSelectedMove counts as different and the
		// touch selects this move.
		if (!moveId.equals(moveItem.mSelectedMove))
		{
			moveItem.mSelectedMove = CreoInfoMoveSelectListener.this.moveId;
			CreoInfoSceneMoveItem.selectMove(moveItem, moveItem.mSelectedMove);
		}
		else
		{
			moveItem.mSelectedMove = null;
			CreoInfoSceneMoveItem.resetInfoText(moveItem);
			CreoInfoSceneMoveItem.clearMoveDisplay(moveItem);
			listItem.clearHighlight();
		}
	}
}
