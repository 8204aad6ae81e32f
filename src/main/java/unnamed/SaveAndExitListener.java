/*
 * Touch listener on the language change notice that shows a saving message, saves options and
 * exits the application.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

class SaveAndExitListener extends OnTouchListener {

	final LanguageOptionButton parentButton;

	SaveAndExitListener(LanguageOptionButton languageOptionButton) {
		this.parentButton = languageOptionButton;
	}

	@Override
	public void onTouchReleased() {
		// The hold text is set before the save, so it stays on screen while OptionSave runs.
		SettingsMenuSprite.getContext(this.parentButton.settingsSprite).mSceneManager.mNotificationScene.setHoldText("SAVING...");
		if (SettingsMenuSprite.getContext(this.parentButton.settingsSprite) != null) {
			if (SettingsMenuSprite.getContext(this.parentButton.settingsSprite).mSaveManager != null) {
				SettingsMenuSprite.getContext(this.parentButton.settingsSprite).mSaveManager.OptionSave();
			}
		}
		// Exit comes after the save, so the new language setting is stored before closing.
		Gdx.app.exit();
	}

}
