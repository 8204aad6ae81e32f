/*
 * List entry for one avatar type in the avatar selection box. On activation it applies its type to
 * the scene item straight away and then hides the list. When hiding completes,
 * AvatarSelectFinishListener removes the overlay and re-enables touch.
 */
package unnamed;

import dratalor.evocreo.actor.GroupList.GroupListStyle;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneItem;

public class AvatarSelectItem extends GroupListItem {
	// Attributes
	final PlayerInfoSceneItem sceneItem; // Finalized
	private final ENPC_Type avatarType; // Finalized

	// Constructors
	public AvatarSelectItem(PlayerInfoSceneItem sceneItem, GroupListStyle style, EvoCreoMain context, ENPC_Type type) {
		super(style, context);
		this.sceneItem = sceneItem;
		this.avatarType = type;
	}

	// Listeners
	@Override
	public void onActivate() {
		this.sceneItem.setAvatar(this.avatarType);
		PlayerInfoSceneItem.getSelectionBox(this.sceneItem).hideList(new AvatarSelectFinishListener(this));
	}
}
