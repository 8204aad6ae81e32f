/*
 * Menu button that first runs the base activation behaviour and then calls the owning scene item's
 * back procedure, so back navigation is handled by that item.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneItem;

public class PlayerInfoBackButton extends MenuButton {
	// Attributes
	final PlayerInfoSceneItem sceneItem; // Finalized

	// Constructors
	public PlayerInfoBackButton(PlayerInfoSceneItem sceneItem, ButtonStyle style, EvoCreoMain context) {
		super(style, context);
		this.sceneItem = sceneItem;
	}

	// Listeners
	@Override
	public void onActivate() {
		super.onActivate();
		this.sceneItem.backProcedure();
	}
}
