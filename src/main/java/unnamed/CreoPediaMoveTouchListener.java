/*
 * Toggles the selected move in the pedia move sprite on release. A new move is stored and shown
 * together with its list index, while touching the selected move again clears the selection, the
 * sprite text and stats, and the list item's highlight.
 */
package unnamed;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaMoveSprite;

public class CreoPediaMoveTouchListener extends OnTouchListener
{
	final CreoPediaMoveSprite sprite;
	private final EMove_ID moveId;
	private final int index;
	private final GroupListItem listItem;

	public CreoPediaMoveTouchListener(CreoPediaMoveSprite sprite, EMove_ID id, int i, GroupListItem item)
	{
		this.sprite = sprite;
		this.moveId = id;
		this.index = i;
		this.listItem = item;
	}

	@Override
	public void onTouchReleased()
	{
		// A null mSelectedMove never equals moveId, so a first touch always selects.
		if (!moveId.equals(sprite.mSelectedMove))
		{
			sprite.mSelectedMove = CreoPediaMoveTouchListener.this.moveId;
			CreoPediaMoveSprite.showSpriteMove(sprite, sprite.mSelectedMove, index);
		}
		else
		{
			sprite.mSelectedMove = null;
			CreoPediaMoveSprite.resetSpriteText(sprite);
			CreoPediaMoveSprite.clearSpriteStats(sprite);
			listItem.clearHighlight();
		}
	}
}
