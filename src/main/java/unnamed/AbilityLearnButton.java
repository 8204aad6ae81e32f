/*
 * Button that tries to learn the ability currently selected in an ability item. On activation it
 * first removes the unlock buttons. It then checks the ability's two dependency slots against the
 * learned list, and after that the player's available points against the ability's point value.
 * Every outcome writes a localized message plus the capitalized ability or dependency name to the
 * bio text, and then deselects the ability. Only the success path adds the ability to the save
 * manager's single-player list and refreshes the ability display.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneAbilityItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class AbilityLearnButton extends MenuTextButton {
	// Attributes
	final PlayerInfoSceneAbilityItem abilityItem; // Finalized
	/**
	 * Holds a reference to the caller's list of learned abilities, which the dependency checks
	 * below read.
	 */
	private final ArrayList learnedAbilities; // Finalized
	
	// Constructors
	public AbilityLearnButton(PlayerInfoSceneAbilityItem abilityItem, String id, TextButtonStyle style, EvoCreoMain context, ArrayList abilities) {
		super(id, style, context);
		this.abilityItem = abilityItem;
		this.learnedAbilities = abilities;
	}
	
	// Listeners
	@Override
	public void onActivate() {
		super.onActivate();
		// remove these buttons
		PlayerInfoSceneAbilityItem.clearUnlockButton(this.abilityItem);
		// A dependency slot blocks learning only when it is non-null and absent from the learned
		// list. A null slot counts as no requirement, so an ability with both slots null goes
		// straight to the points check.
		if ((this.abilityItem.mSelectedAbility.getDependencies()[0] != null && !this.learnedAbilities.contains(this.abilityItem.mSelectedAbility.getDependencies()[0])) ||
				(this.abilityItem.mSelectedAbility.getDependencies()[1] != null && !this.learnedAbilities.contains(this.abilityItem.mSelectedAbility.getDependencies()[1]))) {
			// Chooses which dependency the error names: the first slot if it is not learned,
			// otherwise the second. Example: slot 0 learned and slot 1 not, so the message names
			// slot 1.
			if (this.abilityItem.mSelectedAbility.getDependencies()[0] != null && !this.learnedAbilities.contains(this.abilityItem.mSelectedAbility.getDependencies()[0])) {
				PlayerInfoSceneAbilityItem.setBioText(this.abilityItem, PlayerInfoSceneAbilityItem.getContext(this.abilityItem).mLanguageManager.getString("BioAbilityDepError") + WordUtil.IDNameCaps(this.abilityItem.mSelectedAbility.getDependencies()[0].toString()) + "!");
			} else {
				PlayerInfoSceneAbilityItem.setBioText(this.abilityItem, PlayerInfoSceneAbilityItem.getContext(this.abilityItem).mLanguageManager.getString("BioAbilityDepError") + WordUtil.IDNameCaps(this.abilityItem.mSelectedAbility.getDependencies()[1].toString()) + "!");
			}
			PlayerInfoSceneAbilityItem.deselectAbility(this.abilityItem);
		} else if (PlayerMethods.pointsAvailable(PlayerInfoSceneAbilityItem.getContext(this.abilityItem)) < this.abilityItem.mSelectedAbility.getPointValue()) {
			PlayerInfoSceneAbilityItem.setBioText(abilityItem, PlayerInfoSceneAbilityItem.getContext(this.abilityItem).mLanguageManager.getString("BioAbilityPtsError") + WordUtil.IDNameCaps(this.abilityItem.mSelectedAbility.toString()) + "!");
			PlayerInfoSceneAbilityItem.deselectAbility(this.abilityItem);
		} else {
			PlayerInfoSceneAbilityItem.setBioText(this.abilityItem, PlayerInfoSceneAbilityItem.getContext(this.abilityItem).mLanguageManager.getString("BioAbilitySuccess") + WordUtil.IDNameCaps(this.abilityItem.mSelectedAbility.toString()) + "!");
			// Success records the ability in the save manager's list before the deselect and
			// refresh, so the refreshed display includes it.
			PlayerInfoSceneAbilityItem.getContext(this.abilityItem).mSaveManager.SINGLEPLAYER_ABILITY.add(this.abilityItem.mSelectedAbility);
			PlayerInfoSceneAbilityItem.deselectAbility(this.abilityItem);
			PlayerInfoSceneAbilityItem.refreshAbilities(this.abilityItem);
		}
	}
}
