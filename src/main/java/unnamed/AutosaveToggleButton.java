/*
 * Settings button that flips AUTOSAVE between ON and OFF in the save manager and relabels itself
 * with the new value, resizing to the new text's preferred width. Turning autosave on also puts
 * the localized AutoSaveNotice text into the notification scene; turning it off shows no notice.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ESwitch;
import dratalor.evocreo.util.Strings.WordUtil;

public class AutosaveToggleButton extends MenuTextButton {

	final SettingsMenuSprite sprite;

	public AutosaveToggleButton(SettingsMenuSprite context, String text, TextButtonStyle style, EvoCreoMain game) {
		super(text, style, game);
		this.sprite = context;
	}

	@Override
	public void onActivate() {
		if (this.isOverButton())
		{
			super.onActivate();
			// Anything but ON, OFF included, falls to the default branch and turns autosave on.
			switch (SettingsMenuSprite.getContext(this.sprite).mSaveManager.AUTOSAVE) {
				case ON:
					setText(WordUtil.IDName(ESwitch.OFF.toString()));
					setWidth(this.getPrefWidth());
					this.invalidate();
					// Only the field changes here; this method makes no OptionSave call.
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.AUTOSAVE = ESwitch.OFF;
					break;
				default:
					setText(WordUtil.IDName(ESwitch.ON.toString()));
					setWidth(this.getPrefWidth());
					this.invalidate();
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.AUTOSAVE = ESwitch.ON;
					SettingsMenuSprite.getContext(this.sprite).mSceneManager.mNotificationScene
							.setBaseText(SettingsMenuSprite.getContext(this.sprite).mLanguageManager.getString("AutoSaveNotice"));
					break;
			}
		}
	}

}
