/*
 * Click listener that opens the avatar list. It triggers the item's avatar list, makes the
 * selection box the scene's overlay, shows the list, and then passes the click to ClickListener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneItem;

public class PlayerInfoListClickListener extends ClickListener {
	// Attributes
	final PlayerInfoSceneItem sceneItem; // Finalized

	// Constructors
	public PlayerInfoListClickListener(PlayerInfoSceneItem sceneItem) {
		this.sceneItem = sceneItem;
	}

	// Listeners
	@Override
	public void clicked(InputEvent event, float x, float y) {
		PlayerInfoSceneItem.triggerAvatarList(this.sceneItem);
		// The false flag here is undone by the null/true call made when the avatar choice finishes
		// hiding the list.
		PlayerInfoSceneItem.getPlayerInfoScene(this.sceneItem).setOverlayScreen(PlayerInfoSceneItem.getSelectionBox(this.sceneItem), false);
		PlayerInfoSceneItem.getSelectionBox(this.sceneItem).showList();
		super.clicked(event, x, y);
	}
}
