/*
 * Selects an item in a group list on touch release. touchDown claims the touch only when the list
 * is selectable, the input is accepted, and the touch lands on one of the given items. touchUp
 * then selects whatever item lies at the release point if it is over any item.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;

public class GroupListTouchListener extends InputListener
{
    final GroupList list;
    private final GroupListItem[] items;

    public GroupListTouchListener(GroupList paramGroupList, GroupListItem[] paramArrayOfGroupListItem)
    {
      list = paramGroupList;

      items = paramArrayOfGroupListItem;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
      // Pointer 0 is accepted only with button 0, while any other pointer is accepted with any
      // button. For example, button 1 on pointer 0 is rejected.
      if (((pointer != 0) || (button == 0)) && (this.list.isSelectable()))
      {
        GroupListItem[] arrayOfGroupListItem = this.items;
        int i = arrayOfGroupListItem.length;
        for (int j = 0; j < i; j++)
        {
          GroupListItem localGroupListItem = arrayOfGroupListItem[j];
          // Claiming the touch here is what makes libGDX deliver touchUp to this listener.
          if (localGroupListItem.isOver(x, y))
            return true;
        }
      }
      // An empty item array always returns false, so no release is ever handled.
      return false;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button)
    {
      // Checks every item without stopping early. The flag only records whether at least one item
      // is under the release point.
      boolean bool = false;
      GroupListItem[] arrayOfGroupListItem = this.items;
      int i = arrayOfGroupListItem.length;
      for (int j = 0; j < i; j++)
      {
        GroupListItem localGroupListItem = arrayOfGroupListItem[j];
        if (localGroupListItem.isOver(x, y))
          bool = true;
      }
      // Selection goes by coordinates, so the list itself decides which item is at (x, y).
      if (bool)
        this.list.selectItemAt(x, y);
    }
}
