/*
 * A settings toggle button that flips the shared guide option between ON and OFF each time it is
 * activated. The label always shows the new state, and the value is written into the save manager
 * reached through the owning settings sprite. The save manager holds the state; the button only
 * mirrors it in its text.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ESwitch;
import dratalor.evocreo.util.Strings.WordUtil;

public class GuideOptionButton extends MenuTextButton {
	/**
	 * Owning settings sprite; it is used only to reach the shared context and its save manager.
	 */
	final SettingsMenuSprite settingsSprite;

	public GuideOptionButton(SettingsMenuSprite sprite, String pName, TextButtonStyle pStyle, EvoCreoMain pContext) {
		super(pName, pStyle, pContext);
		this.settingsSprite = sprite;
	}

	@Override
	public void onActivate() {
		// Acts only if the pointer is still over the button, so releasing the press elsewhere
		// changes nothing.
		if (isOverButton()) {
			super.onActivate();
			// Only ON counts as "on"; any other value falls to the default branch and becomes ON.
			switch (SettingsMenuSprite.getContext(this.settingsSprite).mSaveManager.GUIDE_OPTION) {
			case ON:
				this.setText(WordUtil.IDName(ESwitch.OFF.toString()));
				// Resizes the button to the preferred width of the new label, which can differ in
				// length, and invalidates so layout is redone.
				this.setWidth(getPrefWidth());
				this.invalidate();
				SettingsMenuSprite.getContext(this.settingsSprite).mSaveManager.GUIDE_OPTION = ESwitch.OFF;
				break;
			default:
				this.setText(WordUtil.IDName(ESwitch.ON.toString()));
				this.setWidth(getPrefWidth());
				this.invalidate();
				SettingsMenuSprite.getContext(this.settingsSprite).mSaveManager.GUIDE_OPTION = ESwitch.ON;
				break;
			}

		}
	}
}
