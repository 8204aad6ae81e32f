/*
 * Background task that saves the options through the save manager. It does nothing in onFinish.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

class OptionSaveTask extends LoadInBackground {

	final LanguageOptionButton parentButton;

	OptionSaveTask(LanguageOptionButton languageOptionButton, EvoCreoMain main) {
		super(main);
		this.parentButton = languageOptionButton;
	}

	/**
	 * Nothing follows the save, so the finish hook is empty.
	 */
	@Override
	public void onFinish() {

	}

	@Override
	public void inBackground() {
		// The save is skipped if the context or its save manager is null.
		if (SettingsMenuSprite.getContext(this.parentButton.settingsSprite) != null) {
			if (SettingsMenuSprite.getContext(this.parentButton.settingsSprite).mSaveManager != null) {
				SettingsMenuSprite.getContext(this.parentButton.settingsSprite).mSaveManager.OptionSave();
			}
		}
	}

}
