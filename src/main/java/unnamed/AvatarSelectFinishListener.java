/*
 * Completion callback for hiding the avatar list. It removes the scene's overlay and turns touch
 * input back on, which reverses the overlay that was set when the list was opened.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneItem;

class AvatarSelectFinishListener extends OnStatusUpdateListener {

	// Attributes
	final AvatarSelectItem parent; // Finalized

	// Constructors
	AvatarSelectFinishListener(AvatarSelectItem parent) {
		this.parent = parent;
	}

	// Listeners
	@Override
	public void onFinish() {
		PlayerInfoSceneItem.getPlayerInfoScene(this.parent.sceneItem).setOverlayScreen(null, true);
		PlayerInfoSceneItem.getPlayerInfoScene(this.parent.sceneItem).enableTouch();
	}
}
