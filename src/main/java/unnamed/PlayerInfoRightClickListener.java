/*
 * Click listener for a player info scene item. Each click moves the scene's info menu one step to
 * the right, and the event is then passed on to the standard ClickListener handling.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneItem;

public class PlayerInfoRightClickListener extends ClickListener {
	// Attributes
	final PlayerInfoSceneItem sceneItem; // Finalized

	// Constructors
	public PlayerInfoRightClickListener(PlayerInfoSceneItem sceneItem) {
		this.sceneItem = sceneItem;
	}

	// Listeners
	@Override
	public void clicked(InputEvent event, float x, float y) {
		PlayerInfoSceneItem.getPlayerInfoScene(this.sceneItem).mPlayerInfoMenu.manualDirection(EDirections.RIGHT);
		super.clicked(event, x, y);
	}
}
