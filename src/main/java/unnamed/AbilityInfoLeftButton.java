/*
 * Menu button bound to one ability item of the player info scene. On activation it runs the base
 * button behaviour, steps the scene's info menu one place to the left, and then refreshes the
 * ability text from the scene's player info. Both steps fetch the scene from the item on each
 * call.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneAbilityItem;

public class AbilityInfoLeftButton extends MenuButton {
	// Attributes
	final PlayerInfoSceneAbilityItem abilityItem; // Finalized
	
	// Constructors
	public AbilityInfoLeftButton(PlayerInfoSceneAbilityItem abilityItem, ButtonStyle style, EvoCreoMain context) {
		super(style, context);
		this.abilityItem = abilityItem;
	}
	
	// Listeners
	@Override
	public void onActivate() {
		super.onActivate();
		PlayerInfoSceneAbilityItem.getPlayerInfoScene(this.abilityItem).mPlayerInfoMenu.manualDirection(EDirections.LEFT);
		PlayerInfoSceneAbilityItem.getPlayerInfoScene(this.abilityItem).mPlayerInfo.updateAbilityText();
	}
}
