/*
 * Handles release on one of a creo's attached-move toggle buttons in the info scene. It first
 * untoggles every other move button, then either clears the attached-move selection or moves it to
 * this button's slot.
 */
package unnamed;

import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem;

public class CreoInfoMoveToggleListener extends OnTouchListener
{
	final dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem moveItem;
	private final ToggleButton button;
	private final EMove_ID moveId;
	private final int index;

	public CreoInfoMoveToggleListener(CreoInfoSceneMoveItem item, ToggleButton button,
			EMove_ID id, int i)
	{
		this.moveItem = item;
		this.button = button;
		this.moveId = id;
		this.index =  i;
	}

	@Override
	public void onTouchReleased()
	{
		for (ToggleButton button: CreoInfoSceneMoveItem.getMoveButtons(moveItem))
		{
			if (button != null && !button.equals(CreoInfoMoveToggleListener.this.button))
			{
				button.setToggle(false);
			}
		}
		// An mAttachedMoveIndex below zero means no attached slot is selected, so the touch simply
		// selects this slot and shows its move.
		if (moveItem.mAttachedMoveIndex >= 0)
		{
			// If the move at the selected index equals this button's move, the touch turns the
			// selection off: the index goes back to -1 and the info text and move display are
			// cleared. Any other move moves the selection here, e.g. index 0 becomes this button's
			// index.
			if (CreoInfoSceneMoveItem.getCreo(moveItem).mAttachedMoves[moveItem.mAttachedMoveIndex].equals(CreoInfoMoveToggleListener.this.moveId))
			{
				moveItem.mAttachedMoveIndex = -1;
				CreoInfoSceneMoveItem.resetInfoText(moveItem);
				CreoInfoSceneMoveItem.clearMoveDisplay(moveItem);
			}
			else
			{
				moveItem.mAttachedMoveIndex = CreoInfoMoveToggleListener.this.index;
				CreoInfoSceneMoveItem.selectMove(moveItem, CreoInfoMoveToggleListener.this.moveId);
			}
		}
		else
		{
			moveItem.mAttachedMoveIndex = CreoInfoMoveToggleListener.this.index;
			CreoInfoSceneMoveItem.selectMove(moveItem, CreoInfoMoveToggleListener.this.moveId);
		}
	}
}
