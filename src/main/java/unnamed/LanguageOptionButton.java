/*
 * Language option button in the settings menu. If the chosen language matches the enabled one, the
 * menu moves down and options are saved in the background. Otherwise a notice is shown, and
 * confirming it saves and exits the game.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class LanguageOptionButton extends MenuTextButton {
	final SettingsMenuSprite settingsSprite;

	public LanguageOptionButton(SettingsMenuSprite sprite, String pName, TextButtonStyle pStyle, EvoCreoMain pContext) {
		super(pName, pStyle, pContext);
		this.settingsSprite = sprite;
	}

	@Override
	public void onActivate() {
		// Ignored unless the pointer is still over the button.
		if (this.isOverButton()) {
			super.onActivate();
			// Compares the sprite's selected language with LANGUAGE_ENABLED in the save manager.
			if (SettingsMenuSprite.getLanguage(this.settingsSprite).equals(
					SettingsMenuSprite.getContext(this.settingsSprite).mSaveManager.LANGUAGE_ENABLED)) {
				SettingsMenuSprite.getMenu(this.settingsSprite).manualDirection(EDirections.DOWN);

				// The background save task is created and not kept; its work is OptionSave.
				new OptionSaveTask(this, SettingsMenuSprite.getContext(this.settingsSprite));
			} else {
				// A changed language is applied only after a restart, so the notice's listener
				// saves and then exits.
				SettingsMenuSprite.getContext(this.settingsSprite).mSceneManager.mNotificationScene.setBaseText(
						"You changed the language. The game will close. When you open it, your selected language should show up. ",
						false,false,new SaveAndExitListener(this));
			}
		}
	}
}
