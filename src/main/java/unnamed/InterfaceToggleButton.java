/*
 * Settings button that asks the SettingsMenuSprite for the next available interface option on each
 * activation, shows that option's readable name and stores it in the save manager's
 * INTERFACE_OPTION.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EInterface;
import dratalor.evocreo.util.Strings.WordUtil;

public class InterfaceToggleButton extends MenuTextButton {

	final SettingsMenuSprite sprite;

	public InterfaceToggleButton(SettingsMenuSprite context, String text, TextButtonStyle style, EvoCreoMain game) {
		super(text, style, game);
		this.sprite = context;
	}

	@Override
	public void onActivate() {
		// Activation does nothing, superclass handling included, unless isOverButton() is true.
		if (this.isOverButton())
		{
			super.onActivate();
			EInterface newOptionValue = this.sprite.getNextAvailableInterface();
			setWidth(this.getPrefWidth());
			this.invalidate();
			setText(WordUtil.IDName(newOptionValue.toString()));
			// The save manager is reached through the sprite's context, not the game passed to the
			// constructor.
			SettingsMenuSprite.getContext(this.sprite).mSaveManager.INTERFACE_OPTION = newOptionValue;
		}
	}
}
