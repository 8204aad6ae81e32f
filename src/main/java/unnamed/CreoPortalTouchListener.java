/*
 * Handles release on a creo in the portal storage list, toggling it as the portal's selected
 * storage creo. The highlight of the previous selection is cleared first; a new creo then replaces
 * the selection, removes the old options and queries the text for it, while touching the selected
 * creo again clears the selection, list highlight, text and options.
 */
package unnamed;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.CreoPortal.CreoPortalList;

import java.util.ArrayList;

public class CreoPortalTouchListener extends OnTouchListener
{
	final CreoPortalList list;
	private final Creo creo;
	private final ArrayList queryList;

	public CreoPortalTouchListener(CreoPortalList list2, Creo creo,
			ArrayList queryList2)
	{
		this.list = list2;
		this.creo = creo;
		this.queryList = queryList2;
	}

	@Override
	public void onTouchReleased()
	{
		// The lookup uses the current selection, which may be null or unmapped, so the cast and
		// clearHighlight run only when an item is found.
		if(CreoPortalList.getCreoItemMap(list).get(CreoPortalList.getPortal(list).mStorageSelectedCreo) != null) {
			((GroupListItem)CreoPortalList.getCreoItemMap(list).get(CreoPortalList.getPortal(list).mStorageSelectedCreo)).clearHighlight();
		}
		if (!creo.equals(CreoPortalList.getPortal(list).mStorageSelectedCreo))
		{
			CreoPortalList.getPortal(list).mStorageSelectedCreo = creo;
			CreoPortalList.getPortal(list).getVariableOptionsMenu().removeOptions();
			CreoPortalList.getPortal(list).queryText(queryList, false);
		}
		else
		{
			CreoPortalList.getPortal(list).mStorageSelectedCreo = null;
			CreoPortalList.getScrollableList(list).clearHighlight();
			CreoPortalList.getPortal(list).resetText();
			CreoPortalList.getPortal(list).getVariableOptionsMenu().removeOptions();
		}
	}
}
