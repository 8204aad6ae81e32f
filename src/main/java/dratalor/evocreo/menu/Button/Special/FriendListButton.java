/*
 * List entry adding nothing to GroupListItem; its constructor only forwards the style and context.
 */
package dratalor.evocreo.menu.Button.Special;

import dratalor.evocreo.actor.GroupList.GroupListStyle;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.main.EvoCreoMain;

public class FriendListButton extends GroupListItem {

    public FriendListButton( GroupListStyle style, EvoCreoMain context) {
        super(style, context);
    }
}
