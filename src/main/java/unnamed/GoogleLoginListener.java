/*
 * Runs when the login finishes. It refreshes the login state of the multiplayer and load sprites,
 * shows "please wait" again, and then starts the export.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

class GoogleLoginListener extends OnStatusUpdateListener
{
	final GoogleLoginButton owner;

	GoogleLoginListener(GoogleLoginButton owner)
	{
		this.owner = owner;
	}

	public void onFinish()
	{
		SettingsMenuSprite.getContext(this.owner.sprite).mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod();
		SettingsMenuSprite.getContext(this.owner.sprite).mSceneManager.mMainMenuScene.mLoadSprite.loginMethod();
		SettingsMenuSprite.getContext(this.owner.sprite).mSceneManager.mNotificationScene.setHoldText(SettingsMenuSprite.getContext(this.owner.sprite).mLanguageManager.getString("PleaseWait"));
		// The export starts only after both sprites have run loginMethod and the hold text is back
		// up.
		SettingsMenuSprite.initExport(SettingsMenuSprite.getContext(this.owner.sprite));
	}
}
