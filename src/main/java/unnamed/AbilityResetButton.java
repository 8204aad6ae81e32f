/*
 * Button that clears every learned ability. On activation it removes the unlock buttons and shows
 * the localized reset message in the bio text. It then empties the save manager's single-player
 * ability list, deselects the current ability and refreshes the ability display.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneAbilityItem;

public class AbilityResetButton extends MenuTextButton {
	// Attributes
	final PlayerInfoSceneAbilityItem abilityItem; // Finalized
	
	// Constructors
	public AbilityResetButton(PlayerInfoSceneAbilityItem abilityItem, String id, TextButtonStyle style, EvoCreoMain context) {
		super(id, style, context);
		this.abilityItem = abilityItem;
	}
	
	// Listeners
	@Override
	public void onActivate() {
		super.onActivate();
		PlayerInfoSceneAbilityItem.clearUnlockButton(this.abilityItem);
		PlayerInfoSceneAbilityItem.setBioText(this.abilityItem, PlayerInfoSceneAbilityItem.getContext(this.abilityItem).mLanguageManager.getString("BioAbilityReset"));
		// Clears the list in place, so every holder of this same list object sees it empty
		// afterwards.
		PlayerInfoSceneAbilityItem.getContext(this.abilityItem).mSaveManager.SINGLEPLAYER_ABILITY.clear();
		PlayerInfoSceneAbilityItem.deselectAbility(this.abilityItem);
		PlayerInfoSceneAbilityItem.refreshAbilities(this.abilityItem);
	}
}
