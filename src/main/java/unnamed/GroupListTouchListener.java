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

    public GroupListTouchListener(GroupList list, GroupListItem[] items)
    {
      this.list = list;

      this.items = items;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
      // Pointer 0 is accepted only with button 0, while any other pointer is accepted with any
      // button. For example, button 1 on pointer 0 is rejected.
      if (((pointer != 0) || (button == 0)) && (this.list.isSelectable()))
      {
        GroupListItem[] itemArray = this.items;
        int count = itemArray.length;
        for (int index = 0; index < count; index++)
        {
          GroupListItem item = itemArray[index];
          // Claiming the touch here is what makes libGDX deliver touchUp to this listener.
          if (item.isOver(x, y))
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
      boolean anyOver = false;
      GroupListItem[] itemArray = this.items;
      int count = itemArray.length;
      for (int index = 0; index < count; index++)
      {
        GroupListItem item = itemArray[index];
        if (item.isOver(x, y))
          anyOver = true;
      }
      // Selection goes by coordinates, so the list itself decides which item is at (x, y).
      if (anyOver)
        this.list.selectItemAt(x, y);
    }
}
